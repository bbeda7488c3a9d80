/*
 * Subtype of Element that adds no methods of its own.
 */
package declarations;

public interface Property2 extends Element {
}
