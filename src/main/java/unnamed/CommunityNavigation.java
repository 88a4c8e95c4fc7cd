package unnamed;

import android.content.Context;

import com.elbelia.android.core.analytics.ElbeliaSectionReferrer;
import com.elbelia.forum.model.Category;

import org.jetbrains.annotations.NotNull;

/**
 * Entry points into the community screens. Every argument is non-null, including the filter
 * category id.
 */
public interface CommunityNavigation {

    void openLogin(@NotNull Context context);

    void openThread(@NotNull Context context, @NotNull ForumThread thread, @NotNull ElbeliaSectionReferrer sectionReferrer);

    void openCommunity(@NotNull Context context, @NotNull Category community);

    void openCommunityIndex(@NotNull Context context, @NotNull String filterCategoryId);
}
