/*
 * Dagger factory that builds a SubscribeThreadPresenter by handing a ThreadSubscriber and a
 * CommunityEventEmitter, each pulled from its provider, to
 * SearchThreadModule.provideSubscribeThreadPresenter. Nothing is cached here, so each get() call
 * asks the providers and the module again.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideSubscribeThreadPresenterFactory implements Factory<SubscribeThreadPresenter> {
    private final Provider<ThreadSubscriber> subscriberProvider;
    private final Provider<CommunityEventEmitter> emitterProvider;
    private final SearchThreadModule module;

    public ProvideSubscribeThreadPresenterFactory(SearchThreadModule module, Provider<ThreadSubscriber> subscriberProvider, Provider<CommunityEventEmitter> emitterProvider) {
        this.module = module;
        this.subscriberProvider = subscriberProvider;
        this.emitterProvider = emitterProvider;
    }

    /**
     * Static creator that does the same as the constructor; the providers are stored, not called,
     * until get().
     */
    public static ProvideSubscribeThreadPresenterFactory create(SearchThreadModule module, Provider<ThreadSubscriber> subscriberProvider, Provider<CommunityEventEmitter> emitterProvider) {
        return new ProvideSubscribeThreadPresenterFactory(module, subscriberProvider, emitterProvider);
    }

    public static SubscribeThreadPresenter provideService(SearchThreadModule instance, ThreadSubscriber subscriber, CommunityEventEmitter emitter) {
        // Preconditions.checkNotNullFromProvides throws NullPointerException when the module
        // returns null, so callers never receive a null.
        SubscribeThreadPresenter newInstance = instance.provideSubscribeThreadPresenter(subscriber, emitter);
        // The module's result goes through Preconditions.checkNotNullFromProvides before it is returned. Callers get that return
        // value, not the raw module output.
        return Preconditions.checkNotNullFromProvides(newInstance);
    }

    @Override
    public SubscribeThreadPresenter get() {
        // Arguments are evaluated left to right, so the subscriber provider is queried before the
        // emitter provider.
        return provideService(this.module, this.subscriberProvider.get(), this.emitterProvider.get());
    }
}
