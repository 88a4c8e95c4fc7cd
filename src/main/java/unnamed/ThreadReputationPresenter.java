/*
 * Drives up- and down-votes on forum posts. vote() checks login state and post ownership, then
 * doVote() starts an Rx request through the use case; an anonymous subscriber reports the outcome
 * to the optional PostVoteView and writes the server's totals back into the Post. votingIds holds
 * the posts with a request in flight, so one post cannot be voted on twice at once, and
 * subscription holds the most recent request so that cancel() can stop it. When the server answers
 * with error code 1081, the view gets a VoteRetryAction that reruns the same vote through doVote.
 */
package unnamed;

import rx.Subscription;

import com.elbelia.android.core.analytics.ElbeliaPostVoteSectionReferrer;
import com.elbelia.forum.model.Category;
import com.elbelia.forum.model.Post;

import java.util.LinkedHashSet;
import java.util.Set;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import rx.Observable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ThreadReputationPresenter implements ErrorHandler {

    /**
     * Supplies the login state and current user id, and builds the up- and down-vote requests for
     * a post id.
     */
    private final ThreadReputationUseCase useCase;
    /**
     * Notified with the post id, new total and new vote after each successful vote.
     */
    private final CommunityEventEmitter eventEmitter;

    /**
     * Null while no view is attached; every view call checks for null, so votes still run and
     * update the Post without a view.
     */
    @Nullable
    private PostVoteView view;
    /**
     * Only the most recently started request is tracked, because each doVote overwrites this
     * field, so cancel() stops only that request.
     */
    @Nullable
    private Subscription subscription;

    /**
     * An id is added before subscribing and removed on error, completion or unsubscribe; until
     * then, further taps on the same post are ignored.
     */
    private final Set<String> votingIds = new LinkedHashSet<>();

    @Inject
    public ThreadReputationPresenter(@NotNull ThreadReputationUseCase useCase,
            @NotNull CommunityEventEmitter eventEmitter) {
        Intrinsics.checkNotNullParameter(useCase, "useCase");
        Intrinsics.checkNotNullParameter(eventEmitter, "eventEmitter");

        this.useCase = useCase;
        this.eventEmitter = eventEmitter;
    }

    /**
     * Acts only when the tracked request is still subscribed. Unsubscribing triggers the
     * doOnUnsubscribe action, which releases the post's id from votingIds.
     */
    public final void cancel() {
        if (DisposableUtils.isSubscribed(subscription)) {
            Subscription subscription = this.subscription;
            Intrinsics.checkNotNull(subscription);
            subscription.unsubscribe();
            this.subscription = null;
        }
    }

    public final void setView(@Nullable PostVoteView view) {
        this.view = view;
    }

    @Nullable
    public final PostVoteView getView() {
        return this.view;
    }

    @Override
    public void handleError(@Nullable Throwable throwable, @Nullable CustomError customError) {
    }

    /**
     * Example: an up-vote on post "p1" is dropped while "p1" is in votingIds; a down-vote on a
     * post whose isBataDisabled returns true is dropped even when no request is pending.
     */
    private void doVote(Thread thread, Post post, boolean isUpVote, ElbeliaPostVoteSectionReferrer referrer, String section) {
        // A post is voted on only once at a time; down votes are skipped when the post disallows them
        if (!votingIds.contains(post.getId()) && (isUpVote || !post.isBataDisabled())) {
            votingIds.add(post.getId());
            // doOnUnsubscribe releases the post id and, when the subscription field still holds
            // this stream, resets it, so cancel() does not act on a finished request.
            final Subscription[] current = new Subscription[1];
            // isUpVote selects voteUp or voteDown; both take the post id.
            Observable observableDoOnUnsubscribe = (isUpVote ? useCase.voteUp(post.getId()) : useCase.voteDown(post.getId())).doOnUnsubscribe(() -> {
                votingIds.remove(post.getId());
                if (subscription == current[0]) {
                    clearSubscription(this);
                }
            });
            // Buffers the latest onNext value in response and acts on it only in onCompleted;
            // onError reports the failure and leaves the Post unchanged.
            CustomErrorSubscriber subscriber3 = new CustomErrorSubscriber<VoteResponse>(this) {
                private VoteResponse response;

                @Override
                public void onError(@NotNull Throwable e, @NotNull CustomError customError) {
                    Intrinsics.checkNotNullParameter(e, "e");
                    Intrinsics.checkNotNullParameter(customError, "customError");

                    PostVoteView view = ThreadReputationPresenter.this.getView();
                    if (view != null) {
                        Thread thread2 = thread;
                        Post post2 = post;
                        final ThreadReputationPresenter presenter = ThreadReputationPresenter.this;
                        final boolean isUp = isUpVote;
                        final ElbeliaPostVoteSectionReferrer referrer2 = referrer;
                        final String section2 = section;

                        // Error code 1081 triggers the join-category flow: the prompt receives an
                        // action that repeats this exact vote, and the category-required message
                        // is shown as well.
                        if (customError.getCode() == 1081) {
                            Category category = thread2.getCategory();
                            Intrinsics.checkNotNullExpressionValue(category, "getCategory(...)");
                            view.showJoinCategoryPrompt(category, new VoteRetryAction(presenter, thread2, post2, isUp, referrer2, section2));
                            Category category2 = thread2.getCategory();
                            Intrinsics.checkNotNullExpressionValue(category2, "getCategory(...)");
                            view.showCategoryRequired(category2);
                        } else {
                            // Any other code shows the message text carried by the error.
                            String message = customError.getMessage();
                            Intrinsics.checkNotNullExpressionValue(message, "getMessage(...)");
                            view.showError(message);
                        }

                        // Resends the post's current total and vote to the view, because the
                        // failed request did not modify the Post.
                        String id = post.getId();
                        Intrinsics.checkNotNullExpressionValue(id, "getId(...)");
                        view.updateVote(id, post.getTotalVote(), post.getVote());
                    }

                    // Also released in doOnUnsubscribe; removing an id that is already gone has no
                    // effect on the set.
                    votingIds.remove(post.getId());
                    super.onError(e, customError);
                }

                @Override
                public void onNext(@NotNull VoteResponse resultResponse) {
                    Intrinsics.checkNotNullParameter(resultResponse, "resultResponse");
                    this.response = resultResponse;
                }

                @Override
                public void onCompleted() {
                    // response is set only by onNext; if the stream completes without emitting,
                    // this throws Kotlin's uninitialized-property exception.
                    VoteResponse checkedResponse = response;
                    if (checkedResponse == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("response");
                        checkedResponse = null;
                    }

                    // A response whose isSuccess is false releases the post id and then throws
                    // IllegalStateException out of onCompleted, before the view or the Post is
                    // touched.
                    if (!checkedResponse.isSuccess()) {
                        votingIds.remove(post.getId());
                        throw new IllegalStateException("Check failed.".toString());
                    }

                    PostVoteView view = ThreadReputationPresenter.this.getView();
                    if (view != null) {
                        // The original thread, post, referrer and section go to the callback that
                        // matches the vote direction.
                        if (isUpVote) {
                            VoteResponse voteResponse = response;
                            if (voteResponse == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("response");
                                voteResponse = null;
                            }

                            view.onUpVoteSuccess(thread, post, voteResponse, referrer, section);
                        } else {
                            VoteResponse voteResponse = response;
                            if (voteResponse == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("response");
                                voteResponse = null;
                            }

                            view.onDownVoteSuccess(thread, post, voteResponse, referrer, section);
                        }

                        VoteResponse voteResponse = response;
                        if (voteResponse == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("response");
                            voteResponse = null;
                        }

                        // showVoteSaved runs for a resulting vote of 1 or -1, and showVoteRemoved
                        // for any other value, such as 0.
                        if (voteResponse.getVote() == 1) {
                            view.showVoteSaved();
                        } else {
                            VoteResponse voteResponse2 = response;
                            if (voteResponse2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("response");
                                voteResponse2 = null;
                            }

                            if (voteResponse2.getVote() == -1) {
                                view.showVoteSaved();
                            } else {
                                view.showVoteRemoved();
                            }
                        }

                        String id = post.getId();
                        Intrinsics.checkNotNullExpressionValue(id, "getId(...)");

                        VoteResponse voteResponse3 = response;
                        if (voteResponse3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("response");
                            voteResponse3 = null;
                        }

                        // The view receives the server's total and vote rather than the post's
                        // previous values.
                        long totalVote = voteResponse3.getTotalVote();
                        VoteResponse response = this.response;
                        if (response == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("response");
                            response = null;
                        }

                        view.updateVote(id, totalVote, response.getVote());
                    }

                    VoteResponse voteResponse = response;
                    if (voteResponse == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("response");
                        voteResponse = null;
                    }

                    // The Post is updated even when no view is attached, so later reads of it see
                    // the server's values.
                    post.setVote(voteResponse.getVote());
                    post.setTotalVote(response.getTotalVote());

                    VoteResponse voteResponse4 = response;
                    if (voteResponse4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("response");
                        voteResponse4 = null;
                    }

                    // A fake value of 1 marks the post as down-vote disabled, which doVote then
                    // checks; null or any other value clears the flag. Example: fake = 1 gives
                    // true, fake = null gives false.
                    Integer fake = voteResponse4.getFake();
                    post.setBataDisabled(fake != null && fake == 1);

                    CommunityEventEmitter eventEmitter = ThreadReputationPresenter.this.eventEmitter;

                    String id2 = post.getId();
                    Intrinsics.checkNotNullExpressionValue(id2, "getId(...)");

                    // Emitted after the Post is updated, so the event carries the same numbers the
                    // server returned.
                    eventEmitter.emitMemberCount(id2, post.getTotalVote(), post.getVote());
                    votingIds.remove(post.getId());
                    super.onCompleted();
                }
            };

            // The subscription is stored in current[0] first, for the doOnUnsubscribe comparison,
            // and then in the field that cancel() reads.
            current[0] = observableDoOnUnsubscribe.subscribe(subscriber3);
            subscription = current[0];
        }

    }

    /**
     * Callbacks through which the presenter reports vote outcomes; the presenter works without one
     * being set.
     */
    public interface PostVoteView {
        void onUpVoteSuccess(@NotNull Thread thread, @NotNull Post post, @NotNull VoteResponse response, @NotNull ElbeliaPostVoteSectionReferrer referrer, @Nullable String section);

        void onDownVoteSuccess(@NotNull Thread thread, @NotNull Post post, @NotNull VoteResponse response, @NotNull ElbeliaPostVoteSectionReferrer referrer, @Nullable String section);

        void onVoteAttemptEnded();

        void showVoteSaved();

        void showVoteRemoved();

        void updateVote(@NotNull String postId, long totalVote, int vote);

        void showOwnPostError();

        void showError(@NotNull String message);

        void showCategoryRequired(@NotNull Category category);

        /**
         * Invoking block reruns the vote that failed.
         */
        void showJoinCategoryPrompt(@NotNull Category category, @NotNull Function0<Unit> block);

        /**
         * The currency label and the event method depend on the vote direction.
         */
        void showLoginRequired(@NotNull String currency, @NotNull EventMethod method);
    }

    /**
     * Static helper called from the doOnUnsubscribe lambda to reset the tracked subscription.
     */
    private static void clearSubscription(ThreadReputationPresenter this$0) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.subscription = null;
    }

    /**
     * Applies a default argument: when bit 16 of mask is set, section becomes null before vote is
     * called, and obj is never read. Example: mask = 16 passes a null section, while mask = 0
     * keeps the caller's str.
     */
    public static void voteDefault(ThreadReputationPresenter threadReputationPresenter, Thread thread, Post post, boolean z, ElbeliaPostVoteSectionReferrer elbeliaPostVoteSectionReferrer, String str, int mask, Object obj) {
        if ((mask & 16) != 0) {
            str = null;
        }
        threadReputationPresenter.vote(thread, post, z, elbeliaPostVoteSectionReferrer, str);
    }

    /**
     * A logged-out user gets a login prompt followed by onVoteAttemptEnded; a logged-in user
     * voting on their own post gets showOwnPostError; every other case goes to doVote.
     */
    public final void vote(@NotNull Thread thread, @NotNull Post post, boolean isUpVote, @NotNull ElbeliaPostVoteSectionReferrer referrer, @Nullable String section) {
        Intrinsics.checkNotNullParameter(thread, "thread");
        Intrinsics.checkNotNullParameter(post, "post");
        Intrinsics.checkNotNullParameter(referrer, "referrer");

        if (useCase.isLoggedIn()) {
            // Intrinsics.areEqual compares the two ids with equals and treats two nulls as equal.
            if (Intrinsics.areEqual(post.getPoster().getId(), useCase.getCurrentUserId())) {
                PostVoteView view = this.view;
                if (view != null) {
                    view.showOwnPostError();
                }
            } else {
                doVote(thread, post, isUpVote, referrer, section);
            }

        } else {
            PostVoteView view;
            if (isUpVote) {
                view = this.view;
                if (view != null) {
                    view.showLoginRequired("cendol", EventMethod.UP_VOTE);
                }
            } else {
                view = this.view;
                if (view != null) {
                    view.showLoginRequired("bata", EventMethod.DOWN_VOTE);
                }
            }

            // onVoteAttemptEnded is signalled only on this logged-out path, after the login
            // prompt.
            view = this.view;
            if (view != null) {
                view.onVoteAttemptEnded();
            }
        }
    }

    /**
     * Used by VoteRetryAction. It bypasses vote()'s login and own-post checks and goes straight to
     * doVote, where the in-flight and down-vote rules still apply.
     */
    public static final void retryVote(ThreadReputationPresenter this$0, Thread thread, Post post, boolean isUpVote, ElbeliaPostVoteSectionReferrer referrer, String section) {
        this$0.doVote(thread, post, isUpVote, referrer, section);
    }
}
