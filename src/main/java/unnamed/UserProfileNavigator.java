/*
 * Sends the user to a person's page or to a community's settings. Chat and profile requests both
 * go through navigateToUser, which asks the session service whether the id belongs to the
 * signed-in user and picks the main screen or the profile screen. Community settings start through
 * a launcher supplied by the caller, so the result goes back to that caller's registered callback.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;

import com.elbelia.android.feature.communitysettings.CommunitySettingsActivity;
import com.elbelia.forum.MainActivity;
import com.elbelia.forum.feature.profile.ProfileActivity;
import com.elbelia.forum.model.Category;
import com.elbelia.forum.model.CommunitySettings;
import com.elbelia.forum.model.User;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class UserProfileNavigator implements UserProfileNavigation {

    final SessionService sessionService;

    UserProfileNavigator(SessionService sessionService) {
        this.sessionService = sessionService;
    }

    /**
     * Resolves exactly like openProfile, using only the user's id.
     */
    @Override
    public void openChat(@NotNull Context context, @NotNull User user) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(user, "user");
        navigateToUser(context, user.getId());
    }

    @Override
    public void openProfile(@NotNull Context context, @NotNull User user) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(user, "user");
        navigateToUser(context, user.getId());
    }

    @Override
    public void openCategoryForResult(
            @NotNull Context context,
            @NotNull Category community,
            @NotNull ActivityResultLauncher<Intent> launcher
    ) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(community, "community");
        Intrinsics.checkNotNullParameter(launcher, "launcher");
        // Launching through the launcher instead of startActivity lets the caller's callback
        // receive the settings screen's result. Mask 63 = 0b111111 covers all six
        // CommunitySettings arguments.
        launcher.launch(
                CommunitySettingsActivity.Companion.createIntent(
                        context,
                        community,
                        // mask 63: every argument takes its default value
                        new CommunitySettings(
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                63,
                                null
                        )
                )
        );
    }

    /**
     * The session is checked at every call, so a change of signed-in user is seen right away. The
     * user's own id opens MainActivity; any other id opens ProfileActivity with a null referrer.
     */
    private final void navigateToUser(Context context, String userId) {
        if (sessionService.isCurrentUser(userId)) {
            context.startActivity(MainActivity.createUserIntent(context, userId));
        } else {
            context.startActivity(ProfileActivity.createIntentWithUserId(context, userId, null));
        }
    }
}
