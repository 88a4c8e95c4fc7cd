/*
 * Provider methods for the tag-list screen. They pull the community Category out of the launching
 * intent and build the view-model factory from it. They then obtain the view model and tracker for
 * the activity.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

import android.os.Parcelable;

import com.elbelia.forum.feature.threadlist.taglist.TagListActivity;
import com.elbelia.forum.model.Category;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class TagListModule {

    @NotNull
    public final TagListTracker provideTagListPresenter(@NotNull TagListActivity activity, @NotNull ElbeliaAnalyticsTracker analyticsTracker) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(analyticsTracker, "analytics");
        // Throws if the intent lacks EXTRA_COMMUNITY, and the cast fails if that extra is not a
        // Category.
        Parcelable parcelableExtra = activity.getIntent().getParcelableExtra("EXTRA_COMMUNITY");
        Intrinsics.checkNotNull(parcelableExtra);
        return new TagListTracker(analyticsTracker, (Category) parcelableExtra);
    }

    @NotNull
    public final Category provideCommunity(@NotNull TagListActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Reads the same EXTRA_COMMUNITY extra, with the same null check, as the tracker provider
        // above.
        Parcelable parcelableExtra = activity.getIntent().getParcelableExtra("EXTRA_COMMUNITY");
        Intrinsics.checkNotNull(parcelableExtra);
        return (Category) parcelableExtra;
    }

    @NotNull
    public final TagListViewModel provideTagListViewModel(@NotNull TagListActivity activity, @NotNull TagListViewModelFactory tagListViewModelFactory) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(tagListViewModelFactory, "factory");
        // ViewModelProvider returns the activity's stored TagListViewModel if one exists, so the
        // factory only runs when none has been created yet.
        return new androidx.lifecycle.ViewModelProvider(activity, tagListViewModelFactory).get(TagListViewModel.class);
    }

    @NotNull
    public final TagListViewModelFactory provideTagListRepository(@NotNull Category community, @NotNull ForumThreadService forumThreadService, @NotNull CoroutineDispatcher defaultDispatcher) {
        Intrinsics.checkNotNullParameter(community, "community");
        Intrinsics.checkNotNullParameter(forumThreadService, "forumThreadService");
        Intrinsics.checkNotNullParameter(defaultDispatcher, "defaultDispatcher");
        // Builds the factory that provideTagListViewModel hands to ViewModelProvider, carrying the
        // community, thread service and dispatcher.
        return new TagListViewModelFactory(community, forumThreadService, defaultDispatcher);
    }
}
