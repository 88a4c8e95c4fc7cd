/*
 * Dagger factory in which each get() pulls a WrapperSource from the provider and constructs a new
 * DefaultWrapper, with no caching. newInstance builds one from a given source without going
 * through the provider.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DefaultWrapperFactory implements Factory<DefaultWrapper> {
	private final Provider<WrapperSource> provider;

	public DefaultWrapperFactory(Provider<WrapperSource> provider_) {
		provider = provider_;
	}

	public static DefaultWrapperFactory create(Provider<WrapperSource> provider_) {
		return new DefaultWrapperFactory(provider_);
	}

	public static DefaultWrapper newInstance(WrapperSource value) {
		return new DefaultWrapper(value);
	}

	@Override
	public DefaultWrapper get() {
		return newInstance(provider.get());
	}
}
