package unnamed;

import com.elbelia.forum.feature.threadlist.taglist.TagListActivity;
import dagger.internal.Preconditions;

public final class TagListProvider {
    /**
     * Takes the view model from the module and passes it through Preconditions.checkNotNullFromProvides.
     */
    public static TagListViewModel provideTagList(TagListModule thisRef, TagListActivity activity, TagListViewModelFactory vmStore) {
        return Preconditions.checkNotNullFromProvides(thisRef.provideTagListViewModel(activity, vmStore));
    }
}
