/*
 * Implements RefreshHandler without declaring any members of its own.
 */
package refresh;

public class DefaultRefreshHandler implements RefreshHandler {}
