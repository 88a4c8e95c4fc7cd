/*
 * Loads an HTML preview of a draft thread's description and pushes it to whichever view is
 * attached. load() starts one request through useCase.requestText, composed with the injected
 * transformer. OnLoadAsyncSubscriber stores the response, shows the wrapped content and clears the
 * loading flag, and doAfterTerminate drops the subscription so that a later load() can run.
 * setView replays the current state through render(), so a view attached after the result arrived
 * still gets the content. The loading flag, the subscription and the last response are the state
 * these paths share.
 */
package com.elbelia.android.feature.previewthread;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.CustomError;
import kotlin.jvm.internal.DefaultConstructorMarker;
import rx.Subscription;
import unnamed.DisposableUtils;
import unnamed.ErrorHandler;
import unnamed.ObservableTransformerProvider;
import unnamed.CustomErrorSubscriber;
import unnamed.ThreadPreviewResponse;
import unnamed.ThreadTextProvider;

public final class ThreadPreviewPresenter implements ErrorHandler {

    @NotNull
    public static final Companion Companion = new Companion(null);

    @NotNull
    private final DraftThread draftThread;
    @NotNull
    private final ThreadTextProvider useCase;
    @NotNull
    private final ObservableTransformerProvider schedulerComposer;

    @Nullable
    private ThreadPreviewView view;
    @Nullable
    private Subscription subscription;
    /**
     * Last result delivered to onNext; render() reuses its content when a view is attached later.
     */
    @Nullable
    private ThreadPreviewResponse response;

    /**
     * Read by render() only when there is neither an active subscription nor a stored response.
     */
    private boolean loading;

    public ThreadPreviewPresenter(@NotNull DraftThread draftThread, @NotNull ThreadTextProvider useCase, @NotNull ObservableTransformerProvider schedulerComposer) {
        super();
        this.draftThread = draftThread;
        this.useCase = useCase;
        this.schedulerComposer = schedulerComposer;
    }

    /**
     * Wraps body in a full page that loads preview.css from the app assets. With dark mode on and
     * body "<p>x</p>", nightModeClass() returns " class='nightmode'", so the page ends in "<body
     * class='nightmode'><p>x</p></body></html>"; with dark mode off it is
     * "<body><p>x</p></body></html>".
     */
    private final String buildDocument(String threadBody) {
        String nightMode = nightModeClass();
        return "<!DOCTYPE html><html><head><meta name='viewport' content='width=device-width, initial-scale=1'><link href='file:///android_asset/html/css/preview.css' rel='stylesheet'></head><body " + nightMode + '>' + threadBody + "</body></html>";
    }

    private final String nightModeClass() {
        return useCase.isDarkMode() ? " class='nightmode'" : "";
    }

    /**
     * Static so that the doAfterTerminate lambda can null the field; once it is null, the guard in
     * load() lets the next call through.
     */
    private static final void clearSubscription(ThreadPreviewPresenter presenter) {
        presenter.subscription = null;
    }

    /**
     * Checks three cases in priority order: an active subscription shows loading, a stored
     * response shows its content, and otherwise the view only receives the loading flag. With no
     * view attached it does nothing, so setView(null) simply detaches.
     */
    private final void render() {
        String text = null;
        ThreadPreviewResponse response = this.response;
        if (response != null) {
            text = response.getContent();
        }
        if (this.view != null) {
            if (DisposableUtils.isSubscribed(this.subscription)) {
                view.showLoading();
            } else if (text != null) {
                view.showContent(buildDocument(text), useCase.isDarkMode());
                view.commit();
            } else {
                view.setLoading(loading);
                view.commit();
            }
        }
    }

    /**
     * Replaces every literal occurrence of FDBA4D with 57ACD9; ignoreCase is false, so a lowercase
     * fdba4d is left as it is.
     */
    private final String replaceAccentColor(String body) {
        return kotlin.text.StringsKt.replace(body, "FDBA4D", "57ACD9", false);
    }

    @Override
    public void handleError(@NotNull Throwable throwable, @NotNull CustomError error) {
        // Intentionally empty.
    }

    /**
     * Unsubscribes the running request, if there is one, and forgets it so that load() may start
     * another.
     */
    public final void cancelSubscription() {
        DisposableUtils.unsubscribeAll(this.subscription);
        this.subscription = null;
    }

    @Nullable
    public final ThreadPreviewView getView() {
        return this.view;
    }

    public final boolean isLoading() {
        return this.loading;
    }

    /**
     * Returns at once while the previous request is still subscribed, so repeated calls do not
     * start a second request.
     */
    public final void load() {
        if (DisposableUtils.isSubscribed(this.subscription)) {
            return;
        }
        ThreadPreviewView currentView = this.view;
        if (currentView != null) {
            currentView.showLoading();
        }

        // Set before subscribing and cleared when the request completes or fails.
        this.loading = true;
        // doAfterTerminate runs after the subscriber's onCompleted or onError, so those callbacks
        // still see this field set.
        this.subscription = this.useCase
                .requestText(this.draftThread.getDescription())
                .compose(this.schedulerComposer.getTransformer())
                .doAfterTerminate(() -> clearSubscription(this))
                .subscribe(new OnLoadAsyncSubscriber());
    }

    /**
     * Replays the current state at once, so a newly attached view catches up without a new
     * request.
     */
    public final void setView(@Nullable ThreadPreviewView view) {
        this.view = view;
        this.render();
    }

    /**
     * Passes the presenter to the base subscriber as its ErrorHandler.
     */
    private final class OnLoadAsyncSubscriber extends CustomErrorSubscriber<ThreadPreviewResponse> {

        OnLoadAsyncSubscriber() {
            super(ThreadPreviewPresenter.this);
        }

        /**
         * Clears the flag and shows the error's message before handing off to the base onError.
         */
        @Override
        public void onError(@Nullable Throwable throwable, @NotNull CustomError error) {
            ThreadPreviewPresenter.this.loading = false;
            ThreadPreviewView currentView = view;
            if (currentView != null) {
                String message = error.getMessage();
                currentView.showError(message);
                // Loading is set to false here after an error.
                currentView.setLoading(false);
                currentView.commit();
            }

            super.onError(throwable, error);
        }

        @Override
        public void onNext(@NotNull ThreadPreviewResponse threadPreviewResponse) {
            // Stored before the view check, so that a view attached later can still render it.
            ThreadPreviewPresenter.this.response = threadPreviewResponse;
            ThreadPreviewView currentView = getView();
            if (currentView != null) {
                ThreadPreviewView threadPreviewView = currentView;

                // The colour replacement is applied before the content is wrapped into the page.
                threadPreviewView.showContent(buildDocument(replaceAccentColor(threadPreviewResponse.getContent())), useCase.isDarkMode());
            }

        }

        @Override
        public void onCompleted() {
            // Ends the loading state on success; doAfterTerminate clears the subscription
            // afterwards.
            ThreadPreviewPresenter.this.loading = false;
            ThreadPreviewView currentView = getView();
            if (currentView != null) {
                currentView.setLoading(false);
            }

            super.onCompleted();
        }
    }

    /**
     * The presenter calls commit() after its other calls in render() and onError.
     */
    public interface ThreadPreviewView {

        void showLoading();

        void showContent(@NotNull String html, boolean darkMode);

        void showError(@NotNull String message);

        void setLoading(boolean loading);

        void commit();
    }

    /**
     * Holds no members; the marker constructor only forwards to the private one.
     */
    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }
}
