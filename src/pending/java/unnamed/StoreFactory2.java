/*
 * Dagger factory for CreatorStore. Each get() builds a new CreatorStore from the repository
 * wrapper that the provider supplies.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class StoreFactory2 implements Factory<CreatorStore> {
    private final Provider<CreatorRepositoryWrapper> repositoryProvider;

    public StoreFactory2(Provider<CreatorRepositoryWrapper> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static StoreFactory2 create(Provider<CreatorRepositoryWrapper> repositoryProvider) {
        return new StoreFactory2(repositoryProvider);
    }

    public static CreatorStore provide(CreatorRepositoryWrapper repository) {
        return new CreatorStore(repository);
    }

    @Override
    public CreatorStore get() {
        return provide(this.repositoryProvider.get());
    }
}
