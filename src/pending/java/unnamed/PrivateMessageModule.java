/*
 * Both factory methods check each argument for null with Kotlin's Intrinsics and then pass all of
 * them, in order, to a new instance's constructor. They share no state, so they can be called in
 * any order. Only the navigator depends on a fragment.
 */
package unnamed;

import com.elbelia.forum.feature.privatemessage.PrivateMessageFragment;
import com.elbelia.forum.feature.privatemessage.PrivateMessagePresenter;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

/**
 * Provider methods that build the private message navigator and presenter from their injected
 * dependencies.
 */
public final class PrivateMessageModule {
    @NotNull
    public final PrivateMessageNavigator provideNavigator(@NotNull PrivateMessageFragment fragment, @NotNull ElbeliaAnalyticsTracker analytics, @NotNull SessionService sessionService) {
        // A null argument throws here with the parameter's name in the message, before any
        // navigator is built.
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        Intrinsics.checkNotNullParameter(sessionService, "sessionService");
        // Each call returns a new navigator; nothing is cached between calls.
        return new PrivateMessageNavigator(fragment, analytics, sessionService);
    }

    @NotNull
    public final PrivateMessagePresenter providePresenter(@NotNull PrivateMessageService privateMessageService, @NotNull SearchService searchService, @NotNull SessionService sessionService, @NotNull ObservableTransformerProvider schedulerComposer) {
        Intrinsics.checkNotNullParameter(privateMessageService, "privateMessageService");
        Intrinsics.checkNotNullParameter(searchService, "searchService");
        Intrinsics.checkNotNullParameter(sessionService, "sessionService");
        Intrinsics.checkNotNullParameter(schedulerComposer, "schedulerComposer");
        // The session service is also given to the navigator, so both objects share whatever
        // instance the caller supplies.
        return new PrivateMessagePresenter(privateMessageService, searchService, sessionService, schedulerComposer);
    }
}
