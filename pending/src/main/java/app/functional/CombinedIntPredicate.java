/*
 * Combines two int predicates into one. test passes the value and both stored predicates to
 * FailableIntPredicates.testBoth when kind is 0, and to testEither for any other kind. and, or and
 * negate_2 wrap this whole object through FailableIntPredicates, so the stored pair is never
 * changed.
 */
package app.functional;

import org.apache.commons.lang3.function.FailableIntPredicate;

public final class CombinedIntPredicate implements FailableIntPredicate {
    public final int kind;
    public final FailableIntPredicate first;
    public final FailableIntPredicate second;

    /**
     * kind is stored as given with no range check, so any value other than 0 selects testEither.
     */
    public CombinedIntPredicate(FailableIntPredicate first, FailableIntPredicate second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final FailableIntPredicate and(FailableIntPredicate predicate) {
        int kind = this.kind;
        return FailableIntPredicates.and(this, predicate);
    }

    @Override
    public final FailableIntPredicate negate_2() {
        switch(this.kind) {
            case 0: return FailableIntPredicates.negate(this);
            default: return FailableIntPredicates.negate(this);
        }
    }

    @Override
    public final FailableIntPredicate or(FailableIntPredicate predicate) {
        int kind = this.kind;
        return FailableIntPredicates.or(this, predicate);
    }

    @Override
    public final boolean test(int value) throws Throwable {
        switch(this.kind) {
            case 0: return FailableIntPredicates.testBoth(this.first, this.second, value);
            default: return FailableIntPredicates.testEither(this.first, this.second, value);
        }
    }
}
