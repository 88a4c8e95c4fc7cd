package unnamed;

import com.elbelia.forum.feature.privatemessage.PrivateMessageFragment;
import com.elbelia.forum.feature.privatemessage.PrivateMessagePresenter;

import org.jetbrains.annotations.NotNull;

/**
 * Provider methods that build the private message navigator and presenter from their injected
 * dependencies.
 */
public final class PrivateMessageModule {
    @NotNull
    public final PrivateMessageNavigator provideNavigator(@NotNull PrivateMessageFragment fragment, @NotNull AnalyticsTracker analytics, @NotNull SessionService sessionService) {
        cz5.f(fragment, "fragment");
        cz5.f(analytics, "analytics");
        cz5.f(sessionService, "sessionService");
        return new PrivateMessageNavigator(fragment, analytics, sessionService);
    }

    @NotNull
    public final PrivateMessagePresenter providePresenter(@NotNull PrivateMessageService privateMessageService, @NotNull SearchService searchService, @NotNull SessionService sessionService, @NotNull ObservableTransformerProvider schedulerComposer) {
        cz5.f(privateMessageService, "privateMessageService");
        cz5.f(searchService, "searchService");
        cz5.f(sessionService, "sessionService");
        cz5.f(schedulerComposer, "schedulerComposer");
        return new PrivateMessagePresenter(privateMessageService, searchService, sessionService, schedulerComposer);
    }
}
