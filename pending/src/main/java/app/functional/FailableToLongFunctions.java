/*
 * Static helpers for one-argument to-long functions: defaultLong ignores its argument and returns
 * 0, and nopToLongFunction returns the shared NOP instance.
 */
package app.functional;

import org.apache.commons.lang3.function.FailableToLongFunction;

public abstract class FailableToLongFunctions {

    public static <O, E extends Throwable> long defaultLong(final O o) {
      return 0;
    }

    public static <O, E extends Throwable> FailableToLongFunction<O, E> nopToLongFunction() {
        return FailableToLongFunction.NOP;
    }

}
