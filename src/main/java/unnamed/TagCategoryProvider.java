package unnamed;

import com.elbelia.forum.feature.threadlist.taglist.TagListActivity;
import com.elbelia.forum.model.Category;
import dagger.internal.Preconditions;

/**
 * Supplies the tag list screen's community as the Category binding; the result passes through
 * Preconditions.checkNotNull first.
 */
public final class TagCategoryProvider {
    public static Category provideCategory(TagListModule tagListModule, TagListActivity tagListActivity) {
        return Preconditions.checkNotNull(tagListModule.provideCommunity(tagListActivity));
    }
}
