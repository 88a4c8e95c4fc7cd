/*
 * Binds MediaInteractor by passing a MediaDataRepository from its provider to
 * ObjectFactory.provideMediaInteractor; the result must not be null.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Injection factory that gets a MediaInteractor from ObjectFactory.provideMediaInteractor, with
 * fresh values from its providers on each get().
 */
public final class ProvideMediaInteractorFactory implements Factory<MediaInteractor> {
    private final ObjectFactory module;
    /**
     * Only asked inside get(), so constructing the factory creates no repository.
     */
    private final Provider<MediaDataRepository> mediaDataRepositoryProvider;

    public ProvideMediaInteractorFactory(ObjectFactory module, Provider<MediaDataRepository> mediaDataRepositoryProvider) {
        this.module = module;
        this.mediaDataRepositoryProvider = mediaDataRepositoryProvider;
    }

    public static ProvideMediaInteractorFactory create(ObjectFactory module, Provider<MediaDataRepository> mediaDataRepositoryProvider) {
        return new ProvideMediaInteractorFactory(module, mediaDataRepositoryProvider);
    }

    /**
     * Direct path for callers that already hold a MediaDataRepository; throws NullPointerException
     * if the module returns null.
     */
    public static MediaInteractor provideMediaInteractor(ObjectFactory module, MediaDataRepository mediaDataRepository) {
        return Preconditions.checkNotNullFromProvides(module.provideMediaInteractor(mediaDataRepository));
    }

    @Override
    public MediaInteractor get() {
        // Each call repeats both the provider lookup and the module call.
        return provideMediaInteractor(module, mediaDataRepositoryProvider.get());
    }
}
