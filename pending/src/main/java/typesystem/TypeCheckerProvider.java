/*
 * Extends TypeRefinerProvider and publishes d_2.a as a shared constant.
 */
package typesystem;

import kotlin.reflect.jvm.internal.impl.types.checker.d_2;

public interface TypeCheckerProvider extends TypeRefinerProvider {
  public static final d_2 typeCheckerInstance = d_2.a;
}
