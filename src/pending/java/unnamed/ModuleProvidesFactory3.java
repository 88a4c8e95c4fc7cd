/*
 * Dagger factory that yields a CreatorUseCase by calling the module's provide method with a
 * creator repository and a user repository taken from their providers. Each get call pulls from
 * both providers again and calls the module anew. create and the static provide method allow
 * building or calling it without an existing instance.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ModuleProvidesFactory3 implements Factory<CreatorUseCase> {
    private final CollectCoinModule4 module;
    private final Provider<CreatorRepositoryWrapper> creatorRepositoryProvider;
    private final Provider<UserRepositoryFacade> userRepositoryProvider;

    public ModuleProvidesFactory3(CollectCoinModule4 collectCoinModule4, Provider<CreatorRepositoryWrapper> provider, Provider<UserRepositoryFacade> provider2) {
        this.module = collectCoinModule4;
        this.creatorRepositoryProvider = provider;
        this.userRepositoryProvider = provider2;
    }

    @Override
    public CreatorUseCase get() {
        return provideCreatorUseCase(this.module, this.creatorRepositoryProvider.get(), this.userRepositoryProvider.get());
    }

    public static ModuleProvidesFactory3 create(CollectCoinModule4 collectCoinModule4, Provider<CreatorRepositoryWrapper> provider, Provider<UserRepositoryFacade> provider2) {
        return new ModuleProvidesFactory3(collectCoinModule4, provider, provider2);
    }

    public static CreatorUseCase provideCreatorUseCase(CollectCoinModule4 instance, CreatorRepositoryWrapper creatorRepository, UserRepositoryFacade userRepository) {
        // Preconditions.checkNotNull turns a null from the module into a NullPointerException
        // instead of returning it.
        return Preconditions.checkNotNull(instance.provideCreatorUseCase(creatorRepository, userRepository));
    }
}
