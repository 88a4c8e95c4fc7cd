/*
 * Creates ModerationLogViewModel instances for a ViewModelProvider. Each create call builds a new
 * view model from the same community id, moderator list, service, session storage and dispatcher
 * that were given to the constructor.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.elbelia.forum.feature.threadlist.moderationlog.ModerationLogViewModel;
import com.elbelia.forum.model.User;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import kotlinx.coroutines.CoroutineDispatcher;

public final class ModeratorLogViewModelFactory implements ViewModelProvider.Factory {

    @NotNull
    private final String communityId;

    @NotNull
    private final CommunityService communityService;

    @NotNull
    private final CoroutineDispatcher dispatcher;

    @NotNull
    private final List<User> moderators;

    @NotNull
    private final SessionStorage sessionStorage;

    public ModeratorLogViewModelFactory(@NotNull String communityId, @NotNull List<? extends User> moderators, @NotNull CommunityService communityService, @NotNull SessionStorage sessionStorage, @NotNull CoroutineDispatcher dispatcher) {
        this.communityId = communityId;
        // An unchecked cast from the wildcard list type; the same list object is stored, not
        // copied.
        this.moderators = (List<User>) moderators;
        this.communityService = communityService;
        this.sessionStorage = sessionStorage;
        this.dispatcher = dispatcher;
    }

    @Override
    @NotNull
    public <T extends ViewModel> T create(@NotNull Class<T> modelClass) {
        // isAssignableFrom also accepts a request for a supertype of ModerationLogViewModel, such
        // as ViewModel itself; any other class throws IllegalArgumentException.
        if (modelClass.isAssignableFrom(ModerationLogViewModel.class)) {
            return (T) new ModerationLogViewModel(this.communityId, this.moderators, this.communityService, this.sessionStorage, this.dispatcher);
        }
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
