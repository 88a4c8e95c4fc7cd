/*
 * Declares the navigation calls the app uses to move between screens, such as categories,
 * communities, threads, search, sign-in and profile, plus a few helpers. Most methods take a
 * Context to start from and return nothing. Two return a value: getShareUri gives a Uri taken from
 * an Intent, and createImagePickerIntent gives an Intent built from ImageSettings.
 * setSelectedCategory and getShareUri are the only members that take no Context. Any behaviour
 * lives in the class that implements this interface.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.ActivityResultRegistry;
import com.elbelia.android.core.analytics.ElbeliaSectionReferrer;
import com.elbelia.forum.model.Category;
import com.elbelia.forum.model.CommunitySettings;
import com.elbelia.forum.model.ImageSettings;
import com.elbelia.forum.model.SimpleCategory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ActivityNavigator {

    void openCategory(@NotNull Context context, @NotNull Category category);

    void openCategoryWithTitle(@NotNull Context context, @NotNull String title, @NotNull Category category);

    /**
     * The category is nullable here and in openCategoryList, openFilter and openCreateThread, so
     * implementations must handle a call with no category.
     */
    void openSubforum(@NotNull Context context, @Nullable SimpleCategory simpleCategory);

    void openCategoryFeed(@NotNull Context context, @NotNull Category category, boolean subscribeEnabled, boolean unsubscribeEnabled);

    void openSignIn(@NotNull Context context);

    void openSignUp(@NotNull Context context);

    /**
     * The caller's launcher is passed in so that the settings screen's result returns through it
     * rather than through this navigator.
     */
    void openSettingsForResult(@NotNull Context context, @NotNull Category category, @NotNull CommunitySettings communitySettings, @NotNull ActivityResultLauncher<Intent> activityResultLauncher);

    @NotNull
    Uri getShareUri(@NotNull Intent intent);

    void openCategoryList(@NotNull Context context, @Nullable SimpleCategory category);

    void openMain(@NotNull Context context);

    void openNotifications(@NotNull Context context);

    void openCommunity(@NotNull Context context, @NotNull Category category, boolean subscribeEnabled);

    void openForumSection(@NotNull Context context, @NotNull ForumThread forumThread, @NotNull ElbeliaSectionReferrer elbeliaSectionReferrer);

    /**
     * Takes an ActivityResultRegistry instead of a launcher, so the implementation can register
     * for a result itself.
     */
    void openSearch(@NotNull Context context, @NotNull ActivityResultRegistry registry);

    /**
     * The keyword may be null, so a search can open without a query.
     */
    void openSearchQuery(@NotNull Context context, @Nullable String keyword);

    void openHome(@NotNull Context context);

    void openFilter(@NotNull Context context, @Nullable SimpleCategory category);

    void openCreateThread(@NotNull Context context, @Nullable SimpleCategory category);

    void setSelectedCategory(@NotNull Category category);

    void openEditCategory(@NotNull Context context, @NotNull Category category);

    void openThreadList(@NotNull Context context, @NotNull Category category, boolean open);

    void openProfile(@NotNull Context context, @NotNull CommunityTopic communityTopic, boolean isOpenSubforum);

    @NotNull
    Intent createImagePickerIntent(@NotNull Context context, @NotNull ImageSettings imageSettings);

    void openUrl(@NotNull Context context, @NotNull String url);

}
