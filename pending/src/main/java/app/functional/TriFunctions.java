/*
 * Helpers that compose a three-argument function with a one-argument function applied to its
 * result.
 */
package app.functional;

import app.popup.DispatchingCallback;

import java.util.Objects;
import java.util.function.Function;

import org.apache.commons.lang3.function.TriFunction;

public abstract class TriFunctions {

    public static <T, U, V, R> TriFunction<T, U, V, R> andThen(TriFunction<T, U, V, R> function, Function<R, R> after) {
        // A null after is rejected at composition time with NullPointerException. The pair is
        // wrapped in a DispatchingCallback with selector 17.
        Objects.requireNonNull(after);
        return new DispatchingCallback(function, after, 17);
    }

    public static <T, U, V, R, E extends Throwable> R applyThenFunction(TriFunction<T, U, V, R> function, Function<R, R> after, T t, U u, V v) {
        // Applies function to t, u and v first, then passes that result and after to a_2.m,
        // casting its return to R.
        return (R) com.google.android.gms.measurement.internal.a_2.m(function.apply(t, u, v), after);
    }

}
