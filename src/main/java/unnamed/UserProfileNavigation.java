/*
 * Declares the navigation actions a screen can ask for: a chat with a user, a user's profile, and
 * a category opened through a launcher that returns a result to the caller.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;
import com.elbelia.forum.model.Category;
import com.elbelia.forum.model.User;

import org.jetbrains.annotations.NotNull;

public interface UserProfileNavigation {
    void openChat(@NotNull Context context, @NotNull User user);

    void openProfile(@NotNull Context context, @NotNull User user);

    void openCategoryForResult(@NotNull Context context, @NotNull Category category, @NotNull ActivityResultLauncher<Intent> activityResultLauncher);
}
