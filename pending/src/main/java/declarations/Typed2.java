package declarations;

/**
 * Adds nothing to Named; it only gives the type a narrower name.
 */
public interface Typed2 extends Named {
}
