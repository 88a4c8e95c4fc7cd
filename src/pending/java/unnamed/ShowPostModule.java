/*
 * Builds the comment analytics object for the post screen and rejects null arguments. Its label is
 * fixed to "show post" and its flag to false, and a new instance comes back on each call.
 */
package unnamed;

import android.content.Context;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class ShowPostModule {

    @NotNull
    public final CommentAnalytics createShowPostPresenter(@NotNull Context context, @NotNull ElbeliaAnalyticsTracker analytics, @NotNull SessionService sessionService, @NotNull NestedCommentPresenter presenter) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        Intrinsics.checkNotNullParameter(sessionService, "sessionService");
        Intrinsics.checkNotNullParameter(presenter, "presenter");
        return new CommentAnalytics(context, analytics, sessionService, "show post", false, presenter);
    }
}
