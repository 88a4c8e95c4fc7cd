/*
 * Covers the create-community flow: it can send the user to login with the create screen attached
 * as the next intent, open the create screen directly, or open a community by id. No state is
 * kept. Choosing between the login path and the direct path is left to the caller.
 */
package unnamed;

import android.content.Context;

import com.elbelia.forum.MainActivity;
import com.elbelia.forum.feature.community.create.CreateCommunityActivity;
import com.elbelia.forum.feature.login.LoginActivity;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class CreateCommunityNavigator implements CreateCommunityNavigation {

    @Override
    public void openLoginForCreateCommunity(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // The create-community intent is built first and handed to the login intent as its next
        // intent, so the caller launches only the login screen.
        context.startActivity(
                LoginActivity.Companion.createIntentWithNext(
                        context,
                        CreateCommunityActivity.Companion.newIntent(
                                context
                        )
                )
        );
    }

    @Override
    public void openCommunityById(@NotNull Context context, @NotNull String communityId) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(communityId, "communityId");
        context.startActivity(MainActivity.createCategoryIntent(context, communityId));
    }

    @Override
    public void openCreateCommunity(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        context.startActivity(CreateCommunityActivity.Companion.newIntent(context));
    }

    /**
     * Package-private; instances come from NavigatorFactory.createCreateCommunityNavigation.
     */
    CreateCommunityNavigator() {}
}
