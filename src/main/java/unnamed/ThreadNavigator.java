/*
 * Handles thread-level navigation from the feed: a thread's detail screen, login, thread reports,
 * and either the current user's own page or another user's profile. The SessionService is passed
 * into each call that needs it rather than stored, so the navigator keeps no state. Detail and
 * profile launches both tag MmtFeed as the referrer.
 */
package unnamed;

import android.content.Context;

import com.elbelia.android.core.analytics.ElbeliaSectionReferrer;
import com.elbelia.forum.MainActivity;
import com.elbelia.forum.feature.login.LoginActivity;
import com.elbelia.forum.feature.profile.ProfileActivity;
import com.elbelia.forum.feature.report.ReportActivity;
import com.elbelia.forum.feature.thread.detail.ThreadDetailActivity;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class ThreadNavigator implements ThreadNavigation {

    @Override
    public void openThreadDetail(
            @NotNull Context context,
            @NotNull String threadId,
            @NotNull String threadTitle,
            int indexInList
    ) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(threadId, "threadId");
        Intrinsics.checkNotNullParameter(threadTitle, "threadTitle");
        // indexInList is forwarded unchanged with no range check, so any int, including a negative
        // one, reaches the detail screen. The boolean is false and both null arguments carry
        // nothing.
        context.startActivity(
                ThreadDetailActivity.Companion.createIntent(
                        context,
                        false,
                        threadTitle,
                        threadId,
                        indexInList,
                        null,
                        ElbeliaSectionReferrer.MmtFeed.INSTANCE,
                        null
                )
        );
    }

    @Override
    public void openThreadLogin(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        context.startActivity(LoginActivity.Companion.createIntent(context));
    }

    /**
     * The reporter name is the username while the session is logged in and "Guest" otherwise, so
     * getUsername is read only for a logged-in session. The community id and thread id identify
     * the target, and the title is passed along.
     */
    @Override
    public void reportThread(
            @NotNull Context context,
            @NotNull String threadId,
            @NotNull String threadTitle,
            @NotNull String communityId,
            @NotNull SessionService sessionService
    ) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(threadId, "threadId");
        Intrinsics.checkNotNullParameter(threadTitle, "threadTitle");
        Intrinsics.checkNotNullParameter(communityId, "communityId");
        Intrinsics.checkNotNullParameter(sessionService, "sessionService");
        // the community name is left out (null), as its default
        context.startActivity(
                ReportActivity.Companion.createIntent(
                        context,
                        communityId,
                        threadId,
                        ReportType.THREAD,
                        sessionService.isLoggedIn() ? sessionService.getUsername() : "Guest",
                        threadTitle,
                        null
                )
        );
    }

    /**
     * Unlike reportThread, the session decides the destination rather than a name.
     */
    @Override
    public void openUserOrProfile(@NotNull Context context, @NotNull String userId, @NotNull SessionService sessionService) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(sessionService, "sessionService");
        // isCurrentUser picks the target. For example, the signed-in user's own id opens
        // MainActivity's user intent, while any other id opens ProfileActivity with MmtFeed as the
        // referrer. UserProfileNavigator passes a null referrer instead.
        context.startActivity(
                sessionService.isCurrentUser(userId)
                        ? MainActivity.createUserIntent(
                                context,
                                userId
                        )
                        : ProfileActivity.createIntentWithUserId(
                                context,
                                userId,
                                ElbeliaSectionReferrer.MmtFeed.INSTANCE
                        )
        );
    }

    /**
     * Package-private; instances come from NavigatorFactory.createThreadNavigation.
     */
    ThreadNavigator() {}
}
