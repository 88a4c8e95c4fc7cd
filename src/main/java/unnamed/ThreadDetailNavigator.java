/*
 * Turns actions on a thread detail screen into navigation from the given ThreadDetailActivity.
 * Each open method either builds an intent for the target screen and starts it from that activity,
 * or hands off to a router or link helper. SessionService decides whether a profile belongs to the
 * current user. ThemeManager supplies the night-mode flag for custom tabs. openUrl picks its
 * handler from the URI scheme.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.elbelia.android.R;
import com.elbelia.android.core.analytics.ElbeliaSectionReferrer;
import com.elbelia.android.feature.livechat.LiveChatActivity;
import com.elbelia.forum.MainActivity;
import com.elbelia.forum.feature.login.LoginActivity;
import com.elbelia.forum.feature.profile.ProfileActivity;
import com.elbelia.forum.feature.search.list.SearchListActivity;
import com.elbelia.forum.feature.thread.detail.ThreadDetailActivity;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class ThreadDetailNavigator {
    /**
     * Serves both as the Context for building intents and as the component that starts them.
     */
    @NotNull private final ThreadDetailActivity activity;
    @NotNull private final SessionService sessionService;
    @NotNull private final ThemeManager themeManager;

    public final void openLogin() {
        final Context context = this.activity;
        this.activity.startActivity(LoginActivity.Companion.createIntent(context));
    }

    public final void openUserProfile(@NotNull String userId) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        // The signed-in user's own profile opens inside MainActivity; any other user id opens
        // ProfileActivity with null as the extra argument.
        activity.startActivity(sessionService.isCurrentUser(userId) ? MainActivity.createUserIntent(this.activity, userId) : ProfileActivity.createIntentWithUserId(this.activity, userId, null));
    }

    public final void openSearch(@NotNull String tag) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        final Context context = this.activity;
        this.activity.startActivity(SearchListActivity.createSearchIntent(context, tag));
    }

    public final void openThread(int position, @NotNull String threadId, @NotNull String threadTitle, @NotNull ElbeliaSectionReferrer sectionReferrer, boolean firstPageNewPost) {
        Intrinsics.checkNotNullParameter(threadId, "threadId");
        Intrinsics.checkNotNullParameter(threadTitle, "threadTitle");
        Intrinsics.checkNotNullParameter(sectionReferrer, "sectionReferrer");
        // Thread opening goes through UriRouter, which receives the activity and null for two of
        // its arguments.
        UriRouter.openThreadById(this.activity, position, threadId, threadTitle, null, sectionReferrer, null, firstPageNewPost);
    }

    public final void openCategory(@NotNull String categoryId) {
        Intrinsics.checkNotNullParameter(categoryId, "categoryId");
        final Context context = this.activity;
        this.activity.startActivity(MainActivity.createCategoryIntent(context, categoryId));
    }

    public final void openUrl(@NotNull String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        Uri uri = Uri.parse(url);
        String scheme = uri.getScheme();
        if (scheme != null) {
            // Switching on a string compares exactly, so a scheme that differs only in letter case
            // falls through to the system VIEW intent below.
            switch (scheme) {
                case "intent":
                    Intrinsics.checkNotNull(uri);
                    // URIs with the intent scheme go to LinkOpener rather than being started as
                    // raw intents.
                    LinkOpener.openSoundCloudTrack(this.activity, uri);
                    return;
                case "mailto":
                    EmailUtils.startEmailIntent(this.activity, uri, new String[]{""}, "", "");
                    return;
                case "http":
                case "https":
                    Intrinsics.checkNotNull(uri);
                    // Web links open in a custom tab that follows whether night mode is active.
                    LinkOpener.openCustomTab(this.activity, uri, themeManager.isNightModeActive());
                    return;
                case "itms-apps":
                    // This scheme is never opened; the user sees an unsupported-link message
                    // instead.
                    String message = this.activity.getString(R.string.thread_detail_unsupported_link_error);
                    Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                    this.activity.showInfoMessage(message);
                    return;
                default:
                    break;
            }
        }
        // Unknown or missing scheme: let the system resolve the link.
        try {
            // startActivity throws when no installed app handles the VIEW intent, so the failure
            // is logged instead of ending the screen.
            this.activity.startActivity(new Intent("android.intent.action.VIEW", uri));
        } catch (Exception e) {
            AppLogger.INSTANCE.error(e);
        }
    }

    public final void openLiveChat(@NotNull String communityId) {
        Intrinsics.checkNotNullParameter(communityId, "communityId");
        final Context context = this.activity;
        // The referrer here is always ThreadDetail, whatever the caller.
        this.activity.startActivity(LiveChatActivity.COMPANION.createIntent(context, communityId, ElbeliaSectionReferrer.ThreadDetail.INSTANCE));
    }

    public final void openThreadInCategory(@NotNull String categoryId, @NotNull String threadId) {
        Intrinsics.checkNotNullParameter(categoryId, "categoryId");
        Intrinsics.checkNotNullParameter(threadId, "threadId");
        final Context context = this.activity;
        // The intent is built by PollIntents.createViewPollIntent from the category id and thread
        // id.
        this.activity.startActivity(PollIntents.createViewPollIntent(context, categoryId, threadId));
    }

    public ThreadDetailNavigator(@NotNull ThreadDetailActivity activity, @NotNull SessionService sessionService, @NotNull ThemeManager themeManager) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(sessionService, "sessionService");
        Intrinsics.checkNotNullParameter(themeManager, "themeManager");
        this.activity = activity;
        this.sessionService = sessionService;
        this.themeManager = themeManager;
    }
}
