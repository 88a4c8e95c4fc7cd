package unnamed;

import com.elbelia.forum.feature.threadlist.taglist.TagListActivity;
import com.elbelia.forum.model.Category;

/**
 * Supplies the tag list screen's community as the Category binding; the result passes through
 * Preconditions2.checkNotNull first.
 */
public final class TagCategoryProvider
implements Factory<Category> {
    public static Category provideCategory(TagListModule tagListModule, TagListActivity tagListActivity) {
        return Preconditions2.checkNotNull(tagListModule.provideCommunity(tagListActivity));
    }
}
