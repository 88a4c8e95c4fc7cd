/*
 * Creates a TopUpInteractor from one dependency. get() reads a TopUpDataRepository from its
 * provider and passes it, with the stored ObjectFactory module, to the static
 * provideTopUpInteractor, which delegates to the module and null-checks the outcome.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Injection factory that gets a TopUpInteractor from ObjectFactory.provideTopUpInteractor, with
 * fresh values from its providers on each get().
 */
public final class ProvideTopUpInteractorFactory implements Factory<TopUpInteractor> {
    private final ObjectFactory module;
    /**
     * Resolved once per get(), never at construction.
     */
    private final Provider<TopUpDataRepository> topUpDataRepositoryProvider;

    public ProvideTopUpInteractorFactory(ObjectFactory module, Provider<TopUpDataRepository> topUpDataRepositoryProvider) {
        this.module = module;
        this.topUpDataRepositoryProvider = topUpDataRepositoryProvider;
    }

    /**
     * Does the same as the constructor, as a static entry point that takes the module and the
     * provider.
     */
    public static ProvideTopUpInteractorFactory create(ObjectFactory module, Provider<TopUpDataRepository> topUpDataRepositoryProvider) {
        return new ProvideTopUpInteractorFactory(module, topUpDataRepositoryProvider);
    }

    public static TopUpInteractor provideTopUpInteractor(ObjectFactory module, TopUpDataRepository topUpDataRepository) {
        // A null interactor from the module becomes a NullPointerException here.
        return Preconditions.checkNotNullFromProvides(module.provideTopUpInteractor(topUpDataRepository));
    }

    @Override
    public TopUpInteractor get() {
        return provideTopUpInteractor(module, topUpDataRepositoryProvider.get());
    }
}
