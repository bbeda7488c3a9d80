package typesystem;

import types.KotlinType;

/**
 * Node holding a type and a link to the next node.
 */
public final class TypeNode {
  public final KotlinType type;
  /**
   * Both fields are final, so a chain is built from the tail forward.
   */
  public final TypeNode next;

  public TypeNode(
      final KotlinType type,
      final TypeNode next) {
    super();
    this.type = type;
    this.next = next;
  }
}
