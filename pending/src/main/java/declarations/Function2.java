/*
 * Symbol subtype that declares no members of its own.
 */
package declarations;

public interface Function2 extends Symbol {
}
