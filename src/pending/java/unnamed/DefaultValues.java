/*
 * Exposes one shared LazyFlow built by LazyFlows.of from NullValueFactory, whose producer returns
 * null.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class DefaultValues {

	@NotNull
	private static final LazyFlow<LocalValue> defaultLazy = LazyFlows.of(NullValueFactory.instance);

	@NotNull
	public static final LazyFlow<LocalValue> getDefaultLazy() {
		return defaultLazy;
	}
}
