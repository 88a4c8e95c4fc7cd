/*
 * Implements CommunityNavigation by turning each request into a screen launch. Login, the
 * community index and a single community each go straight through Context.startActivity, using an
 * Intent built by the target screen. Opening a thread is handed to UriRouter, together with the
 * thread's type, id, title and commerce flag and the section that referred the user. No state is
 * kept, so one instance can serve any number of calls.
 */
package unnamed;

import android.content.Context;

import com.elbelia.android.communityindex.CommunityIndexActivity;
import com.elbelia.android.core.analytics.ElbeliaSectionReferrer;
import com.elbelia.forum.MainActivity;
import com.elbelia.forum.feature.login.LoginActivity;
import com.elbelia.forum.model.Category;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class CommunityNavigator implements CommunityNavigation {

    @Override
    public void openLogin(@NotNull Context context) {
        // Each method checks its non-null parameters first, so a null passed from Java fails here,
        // naming the parameter, before any intent is built.
        Intrinsics.checkNotNullParameter(context, "context");
        context.startActivity(LoginActivity.Companion.createIntent(context));
    }

    /**
     * The $default entry point reads the mask as a set of 0-based argument positions: 80 = 16 +
     * 64, which sets bits 4 and 6. The referrer and the commerce flag are passed through
     * unchanged.
     */
    @Override
    public void openThread(@NotNull Context context, @NotNull ForumThread thread, @NotNull ElbeliaSectionReferrer sectionReferrer) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(thread, "thread");
        Intrinsics.checkNotNullParameter(sectionReferrer, "sectionReferrer");

        // mask 80: the fifth and seventh arguments take their default values
        UriRouter.openThreadById$default(context,
                thread.getThreadType(),
                thread.getThreadId(),
                thread.getTitle(),
                null,
                sectionReferrer,
                null,
                thread.isCommerceEnabled(),
                80,
                null
        );
    }

    @Override
    public void openCommunity(@NotNull Context context, @NotNull Category community) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(community, "community");
        // Only the community's id is used, so this opens the same MainActivity category intent
        // that CreateCommunityNavigator.openCommunityById builds from a bare id.
        context.startActivity(
                MainActivity.createCategoryIntent(context, community.getId())
        );
    }

    @Override
    public void openCommunityIndex(@NotNull Context context, @NotNull String filterCategoryId) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(filterCategoryId, "filterCategoryId");
        context.startActivity(CommunityIndexActivity.Companion.createIntent(context, filterCategoryId));
    }

    /**
     * Package-private, so only code in this package, such as NavigatorFactory, can create
     * instances.
     */
    CommunityNavigator() {}
}
