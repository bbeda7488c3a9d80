/*
 * Clock reporting wall-clock time as milliseconds since the Unix epoch.
 */
package clocks;

public class ConfigStore implements Clock {
	@Override
	public final long now() { return System.currentTimeMillis(); }
}
