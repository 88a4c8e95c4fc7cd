package unnamed;

import com.elbelia.forum.feature.threadlist.taglist.TagListActivity;

public final class TagListProvider implements ve4<TagListViewModel> {
    /**
     * Takes the view model from the module and passes it through vx8.f.
     */
    public static TagListViewModel provideTagList(TagListModule thisRef, TagListActivity activity, TagListViewModelFactory vmStore) {
        return vx8.f(thisRef.provideTagListViewModel(activity, vmStore));
    }
}
