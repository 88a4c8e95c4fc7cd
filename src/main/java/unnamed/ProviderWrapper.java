/*
 * Adapts a javax Provider into a ValueProvider, rejecting a null provider at wrap time; each get
 * calls the provider again.
 */
package unnamed;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProviderWrapper {

    public static <T> ValueProvider<T> wrap(Provider<T> provider) {
        Preconditions.checkNotNull(provider);
        return new ValueProvider<T>() {
            @Override
            public T get() {
                return provider.get();
            }
        };
    }
}
