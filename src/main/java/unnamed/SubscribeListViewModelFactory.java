/*
 * Hands ViewModelProvider a MyThreadViewModel built from the use case, scheduler composer, session
 * storage and event emitter it holds. A request for any unrelated class is rejected.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.elbelia.forum.feature.mythread.MyThreadViewModel;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

/**
 * Builds the subscribed-thread tab's view model from the four injected dependencies.
 */
public final class SubscribeListViewModelFactory implements ViewModelProvider.Factory {
    @NotNull
    private final CommunityUseCase communityUseCase;
    @NotNull
    private final ObservableTransformerProvider schedulerComposer;
    @NotNull
    private final SessionStorage sessionStorage;
    @NotNull
    private final CommunityEventEmitter eventEmitter;

    @Inject
    public SubscribeListViewModelFactory(@NotNull CommunityUseCase communityUseCase,
                                         @NotNull ObservableTransformerProvider schedulerComposer,
                                         @NotNull SessionStorage sessionStorage,
                                         @NotNull CommunityEventEmitter eventEmitter) {
        this.communityUseCase = communityUseCase;
        this.schedulerComposer = schedulerComposer;
        this.sessionStorage = sessionStorage;
        this.eventEmitter = eventEmitter;
    }

    @Override
    @NotNull
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(@NotNull Class<T> modelClass) {
        // isAssignableFrom accepts MyThreadViewModel and any of its supertypes, so
        // create(ViewModel.class) also yields one. The unchecked cast holds because T is then a
        // supertype. Each call builds a new instance.
        if (modelClass.isAssignableFrom(MyThreadViewModel.class)) {
            return (T) new MyThreadViewModel(communityUseCase, schedulerComposer, sessionStorage, eventEmitter);
        }
        // Any unrelated class, such as another view model, ends here with
        // IllegalArgumentException.
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
