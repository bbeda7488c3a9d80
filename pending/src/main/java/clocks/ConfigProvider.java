/*
 * Source whose get builds a new ConfigStore, a wall-clock Clock, on each call; Holder keeps one
 * shared provider.
 */
package clocks;

import inject.ConfigSource;

public final class ConfigProvider implements ConfigSource {
	@Override
	public final Object get() { return new ConfigStore(); }

	public static final class Holder {
		public static final ConfigProvider INSTANCE = new ConfigProvider();

		private Holder() {}
	}
}
