/*
 * Creates RejectedUserListViewModel instances for one community. Each new model gets the same
 * community id, services, session storage, analytics, dispatcher and message function that were
 * given to the factory. Every create call builds a fresh model, and other requested classes are
 * rejected.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.elbelia.forum.model.User;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public final class RejectedUserListViewModelFactory implements androidx.lifecycle.ViewModelProvider.Factory {

    @NotNull
    private final String communityId;

    @NotNull
    private final CommunityService communityService;

    @NotNull
    private final CoroutineDispatcher dispatcher;

    @NotNull
    private final ModerationAnalytics analytics;

    @NotNull
    private final SessionStorage sessionStorage;

    @NotNull
    private final Function1<User, String> successRemoveRejectedMessage;

    public RejectedUserListViewModelFactory(@NotNull String communityId, @NotNull CommunityService communityService, @NotNull SessionStorage sessionStorage, @NotNull ModerationAnalytics analytics, @NotNull CoroutineDispatcher dispatcher, @NotNull Function1<? super User, String> successRemoveRejectedMessage) {
        this.communityId = communityId;
        this.communityService = communityService;
        this.sessionStorage = sessionStorage;
        this.analytics = analytics;
        this.dispatcher = dispatcher;
        // The cast only drops the wildcard, because a function that accepts any supertype of User
        // also accepts a User.
        this.successRemoveRejectedMessage = (Function1<User, String>) successRemoveRejectedMessage;
    }

    @Override
    @NotNull
    public <T extends androidx.lifecycle.ViewModel> T create(@NotNull Class<T> modelClass) {
        // isAssignableFrom accepts RejectedUserListViewModel itself or any supertype such as
        // ViewModel. Any other class, including unrelated ViewModel subclasses, gets an
        // IllegalArgumentException.
        if (!modelClass.isAssignableFrom(RejectedUserListViewModel.class)) {
            throw new IllegalArgumentException("Unknown ViewModel class");
        }
        RejectedUserListViewModel rejectedUserListViewModel = new RejectedUserListViewModel(this.communityId, this.communityService, this.sessionStorage, this.analytics, this.dispatcher, this.successRemoveRejectedMessage);
        return (T) rejectedUserListViewModel;
    }

    @Override
    public androidx.lifecycle.ViewModel create(Class modelClass, CreationExtras extras) {
        // Goes to the interface default, which ignores the extras and calls the one-argument
        // create above.
        return androidx.lifecycle.ViewModelProvider.Factory.super.create(modelClass, extras);
    }
}
