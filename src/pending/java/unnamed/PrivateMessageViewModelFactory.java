/*
 * Dagger factory that yields a SessionTrackingPresenter. It keeps the module and three providers,
 * and each get() pulls a value from every provider and passes them to the module's
 * providePrivateMessagePresenter. Nothing is cached, so every get() asks the module again.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.elbelia.forum.feature.privatemessage.ComposePrivateMessageFragment;

public final class PrivateMessageViewModelFactory implements Factory<SessionTrackingPresenter> {
    private final PrivateMessageModule module;
    /**
     * Supplies the ComposePrivateMessageFragment that is passed first to the module method.
     */
    private final Provider<ComposePrivateMessageFragment> messageRepository;
    private final Provider<ElbeliaAnalyticsTracker> analyticsTracker;
    private final Provider<SessionService> sessionService;

    public PrivateMessageViewModelFactory(PrivateMessageModule privateMessageModule, Provider<ComposePrivateMessageFragment> provider, Provider<ElbeliaAnalyticsTracker> provider2, Provider<SessionService> provider3) {
        this.module = privateMessageModule;
        this.messageRepository = provider;
        this.analyticsTracker = provider2;
        this.sessionService = provider3;
    }

    /**
     * Static creator equivalent to the constructor, which stores the providers without calling any
     * of them.
     */
    public static PrivateMessageViewModelFactory create(PrivateMessageModule privateMessageModule, Provider<ComposePrivateMessageFragment> provider, Provider<ElbeliaAnalyticsTracker> provider2, Provider<SessionService> provider3) {
        return new PrivateMessageViewModelFactory(privateMessageModule, provider, provider2, provider3);
    }

    /**
     * Static form for callers that already hold the instances. The module's result passes through
     * Preconditions.checkNotNullFromProvides before it is returned.
     */
    public static SessionTrackingPresenter provide(PrivateMessageModule module, ComposePrivateMessageFragment messageRepository, ElbeliaAnalyticsTracker analyticsTracker, SessionService sessionService) {
        return Preconditions.checkNotNullFromProvides(module.providePrivateMessagePresenter(messageRepository, analyticsTracker, sessionService));
    }

    @Override
    public SessionTrackingPresenter get() {
        // Providers are resolved at call time in field order, first the fragment, then the
        // tracker, then the session service. A null from the module makes checkNotNullFromProvides
        // throw NullPointerException.
        return provide(this.module, this.messageRepository.get(), this.analyticsTracker.get(), this.sessionService.get());
    }
}
