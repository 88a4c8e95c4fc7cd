/*
 * Builds a SubscribeThreadPresenter on each get() by pulling a subscriber and an event emitter
 * from their providers and passing them to the module's provider method.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ServiceFactory implements Factory<SubscribeThreadPresenter> {

    private final ServiceModule module;

    private final Provider<ThreadSubscriber> subscriberProvider;

    private final Provider<CommunityEventEmitter> eventEmitterProvider;

    public ServiceFactory(ServiceModule serviceModule, Provider<ThreadSubscriber> subscriberProvider, Provider<CommunityEventEmitter> eventEmitterProvider) {
        module = serviceModule;
        this.subscriberProvider = subscriberProvider;
        this.eventEmitterProvider = eventEmitterProvider;
    }

    /**
     * Static creator equivalent to calling the constructor with the same arguments.
     */
    public static ServiceFactory create(ServiceModule serviceModule, Provider<ThreadSubscriber> subscriberProvider, Provider<CommunityEventEmitter> eventEmitterProvider) {

        return new ServiceFactory(serviceModule, subscriberProvider, eventEmitterProvider);
    }

    public static SubscribeThreadPresenter provideSubscribeThreadPresenter(ServiceModule serviceModule, ThreadSubscriber subscriber, CommunityEventEmitter eventEmitter) {

        // checkNotNullFromProvides throws if the module returns null, so get() never yields null.
        return Preconditions.checkNotNullFromProvides(serviceModule.provideSubscribeThreadPresenter(subscriber, eventEmitter));
    }

    @Override
    public SubscribeThreadPresenter get() {
        // Both providers are queried on every call, in this order, so whether instances are reused
        // depends on those providers.
        return provideSubscribeThreadPresenter(module, subscriberProvider.get(), eventEmitterProvider.get());
    }
}
