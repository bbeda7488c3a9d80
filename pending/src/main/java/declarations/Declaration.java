/*
 * Named subtype that adds nothing beyond the inherited annotation lookups.
 */
package declarations;

public interface Declaration extends Named {
}
