/*
 * ViewModelProvider factory that carries a community, the thread service and a dispatcher and
 * hands them unchanged to each new TagListViewModel.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.elbelia.forum.model.Category;

import kotlinx.coroutines.CoroutineDispatcher;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

/**
 * Builds only TagListViewModel, for the community that the tag list screen was opened with.
 */
public final class TagListViewModelFactory implements ViewModelProvider.Factory {
    @NotNull
    private final Category community;
    @NotNull
    private final ForumThreadService forumThreadService;
    @NotNull
    private final CoroutineDispatcher dispatcher;

    /**
     * All three arguments are checked for null here, so a bad factory fails when it is built, not
     * when create runs.
     */
    public TagListViewModelFactory(@NotNull Category community, @NotNull ForumThreadService forumThreadService, @NotNull CoroutineDispatcher dispatcher) {
        Intrinsics.checkNotNullParameter(community, "community");
        Intrinsics.checkNotNullParameter(forumThreadService, "forumThreadService");
        Intrinsics.checkNotNullParameter(dispatcher, "dispatcher");
        this.community = community;
        this.forumThreadService = forumThreadService;
        this.dispatcher = dispatcher;
    }

    @Override
    @NotNull
    public <T extends ViewModel> T create(@NotNull Class<T> modelClass) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        // isAssignableFrom accepts TagListViewModel and any of its supertypes, so
        // create(ViewModel.class) also returns a TagListViewModel; each call builds a fresh
        // instance.
        if (modelClass.isAssignableFrom(TagListViewModel.class)) {
            return (T) new TagListViewModel(this.community, this.forumThreadService, this.dispatcher);
        }
        // Any unrelated class, such as another ViewModel subclass, ends here, with the class named
        // in the message.
        throw new IllegalArgumentException("Unknown ViewModel " + modelClass);
    }
}
