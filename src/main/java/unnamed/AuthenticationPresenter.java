/*
 * Runs one authentication request at a time through AuthenticationService and mirrors its state on
 * an optional LoadingView. startRequest applies the scheduler composer's transformer to the
 * Completable, subscribes, and keeps the returned Disposable. A request counts as in flight only
 * while that field is set and not disposed. doFinally clears the field on completion, error or
 * disposal; success hides both loading and error, and failure hides loading and shows the
 * CustomError message. cancelRequest disposes the request and resyncs the view, and setView
 * resyncs a newly attached view, so the view may come and go during a request.
 */
package unnamed;

import io.reactivex.disposables.Disposable;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Runs the request of {@link AuthenticationService} and reports its progress to a {@link LoadingView}.
 */
public final class AuthenticationPresenter implements ErrorHandler
{
    @NotNull
    private final AuthenticationService authenticationService;
    @NotNull
    private final NewSchedulerComposer schedulerComposer;
    /**
     * Non-null only from startRequest until its request ends or is cancelled; isRequesting reads
     * it.
     */
    @Nullable
    private Disposable disposable;
    @Nullable
    private AuthenticationPresenter.LoadingView view;

    @Override
    public void handleError(@Nullable Throwable throwable, @Nullable CustomError apiError)
    {
    }

    public interface LoadingView
    {
        void showLoading();

        void hideLoading();

        void showError(@NotNull String message);

        void hideError();
    }

    /**
     * Runs from doFinally, so the presenter stops counting as requesting once the request ends or
     * is disposed.
     */
    private static final void clearDisposable(AuthenticationPresenter presenter)
    {
        presenter.disposable = null;
    }

    /**
     * Success path: with a view attached, it hides both the loading indicator and any earlier
     * error; with no view, nothing happens.
     */
    private static final void onRequestFinished(AuthenticationPresenter presenter)
    {
        LoadingView loadingView = presenter.view;
        if (loadingView != null)
        {
            loadingView.hideLoading();
            loadingView.hideError();
        }

    }

    /**
     * True only when a disposable is held and not yet disposed, so one that reports itself
     * disposed counts as idle even before doFinally clears the field.
     */
    private final boolean isRequesting()
    {
        return this.disposable != null && (this.disposable == null || !this.disposable.isDisposed());
    }

    /**
     * Pushes the current state to the view: showLoading while requesting, hideLoading otherwise,
     * and nothing when no view is attached.
     */
    private final void updateLoadingState()
    {
        if (this.isRequesting())
        {
            LoadingView loadingView = this.view;
            if (loadingView != null)
            {
                loadingView.showLoading();
                return;
            }
        } else
        {
            LoadingView loadingView = this.view;
            if (loadingView != null)
            {
                loadingView.hideLoading();
            }
        }

    }

    /**
     * Ignored while a request is running, so repeated calls don't start parallel requests.
     */
    public final void startRequest()
    {
        if (!this.isRequesting())
        {
            LoadingView loadingView = this.view;
            if (loadingView != null)
            {
                loadingView.showLoading();
            }

            // The returned Disposable is stored so isRequesting and cancelRequest can see it;
            // doFinally nulls it again when the request ends.
            this.disposable = this.authenticationService.authenticate().compose(this.schedulerComposer.completableTransformer())
                    .doFinally(() -> clearDisposable(this))
                    .subscribe(() -> onRequestFinished(this), new ErrorAction(this) {
                        @Override
                        public void handleError(@NotNull Throwable e, @NotNull CustomError customError) {
                            // The view is read when the error arrives, not captured at start, so a
                            // view attached or removed mid-request is honored.
                            LoadingView currentView = AuthenticationPresenter.this.getView();
                            if (currentView != null) {
                                currentView.hideLoading();
                                String message = customError.getMessage();

                                currentView.showError(message);
                            }

                            // The base ErrorAction still receives the error after the view has
                            // been updated.
                            super.handleError(e, customError);
                        }
                    });
        }
    }

    /**
     * When idle, this only clears the field and hides loading on an attached view.
     */
    public final void cancelRequest()
    {
        boolean isActive = this.disposable != null && (this.disposable == null || !this.disposable.isDisposed());
        if (isActive)
        {
            Disposable current = this.disposable;
            if (current != null)
            {
                current.dispose();
            }
        }

        // Cleared here without waiting for doFinally, so the following updateLoadingState sees no
        // request and hides loading.
        this.disposable = null;
        this.updateLoadingState();
    }

    @Nullable
    public final AuthenticationPresenter.LoadingView getView()
    {
        return this.view;
    }

    /**
     * Attaching a view during a request shows loading at once; passing null only detaches and
     * leaves the old view as it was.
     */
    public final void setView(@Nullable AuthenticationPresenter.LoadingView value)
    {
        this.view = value;
        if (value != null)
        {
            this.updateLoadingState();
        }
    }

    public AuthenticationPresenter( @NotNull AuthenticationService authenticationService,  @NotNull NewSchedulerComposer newSchedulerComposer)
    {
        this.authenticationService = authenticationService;
        this.schedulerComposer = newSchedulerComposer;
    }
}
