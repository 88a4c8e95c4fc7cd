/*
 * Holder that keeps one Config, fixed at construction, and returns that same reference from
 * getConfig.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class ConfigHolder2 implements Holder {
	@NotNull
	private final Config config;

	public ConfigHolder2(@NotNull final Config config) {
		this.config = config;
	}

	@NotNull
	public final Config getConfig() {
		return this.config;
	}
}
