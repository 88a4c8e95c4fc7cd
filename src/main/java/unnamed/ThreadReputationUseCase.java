package unnamed;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

import rx.Observable;

/**
 * The post votes of ThreadReputationPresenter: an up vote (+1) or a down vote (-1) on a post
 * through the user service (UserRepositoryFacade.giveReputationObservable and giveNegativeReputationObservable send them to the
 * reputation endpoint), and who is signed in, from the session.
 */
public final class ThreadReputationUseCase {
    private final UserRepositoryFacade userService;
    private final SessionService sessionService;

    @Inject
    public ThreadReputationUseCase(@NotNull UserRepositoryFacade userService, @NotNull SessionService sessionService) {
        this.userService = userService;
        this.sessionService = sessionService;
    }

    @NotNull
    public Observable<VoteResponse> voteUp(@NotNull String postId) {
        return userService.giveReputationObservable(postId);
    }

    @NotNull
    public Observable<VoteResponse> voteDown(@NotNull String postId) {
        return userService.giveNegativeReputationObservable(postId);
    }

    public boolean isLoggedIn() {
        return sessionService.isLoggedIn();
    }

    public String getCurrentUserId() {
        return sessionService.getUserId();
    }
}
