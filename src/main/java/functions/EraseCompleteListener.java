package functions;

import kotlin.jvm.functions.Function0;

/**
 * A function without arguments that makes a value: the app's lambda classes that supply lazy
 * values and run deferred work (a Kotlin {@code () -> Any?} that Java classes can implement and
 * Kotlin classes can override with a nullable or non-null result).
 */
public interface EraseCompleteListener extends Function0<Object> {
}
