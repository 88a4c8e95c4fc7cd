/*
 * Builds a ThreadReputationPresenter by resolving a use case and an event emitter from their
 * providers and passing them to the module's factory method. The factory keeps no presenter of its
 * own; get() resolves the dependencies at call time and delegates to the static provide.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ThreadReputationPresenterFactory implements Factory<ThreadReputationPresenter> {
    private final SearchThreadModule module;
    private final Provider<ThreadReputationUseCase> useCaseProvider;
    private final Provider<CommunityEventEmitter> eventEmitterProvider;

    /**
     * Only stores the providers; nothing is resolved until get() runs.
     */
    public ThreadReputationPresenterFactory(SearchThreadModule module, Provider<ThreadReputationUseCase> provider, Provider<CommunityEventEmitter> provider2) {
        this.module = module;
        this.useCaseProvider = provider;
        this.eventEmitterProvider = provider2;
    }

    public static ThreadReputationPresenterFactory create(
            SearchThreadModule module,
            Provider<ThreadReputationUseCase> provider,
            Provider<CommunityEventEmitter> provider2) {
        return new ThreadReputationPresenterFactory(module, provider, provider2);
    }

    /**
     * The module's result goes through Preconditions.checkNotNullFromProvides before it is returned; both get() and direct callers
     * share this path.
     */
    public static ThreadReputationPresenter provide(SearchThreadModule module,
                                                    ThreadReputationUseCase threadReputationUseCase,
                                                    CommunityEventEmitter communityEventEmitter) {
        return Preconditions.checkNotNullFromProvides(module.provideThreadReputationPresenter(threadReputationUseCase, communityEventEmitter));
    }

    @Override
    public ThreadReputationPresenter get() {
        // Both providers are queried on every call, so whether instances are reused depends on how
        // those providers are scoped.
        return provide(module, useCaseProvider.get(), eventEmitterProvider.get());
    }
}
