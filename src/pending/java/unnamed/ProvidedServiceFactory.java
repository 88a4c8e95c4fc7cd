/*
 * Dagger factory producing a SubscribeThreadPresenter. get() pulls a ThreadSubscriber and a
 * CommunityEventEmitter from their providers and passes them, with the HotTopicDetailModule, to
 * the static provideInstance.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvidedServiceFactory implements Factory<SubscribeThreadPresenter> {
    private final HotTopicDetailModule module;
    private final Provider<ThreadSubscriber> threadSubscriberProvider;
    private final Provider<CommunityEventEmitter> eventEmitterProvider;

    public ProvidedServiceFactory(HotTopicDetailModule hotTopicDetailModule, Provider<ThreadSubscriber> provider, Provider<CommunityEventEmitter> provider2) {
        this.module = hotTopicDetailModule;
        this.threadSubscriberProvider = provider;
        this.eventEmitterProvider = provider2;
    }

    @Override
    public SubscribeThreadPresenter get() {
        // Both providers are queried on every call, thread subscriber first.
        return provideInstance(this.module, this.threadSubscriberProvider.get(), this.eventEmitterProvider.get());
    }

    public static ProvidedServiceFactory create(HotTopicDetailModule hotTopicDetailModule, Provider<ThreadSubscriber> provider, Provider<CommunityEventEmitter> provider2) {
        // create only wraps the arguments; nothing is resolved until get() is called.
        return new ProvidedServiceFactory(hotTopicDetailModule, provider, provider2);
    }

    public static SubscribeThreadPresenter provideInstance(HotTopicDetailModule hotTopicDetailModule, ThreadSubscriber threadSubscriber, CommunityEventEmitter communityEventEmitter) {
        // The module's provideSubscribeThreadPresenter builds the presenter; a null result raises
        // an exception instead of being injected.
        return Preconditions.checkNotNullFromProvides(hotTopicDetailModule.provideSubscribeThreadPresenter(threadSubscriber, communityEventEmitter));
    }
}
