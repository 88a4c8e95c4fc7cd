/*
 * Dagger factory that builds ThreadReputationPresenter through HotThreadModule. The instance get()
 * resolves the use case and event emitter from their providers at call time and passes them to the
 * module. The static provideHotThreadPresenter makes the same module call with arguments that are
 * already resolved. Both paths throw when the module returns null.
 */
package unnamed;

import com.elbelia.forum.feature.home.hotthread.HotThreadModule;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class HotThreadPresenterFactory2 implements Factory<ThreadReputationPresenter> {
    private final HotThreadModule module;

    /**
     * providerA supplies the use case and providerB the event emitter; each get() asks both again.
     */
    private final Provider<ThreadReputationUseCase> providerA;

    private final Provider<CommunityEventEmitter> providerB;

    public HotThreadPresenterFactory2(
            HotThreadModule module,
            Provider<ThreadReputationUseCase> providerA,
            Provider<CommunityEventEmitter> providerB) {
        this.module = module;
        this.providerA = providerA;
        this.providerB = providerB;
    }

    @Override
    public ThreadReputationPresenter get() {
        // Every get() fetches fresh dependencies and builds a new presenter, and the result passes
        // through Preconditions.checkNotNullFromProvides.
        return Preconditions.checkNotNullFromProvides(
                module.provideThreadReputationPresenter(providerA.get(), providerB.get()));
    }

    /**
     * Static shortcut for the constructor, with the same argument order.
     */
    public static HotThreadPresenterFactory2 create(
            HotThreadModule module,
            Provider<ThreadReputationUseCase> providerA,
            Provider<CommunityEventEmitter> providerB) {
        return new HotThreadPresenterFactory2(module, providerA, providerB);
    }

    /**
     * Proxies {@link HotThreadModule#provideThreadReputationPresenter(ThreadReputationUseCase, CommunityEventEmitter)}.
     */
    public static ThreadReputationPresenter provideHotThreadPresenter(
            HotThreadModule instance,
            ThreadReputationUseCase useCase,
            CommunityEventEmitter communityEventEmitter) {
        // Unlike get(), this takes resolved instances, so no provider is consulted.
        return Preconditions.checkNotNullFromProvides(
                instance.provideThreadReputationPresenter(useCase, communityEventEmitter));
    }
}
