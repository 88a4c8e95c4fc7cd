/*
 * Routes live chat actions: links go through UriRouter with LiveChat as the referrer, while login
 * and user blocking start their screens directly. Reports take the reporter's name from the
 * SessionService given at construction. That service is read at each call, so login state is never
 * cached here.
 */
package unnamed;

import android.content.Context;

import com.elbelia.android.core.analytics.ElbeliaSectionReferrer;
import com.elbelia.forum.feature.blocklist.blocklistform.BlockUserFormActivity;
import com.elbelia.forum.feature.login.LoginActivity;
import com.elbelia.forum.feature.report.ReportActivity;
import com.elbelia.forum.model.Category;
import com.elbelia.forum.model.SimpleCategory;
import com.elbelia.forum.model.User;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import kotlin.collections.CollectionsKt;

public final class LiveChatNavigator implements LiveChatNavigation {

    /**
     * Read by every report for login state and username, and passed to UriRouter on every URL
     * open.
     */
    final SessionService sessionService;

    LiveChatNavigator(SessionService sessionService) {
        this.sessionService = sessionService;
    }

    /**
     * Mask 8 = 1 << 3, the 0-based position of the null argument; the referrer is always LiveChat.
     */
    @Override
    public void openLiveChatUrl(@NotNull Context context, @NotNull String url) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(url, "url");
        // mask 8: the fourth argument takes its default value
        UriRouter.openUrl$default(
                context,
                url,
                sessionService,
                null,
                ElbeliaSectionReferrer.LiveChat.INSTANCE,
                8,
                null
        );
    }

    @Override
    public void openLiveChatLogin(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        context.startActivity(LoginActivity.Companion.createIntent(context));
    }

    /**
     * The reporter name is the session username only while logged in, otherwise the literal
     * "Guest". The live chat id fills the slot that ThreadNavigator.reportThread fills with a
     * thread id, and the title slot is null.
     */
    @Override
    public void openLiveChatReport(@NotNull Context context, @NotNull String communityId, @NotNull String communityName,
            @NotNull String liveChatId) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(communityId, "communityId");
        Intrinsics.checkNotNullParameter(communityName, "communityName");
        Intrinsics.checkNotNullParameter(liveChatId, "liveChatId");
        // mask 32: the thread title takes its default value
        context.startActivity(
                ReportActivity.Companion.createIntent(
                        context,
                        communityId,
                        liveChatId,
                        ReportType.LIVE_CHAT,
                        sessionService.isLoggedIn() ? sessionService.getUsername() : "Guest",
                        null,
                        communityName
                )
        );
    }

    @Override
    public void openBlockUser(@NotNull Context context, @NotNull Category community, @NotNull User user) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(community, "community");
        Intrinsics.checkNotNullParameter(user, "user");
        // The community is wrapped in a SimpleCategory and the single user in a one-element
        // ArrayList, because the block form takes a list of users.
        context.startActivity(
                BlockUserFormActivity.Companion.createIntent(
                        context,
                        new SimpleCategory(community),
                        CollectionsKt.arrayListOf(new User[]{user})
                )
        );
    }
}
