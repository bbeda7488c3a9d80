/*
 * Annotatable with nothing added: implementers provide descriptor lookup and annotations.
 */
package declarations;

public interface Named extends Annotatable {
}
