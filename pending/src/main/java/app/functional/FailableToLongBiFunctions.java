/*
 * Static helpers for two-argument to-long functions: defaultLong ignores both arguments and
 * returns 0, and nopToLongBiFunction returns the library's shared NOP instance.
 */
package app.functional;

import org.apache.commons.lang3.function.FailableToLongBiFunction;

public abstract class FailableToLongBiFunctions {

    public static <O1, O2, E extends Throwable> long defaultLong(final O1 o1, final O2 o2) {
      return 0;
    }

    public static <O1, O2, E extends Throwable> FailableToLongBiFunction<O1, O2, E> nopToLongBiFunction() {
        return FailableToLongBiFunction.NOP;
    }

}
