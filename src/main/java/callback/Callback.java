package callback;

import kotlin.jvm.functions.Function1;

/**
 * A one-argument function of any value: the app's lambda classes that handle a response or an
 * item and hand back a result (a Kotlin {@code (Any?) -> Any?} that Java classes can implement
 * and Kotlin classes can override with nullable or non-null types).
 */
public interface Callback extends Function1<Object, Object> {
}
