/*
 * Joins Symbol and Generic, so implementers supply annotations and type parameters.
 */
package declarations;

public interface Callable extends Symbol, Generic {
}
