/*
 * Single method that takes two type constructors and returns a boolean verdict.
 */
package typesystem;

import types.TypeConstructor;

public interface TypeEqualityChecker {
  public abstract boolean isEqualType(TypeConstructor a, TypeConstructor b);
}
