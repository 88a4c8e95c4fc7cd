/*
 * Dagger factory for SubscribeThreadPresenter: get() pulls a ThreadSubscriber and a
 * CommunityEventEmitter from their providers and hands them, with the stored HotThreadModule, to
 * provideSubscribePresenter. Nothing is cached here, so each get() asks the providers and the
 * module again.
 */
package unnamed;

import com.elbelia.forum.feature.home.hotthread.HotThreadModule;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class HotThreadPresenterFactory3 implements Factory<SubscribeThreadPresenter> {
    private final HotThreadModule presenterModule;
    private final Provider<ThreadSubscriber> threadSubscriberProvider;
    private final Provider<CommunityEventEmitter> eventEmitterProvider;

    public HotThreadPresenterFactory3(HotThreadModule presenterModule, Provider<ThreadSubscriber> threadSubscriberProvider, Provider<CommunityEventEmitter> eventEmitterProvider) {
        this.presenterModule = presenterModule;
        this.threadSubscriberProvider = threadSubscriberProvider;
        this.eventEmitterProvider = eventEmitterProvider;
    }

    /**
     * Static entry point equivalent to the constructor.
     */
    public static HotThreadPresenterFactory3 create(HotThreadModule presenterModule, Provider<ThreadSubscriber> threadSubscriberProvider, Provider<CommunityEventEmitter> eventEmitterProvider) {
        return new HotThreadPresenterFactory3(presenterModule, threadSubscriberProvider, eventEmitterProvider);
    }

    public static SubscribeThreadPresenter provideInstance(HotThreadModule presenterModule, ThreadSubscriber threadSubscriber, CommunityEventEmitter eventEmitter) {
        // checkNotNull throws NullPointerException if the module method returns null, so callers
        // never receive null.
        return Preconditions.checkNotNull(presenterModule.provideSubscribePresenter(threadSubscriber, eventEmitter));
    }

    @Override
    public SubscribeThreadPresenter get() {
        return provideInstance(this.presenterModule, this.threadSubscriberProvider.get(), this.eventEmitterProvider.get());
    }
}
