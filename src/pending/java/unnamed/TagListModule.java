package unnamed;

import android.os.Parcelable;

import com.elbelia.forum.feature.threadlist.taglist.TagListActivity;
import com.elbelia.forum.model.Category;

import org.jetbrains.annotations.NotNull;

public final class TagListModule {

    @NotNull
    public final CommunityTracker2 provideTagListPresenter(@NotNull TagListActivity activity, @NotNull AnalyticsTracker analyticsTracker) {
        Intrinsics.f(activity, "activity");
        Intrinsics.f(analyticsTracker, "analytics");
        // The launching intent must carry a Category parcelable under "EXTRA_COMMUNITY"; any other
        // type fails the cast.
        Parcelable parcelableExtra = activity.getIntent().getParcelableExtra("EXTRA_COMMUNITY");
        Intrinsics.c(parcelableExtra);
        return new CommunityTracker2(analyticsTracker, (Category) parcelableExtra);
    }

    @NotNull
    public final Category provideCommunity(@NotNull TagListActivity activity) {
        Intrinsics.f(activity, "activity");
        Parcelable parcelableExtra = activity.getIntent().getParcelableExtra("EXTRA_COMMUNITY");
        Intrinsics.c(parcelableExtra);
        return (Category) parcelableExtra;
    }

    @NotNull
    public final TagListViewModel provideTagListViewModel(@NotNull TagListActivity activity, @NotNull TagListViewModelFactory tagListViewModelFactory) {
        Intrinsics.f(activity, "activity");
        Intrinsics.f(tagListViewModelFactory, "factory");
        // Scoped to the activity, so an existing TagListViewModel is returned across recreation.
        // The factory is used only when none exists.
        return (TagListViewModel) new androidx.lifecycle.ViewModelProvider(activity, tagListViewModelFactory).get(TagListViewModel.class);
    }

    @NotNull
    public final TagListViewModelFactory provideTagListRepository(@NotNull Category community, @NotNull ForumThreadService forumThreadService, @NotNull AppDispatcher defaultDispatcher) {
        Intrinsics.f(community, "community");
        Intrinsics.f(forumThreadService, "forumThreadService");
        Intrinsics.f(defaultDispatcher, "defaultDispatcher");
        return new TagListViewModelFactory(community, forumThreadService, defaultDispatcher);
    }
}
