/*
 * Static helpers for int functions: emptyObject ignores its argument and returns null, and
 * nopIntFunction returns the library's shared NOP instance.
 */
package app.functional;

import org.apache.commons.lang3.function.FailableIntFunction;

public abstract class FailableIntFunctions {

    public static <O> O emptyObject(final int object) {
        return null;
    }

    public static <O> FailableIntFunction<O, RuntimeException> nopIntFunction() {
        return FailableIntFunction.NOP;
    }

}
