/*
 * Creates forum posts by delegating to ForumThreadService, and passes every other dependency up to
 * CommunityUserRepository. The class keeps its own references only to the forum thread service and
 * the user service. Posting has two entry points: one takes a Kotlin Continuation and posts a
 * nested comment under an existing post, and the other returns an Observable and posts straight to
 * the thread. The constructor must give the parent the same service instances that this class
 * stores, so both refer to the same forum thread service.
 */
package unnamed;

import com.elbelia.core.data.model.form.PostForm;

import io.reactivex.Observable;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;

/**
 * Forum interactor for posting replies; everything except post creation is inherited from
 * CommunityUserRepository.
 */
public final class PostThreadInteractor extends CommunityUserRepository {

    @NotNull
    private final ForumThreadService forumThreadService;

    @NotNull
    private final UserRepositoryFacade userService;

    public PostThreadInteractor(
            @NotNull AuthenticationService authenticationService,
            @NotNull ForumThreadService forumThreadService,
            @NotNull GeneralService generalService,
            @NotNull SessionService sessionService,
            @NotNull UserStorage userStorage,
            @NotNull ObservableTransformerProvider schedulerComposer,
            @NotNull NewSchedulerComposer newSchedulerComposer,
            @NotNull UserRepositoryFacade userService,
            @NotNull SearchService searchService,
            @NotNull SubscribeService subscribeService
    ) {
        // The parent takes its arguments in a different order from this constructor, with
        // userStorage second and forumThreadService third, so reordering either list means
        // checking both.
        super(
                authenticationService,
                userStorage,
                forumThreadService,
                generalService,
                sessionService,
                schedulerComposer,
                newSchedulerComposer,
                userService,
                searchService,
                subscribeService
        );
        // These checks run after the parent constructor, so the parent already holds the arguments
        // by the time a null one throws here.
        Intrinsics.checkNotNullParameter(authenticationService, "authenticationService");
        Intrinsics.checkNotNullParameter(forumThreadService, "forumThreadService");
        Intrinsics.checkNotNullParameter(generalService, "generalService");
        Intrinsics.checkNotNullParameter(sessionService, "sessionService");
        Intrinsics.checkNotNullParameter(userStorage, "userStorage");
        Intrinsics.checkNotNullParameter(schedulerComposer, "schedulerComposer");
        Intrinsics.checkNotNullParameter(newSchedulerComposer, "newSchedulerComposer");
        Intrinsics.checkNotNullParameter(userService, "userService");
        Intrinsics.checkNotNullParameter(searchService, "searchService");
        Intrinsics.checkNotNullParameter(subscribeService, "subscribeService");
        this.forumThreadService = forumThreadService;
        this.userService = userService;
    }

    /**
     * The Continuation parameter lets Kotlin call this as a suspending function; the continuation
     * is not touched here, and the value returned is whatever createNestedComment returns.
     */
    @Nullable
    public final Object createPost(
            @NotNull String threadId,
            @NotNull String postId,
            @NotNull PostForm postForm,
            @NotNull Continuation<? super Resource2<? extends CreatePostResponse>> continuation
    ) {
        // postId is passed last, after the form, which is not the order of this method's own
        // parameters.
        return forumThreadService.createNestedComment(threadId, postForm, postId);
    }

    @NotNull
    public final Observable<CreatePostResponse> createPostObservable(
            @NotNull String threadId,
            @NotNull PostForm postForm
    ) {
        Intrinsics.checkNotNullParameter(threadId, "threadId");
        Intrinsics.checkNotNullParameter(postForm, "postForm");
        // No post id is given here, so the post goes to the thread itself rather than under
        // another post.
        return forumThreadService.createPostObservable(threadId, postForm);
    }

}
