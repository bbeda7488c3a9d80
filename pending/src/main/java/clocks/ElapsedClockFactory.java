/*
 * Source whose get returns a new ElapsedRealtimeClock on every call; Holder exposes one shared
 * factory.
 */
package clocks;

import inject.ConfigSource;

public final class ElapsedClockFactory implements ConfigSource {
	@Override
	public final Object get() { return new ElapsedRealtimeClock(); }

	public static final class Holder {
		public static final ElapsedClockFactory INSTANCE = new ElapsedClockFactory();

		private Holder() {}
	}
}
