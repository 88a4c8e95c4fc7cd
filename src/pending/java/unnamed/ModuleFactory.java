/*
 * Dagger factory for CommunityService. The module and four providers are kept when the factory is
 * built, and each get call reads one value from every provider in constructor order. Those values
 * are passed through provideInstance to CommunityModule.provideService. Because the providers are
 * read on every call, any caching depends on the providers or on the module method, not on this
 * class. The result is null-checked, so a null from the module becomes an exception instead of a
 * returned value.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ModuleFactory implements Factory<CommunityService> {
    private final CommunityModule module;
    private final Provider<CommunityUseCase> communityUseCaseProvider;
    private final Provider<ObservableTransformerProvider> transformerProvider;
    private final Provider<SessionStorage> sessionSettingsProvider;
    private final Provider<CommunityEventEmitter> eventEmitterProvider;

    /**
     * Static entry point that forwards its arguments unchanged to the constructor.
     */
    public static ModuleFactory create(CommunityModule module, Provider<CommunityUseCase> communityUseCaseProvider, Provider<ObservableTransformerProvider> transformerProvider, Provider<SessionStorage> sessionSettingsProvider, Provider<CommunityEventEmitter> eventEmitterProvider) {
        return new ModuleFactory(module, communityUseCaseProvider, transformerProvider, sessionSettingsProvider, eventEmitterProvider);
    }

    public static CommunityService provideInstance(CommunityModule module, CommunityUseCase communityUseCase, ObservableTransformerProvider transformerProvider, SessionStorage sessionSettings, CommunityEventEmitter eventEmitter) {
        // Dagger's Preconditions.checkNotNull throws a NullPointerException if provideService
        // returns null.
        return Preconditions.checkNotNull(module.provideService(communityUseCase, transformerProvider, sessionSettings, eventEmitter));
    }

    @Override
    public CommunityService get() {
        // Providers are read left to right, so a failure in one stops the later ones from being
        // queried.
        return provideInstance(this.module, this.communityUseCaseProvider.get(), this.transformerProvider.get(), this.sessionSettingsProvider.get(), this.eventEmitterProvider.get());
    }

    public ModuleFactory(CommunityModule module, Provider<CommunityUseCase> communityUseCaseProvider, Provider<ObservableTransformerProvider> transformerProvider, Provider<SessionStorage> sessionSettingsProvider, Provider<CommunityEventEmitter> eventEmitterProvider) {
        super();
        this.module = module;
        this.communityUseCaseProvider = communityUseCaseProvider;
        this.transformerProvider = transformerProvider;
        this.sessionSettingsProvider = sessionSettingsProvider;
        this.eventEmitterProvider = eventEmitterProvider;
    }
}
