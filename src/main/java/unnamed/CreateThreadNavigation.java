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
 * and the four thread forms. ThreadCreationNavigator implements it.
 */
public interface CreateThreadNavigation {

    void openCreateThreadLogin(@NotNull Context context);

    void openPrivacyForThread(@NotNull Context context);

    void reportThreadFromPost(@NotNull Context context, @NotNull String threadId, @NotNull String threadTitle,
                              @NotNull String communityId, @NotNull SessionService sessionService);

    void registerPickMedia(@NotNull Context context, @NotNull ActivityResultRegistry registry);

    void openThreadUserOrProfile(@NotNull Context context, @NotNull String userId, @NotNull SessionService sessionService);

    void openThreadTerms(@NotNull Context context);

    void createVideoThread(@NotNull Context context, @Nullable SimpleCategory category, @NotNull SessionService sessionService,
                           @NotNull ElbeliaAnalyticsTracker analytics);

    void openThread(@NotNull Context context, @NotNull String threadTitle, int indexInList, @NotNull PostIdInfo postIdInfo);

    void openMmtShowcase(@NotNull Context context, @NotNull Thread thread);

    void createCommerceThread(@NotNull Context context, @Nullable SimpleCategory category, @NotNull SessionService sessionService,
                              @NotNull ElbeliaAnalyticsTracker analytics);

    void createTextThread(@NotNull Context context, @Nullable SimpleCategory category, @NotNull SessionService sessionService,
                          @NotNull ElbeliaAnalyticsTracker analytics);

    void openThreadWithStyle(@NotNull Context context, @NotNull String threadId, @NotNull String threadTitle, int indexInList,
                             @NotNull ElbeliaCardStyle cardStyle, boolean isForceLatestPage);

    void openDrafts(@NotNull Context context, @NotNull SessionService sessionService);

    void createImageThread(@NotNull Context context, @Nullable SimpleCategory category, @NotNull SessionService sessionService,
                           @NotNull ElbeliaAnalyticsTracker analytics);
}
