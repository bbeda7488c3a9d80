/*
 * Clock reading milliseconds since boot, deep sleep included, unaffected by wall-clock changes.
 */
package clocks;

import android.os.SystemClock;

public class ElapsedRealtimeClock implements Clock {
	@Override
	public final long now() { return SystemClock.elapsedRealtime(); }
}
