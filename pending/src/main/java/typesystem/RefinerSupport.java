/*
 * Holds one shared static v_2 constant, built from a refiner name and 1.
 */
package typesystem;

import kotlinx.serialization.json.internal.v_2;

public abstract class RefinerSupport {
  public static final v_2 VERSION = new v_2("KotlinTypeRefiner", 1);
}
