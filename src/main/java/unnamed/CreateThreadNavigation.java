package unnamed;

import android.content.Context;

import androidx.activity.result.ActivityResultRegistry;

import com.elbelia.android.core.analytics.models.ElbeliaCardStyle;
import com.elbelia.forum.model.PostIdInfo;
import com.elbelia.forum.model.SimpleCategory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Where the community topic screen (CommunityTopicDetailActivity) goes: the login, the terms and
 * privacy pages of the join dialog, a thread, a profile, a report, the video player, the drafts
 * and the four thread forms, under the names the activity calls. ThreadCreationNavigator
 * implements it.
 */
public interface CreateThreadNavigation {

    /** The login, for a signed-out user's request (TopicDetailAction.Dismiss). */
    void close(@NotNull Context context);

    /** The privacy policy (the join dialog's second link). */
    void openChangeProfile(@NotNull Context context);

    void openThreadReport(@NotNull Context context, @NotNull String threadId, @NotNull String threadTitle,
                              @NotNull String communityId, @NotNull SessionService sessionService);

    void registerActivityResults(@NotNull Context context, @NotNull ActivityResultRegistry registry);

    void openUserProfile(@NotNull Context context, @NotNull String userId, @NotNull SessionService sessionService);

    /** The terms and conditions (the join dialog's first link). */
    void openSendEmail(@NotNull Context context);

    void openCreateVideoThread(@NotNull Context context, @Nullable SimpleCategory category, @NotNull SessionService sessionService,
                           @NotNull ElbeliaAnalyticsTracker analytics);

    void openThreadDetailPost(@NotNull Context context, @NotNull String threadTitle, int indexInList, @NotNull PostIdInfo postIdInfo);

    void openVideoPlayer(@NotNull Context context, @NotNull Thread thread);

    void openCreateCommerceThread(@NotNull Context context, @Nullable SimpleCategory category, @NotNull SessionService sessionService,
                              @NotNull ElbeliaAnalyticsTracker analytics);

    void openCreateTextThread(@NotNull Context context, @Nullable SimpleCategory category, @NotNull SessionService sessionService,
                          @NotNull ElbeliaAnalyticsTracker analytics);

    void openThreadDetail(@NotNull Context context, @NotNull String threadId, @NotNull String threadTitle, int indexInList,
                             @NotNull ElbeliaCardStyle cardStyle, boolean isForceLatestPage);

    /** The thread drafts (TopicDetailAction.Retry). */
    void retry(@NotNull Context context, @NotNull SessionService sessionService);

    void openCreateImageThread(@NotNull Context context, @Nullable SimpleCategory category, @NotNull SessionService sessionService,
                           @NotNull ElbeliaAnalyticsTracker analytics);
}
