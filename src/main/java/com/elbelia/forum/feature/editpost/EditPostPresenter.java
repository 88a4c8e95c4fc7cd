/*
 * Drives the edit-post screen: editPost turns a title and body into a PostForm, sends it through
 * EditPostUseCase, and reports loading, errors and success to an attached EditPostView.
 * joinCategory watches the thread category's membership status, shows the category name and
 * rebroadcasts the status through the event emitter. Each flow keeps its subscription in a field
 * that is non-null only while its request runs. That field both blocks duplicate calls and lets
 * setView restore the loading indicator when a view is reattached. release cancels both flows and
 * clears their fields.
 */
package com.elbelia.forum.feature.editpost;

import android.content.Context;

import com.elbelia.core.data.model.form.PostForm;
import com.elbelia.forum.model.CommunityMembershipStatus;
import com.elbelia.forum.model.SimpleThreadCategoryInfo;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.ActionResponse;
import unnamed.AppInfo;
import unnamed.CommunityEventEmitter;
import unnamed.CustomError;
import unnamed.DisposableUtils;
import unnamed.ImageUploadPresenter;
import unnamed.CustomErrorSubscriber;
import rx.Subscription;
import hu.akarnokd.rxjava.interop.RxJavaInterop;
import io.reactivex.BackpressureStrategy;

public final class EditPostPresenter extends ImageUploadPresenter {
    /**
     * The same object passed to setView, narrowed to the edit-post contract; null when the
     * attached view does not implement EditPostView.
     */
    @Nullable
    private EditPostView view;
    /**
     * Non-null only while an edit request is in flight; the doAfterTerminate hook in editPost
     * resets it on completion or error.
     */
    @Nullable
    private Subscription postSubscription;
    /**
     * Non-null only while the membership-status stream is subscribed, under the same reset rule as
     * postSubscription.
     */
    @Nullable
    private Subscription categorySubscription;

    private final EditPostUseCase useCase;
    private final SimpleThreadCategoryInfo categoryInfo;
    private final CommunityEventEmitter eventEmitter;

    public interface EditPostView extends ImageUploadPresenter.UploadView {
        void showCategoryLoading();
        void hideCategoryLoading();
        void showCategoryError(@NotNull String message);
        void showCategoryName(@NotNull String categoryName);
        void onPostEdited(@NotNull String postId);
        void hideLoading();
        void showLoading3();
        void showCustomError(@NotNull CustomError customError);
    }

    public EditPostPresenter(@NotNull Context context,
                      @NotNull EditPostUseCase useCase,
                      @NotNull SimpleThreadCategoryInfo simpleThreadCategoryInfo,
                      @NotNull CommunityEventEmitter eventEmitter,
                      @NotNull AppInfo elbeliaEnvironment) {
        super(context, useCase, elbeliaEnvironment);

        this.useCase = useCase;
        this.categoryInfo = simpleThreadCategoryInfo;
        this.eventEmitter = eventEmitter;
    }

    @Override
    public void setView(@Nullable ImageUploadPresenter.UploadView view) {
        super.setView(view);
        // A view that implements only UploadView still receives upload callbacks through the
        // superclass, but none of the edit-post callbacks in this class.
        this.view = (view instanceof EditPostView) ? (EditPostView) view : null;
        // Re-syncs the spinner with a request that started before this view was attached, for
        // example while the screen was being recreated.
        updateView();
    }

    private void updateView() {
        if (DisposableUtils.isSubscribed(postSubscription)) {
            if (view != null) {
                view.showLoading3();
            }
        } else {
            if (view != null) {
                view.hideLoading();
            }
        }
    }

    @Override
    public void handleError(@NotNull Throwable throwable, @NotNull CustomError customError) {
    }

    public void editPost(@NotNull String reason, @NotNull String title, @NotNull String content,
                         @NotNull String postId) {
        // A second call while a request runs is dropped, not queued.
        if (DisposableUtils.isSubscribed(postSubscription)) {
            return;
        }

        PostForm postForm = new PostForm(title, content);
        if (view != null) {
            view.showLoading3();
        }

        // The use case returns an RxJava 2 Observable, bridged to RxJava 1 here;
        // BackpressureStrategy.ERROR ends the stream with an error if its buffer overflows instead
        // of dropping items. doAfterTerminate runs after the subscriber's terminal callback, so
        // postSubscription is still set inside onCompleted and onError and is cleared right after,
        // letting the next edit start. The use case takes postId first, unlike this method's
        // parameter order.
        postSubscription = RxJavaInterop.toV1Observable(useCase.requestEditPost(postId, reason, postForm), BackpressureStrategy.ERROR)
                .compose(useCase.getSchedulerComposer().<ActionResponse>getTransformer())
                .doAfterTerminate(() -> postSubscription = null)
                .subscribe(new CustomErrorSubscriber<ActionResponse>(this) {
                    // Holds the last emitted response; success is judged only once the stream
                    // completes.
                    private ActionResponse resultResponse;

                    @Override
                    public void onError(@NotNull Throwable e, @NotNull CustomError customError) {
                        super.onError(e, customError);
                        if (view != null) {
                            view.hideLoading();
                        }
                        if (view != null) {
                            view.showCustomError(customError);
                        }
                    }

                    @Override
                    public void onNext(@NotNull ActionResponse actionResponse) {
                        resultResponse = actionResponse;
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        if (view != null) {
                            view.hideLoading();
                        }

                        // A completed stream whose response reports no success just hides the
                        // spinner, with no error shown.
                        if (resultResponse.isSuccess() && view != null) {
                            view.onPostEdited(postId);
                        }
                    }
                });
    }

    /**
     * Despite its name, this only subscribes to the category's membership status; each emitted
     * status updates the view and may be rebroadcast.
     */
    public void joinCategory() {
        if (DisposableUtils.isSubscribed(categorySubscription)) {
            return;
        }

        if (view != null) {
            view.showCategoryLoading();
        }

        categorySubscription = useCase.observeMembershipStatus(categoryInfo.getCategoryId())
                .compose(useCase.getSchedulerComposer().<CommunityMembershipStatus>getTransformer())
                .doAfterTerminate(() -> categorySubscription = null)
                .subscribe(new CustomErrorSubscriber<CommunityMembershipStatus>(this) {
                    @Override
                    public void onError(@NotNull Throwable e, @NotNull CustomError customError) {
                        if (view != null) {
                            view.showCategoryError(customError.getMessage());
                        }
                        if (view != null) {
                            view.hideCategoryLoading();
                        }
                    }

                    @Override
                    public void onNext(@NotNull CommunityMembershipStatus membershipStatus) {
                        // JOINED shows the category name and broadcasts; WAITING_APPROVAL
                        // broadcasts without showing the name; any other status only hides the
                        // loading indicator below.
                        switch (membershipStatus) {
                            case JOINED:
                                if (view != null) {
                                    view.showCategoryName(categoryInfo.getCategoryName());
                                }
                                eventEmitter.emitMembershipStatus(categoryInfo.getCategoryId(), membershipStatus);
                                break;
                            case WAITING_APPROVAL:
                                eventEmitter.emitMembershipStatus(categoryInfo.getCategoryId(), membershipStatus);
                                break;
                            default:
                                break;
                        }
                        if (view != null) {
                            view.hideCategoryLoading();
                        }
                    }
                });
    }

    @Override
    public void release() {
        super.release();
        // Unsubscribing is not termination, so the doAfterTerminate resets would not run; the
        // fields are cleared here so later isSubscribed checks see no running request.
        DisposableUtils.unsubscribeAll(postSubscription, categorySubscription);
        postSubscription = null;
        categorySubscription = null;
    }
}
