package declarations;

/**
 * Variable is a Named type that declares no extra methods.
 */
public interface Variable extends Named {
}
