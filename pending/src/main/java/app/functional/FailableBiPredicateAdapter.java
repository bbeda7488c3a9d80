/*
 * Adapts a stored failable bi-predicate to java.util.function.BiPredicate. kind chooses which of
 * two commons-lang3 predicate types target is cast to, and which helper runs it with both
 * arguments.
 */
package app.functional;

import java.util.function.BiPredicate;

import org.apache.commons.lang3.Functions;
import org.apache.commons.lang3.function.Failable;
import org.apache.commons.lang3.function.FailableBiPredicate;

public final class FailableBiPredicateAdapter implements BiPredicate {
    public final int kind;
    public final Object target;

    public FailableBiPredicateAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean test(Object o1, Object o2) {
        // A target of the wrong type for the chosen kind fails the cast with ClassCastException.
        switch(kind) {
            case 0: return Failable.i((FailableBiPredicate)target, o1, o2);
            default: return Functions.h((Functions.FailableBiPredicate)target, o1, o2);
        }
    }
}
