package unnamed;

import android.content.Context;

import com.elbelia.android.core.analytics.ElbeliaSectionReferrer;
import com.elbelia.forum.model.Category;

import org.jetbrains.annotations.NotNull;

/**
 * Entry points into the community screens. Every argument is non-null, including the search
 * keyword.
 */
public interface CommunityNavigation {

    void openMain(@NotNull Context context);

    void openThread(@NotNull Context context, @NotNull ForumThread thread, @NotNull ElbeliaSectionReferrer sectionReferrer);

    void openCategory(@NotNull Context context, @NotNull Category category);

    void openSearch(@NotNull Context context, @NotNull String keyword);
}
