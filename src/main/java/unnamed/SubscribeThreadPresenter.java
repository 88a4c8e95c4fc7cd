package unnamed;

import com.elbelia.android.core.analytics.ElbeliaSubscribeThreadSectionReferrer;
import com.elbelia.android.core.analytics.ElbeliaUnsubscribeThreadSectionReferrer;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import rx.Observable;
import rx.Subscription;

/**
 * Presenter for subscribing to and unsubscribing from a thread, shared by the thread lists. The
 * view may be null at any time (detached), so every view call is guarded; the thread's flag and
 * the event still change with no view attached.
 */
public final class SubscribeThreadPresenter implements ErrorHandler {

    private final ThreadSubscriber useCase;
    private final CommunityEventEmitter eventEmitter;

    @Nullable
    private View view;
    @Nullable
    private Subscription subscription;

    @Inject
    public SubscribeThreadPresenter(@NotNull ThreadSubscriber useCase, @NotNull CommunityEventEmitter eventEmitter) {
        this.useCase = useCase;
        this.eventEmitter = eventEmitter;
    }

    public void setView(@Nullable View view) {
        this.view = view;
    }

    /**
     * Errors are reported to the view by the subscribers themselves.
     */
    @Override
    public void handleError(@Nullable Throwable throwable, @Nullable CustomError customError) {
    }

    /**
     * A second request is ignored while one is still running.
     */
    public void subscribeThread(@NotNull Thread thread, @Nullable String title,
            @NotNull ElbeliaSubscribeThreadSectionReferrer sectionReferrer) {
        if (DisposableUtils.isSubscribed(subscription)) {
            return;
        }
        if (view != null) {
            view.showLoading();
        }
        String shownTitle = title != null ? title : thread.getTitle();
        send(thread, useCase.subscribe(thread.getThreadId()), true, () -> {
            view.showSubscribeDialog(shownTitle);
            view.trackSubscribe(thread, shownTitle, sectionReferrer);
        });
    }

    /**
     * The view asks the user first; the request is sent only when the user confirms.
     */
    public void unsubscribeThread(@NotNull Thread thread, @Nullable String title,
            @NotNull ElbeliaUnsubscribeThreadSectionReferrer sectionReferrer) {
        if (view == null || DisposableUtils.isSubscribed(subscription)) {
            return;
        }
        view.showUnsubscribeDialog(thread, title, new ConfirmCallback() {
            @Override
            public void activate() {
                unsubscribe(thread, title != null ? title : thread.getTitle(), sectionReferrer);
            }

            @Override
            public void deactivate() {
            }
        });
    }

    private void unsubscribe(Thread thread, String title, ElbeliaUnsubscribeThreadSectionReferrer sectionReferrer) {
        if (view != null) {
            view.showLoading();
        }
        send(thread, useCase.unsubscribe(thread.getThreadId()), false, () -> {
            view.showSubscribeSuccess(title);
            view.trackUnsubscribe(thread, title, sectionReferrer);
        });
    }

    /**
     * Sends one subscribe or unsubscribe request; on success the thread's flag and the event
     * change, then the attached view (if any) is told through onSuccess.
     */
    private void send(Thread thread, Observable<ActionResponse> request, boolean subscribed, Runnable onSuccess) {
        subscription = request
                .doOnUnsubscribe(() -> subscription = null)
                .subscribe(new CustomErrorSubscriber<ActionResponse>(this) {
                    @Override
                    public void onNext(ActionResponse response) {
                        if (!response.isSuccess()) {
                            if (view != null) {
                                view.showSubscribeFailure(response.getResult());
                            }
                            return;
                        }
                        thread.setSubscribed(subscribed);
                        eventEmitter.emitFollowChanged(thread.getThreadId(), subscribed);
                        if (view != null) {
                            onSuccess.run();
                        }
                    }

                    @Override
                    public void onCompleted() {
                        if (view != null) {
                            view.hideLoading();
                        }
                        super.onCompleted();
                    }

                    @Override
                    public void onError(Throwable e, CustomError customError) {
                        if (view != null) {
                            view.hideLoading();
                            view.showSubscribeFailure(customError.getMessage());
                        }
                        super.onError(e, customError);
                    }
                });
    }

    /**
     * Cancels a running request and lets go of the view.
     */
    public void dispose() {
        DisposableUtils.unsubscribeAll(subscription);
        subscription = null;
        view = null;
    }

    public interface View {
        void showLoading();

        void hideLoading();

        /**
         * Shows that the thread was unsubscribed (the views show the line in SubscriptionStatusDialog).
         */
        void showSubscribeSuccess(@NotNull String message);

        void showSubscribeFailure(@NotNull String message);

        /**
         * Shows that the thread was subscribed (the views hand it on as a thread subscribe result, as the
         * failure).
         */
        void showSubscribeDialog(@Nullable String message);

        /**
         * callback.activate() confirms the unsubscribe, callback.deactivate() cancels it.
         */
        void showUnsubscribeDialog(@NotNull Thread thread, @Nullable String title, @NotNull ConfirmCallback callback);

        void trackSubscribe(@NotNull Thread thread, @NotNull String threadTitle,
                @NotNull ElbeliaSubscribeThreadSectionReferrer sectionReferrer);

        void trackUnsubscribe(@NotNull Thread thread, @NotNull String threadTitle,
                @NotNull ElbeliaUnsubscribeThreadSectionReferrer sectionReferrer);
    }
}
