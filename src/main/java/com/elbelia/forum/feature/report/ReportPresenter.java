/*
 * Lets a report screen send one report at a time and mirror the request's progress in an attached
 * view. submitReport starts the request through the repository and keeps its Disposable while the
 * request is running. doFinally clears that Disposable, and then success or error updates the
 * view. setView can attach or detach the view at any time. It shows or hides loading based on
 * whether a request is still subscribed, so a view that arrives later sees the current state.
 */
package com.elbelia.forum.feature.report;

import unnamed.DisposableUtils;
import com.elbelia.forum.model.ReportCategory;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.ReportType;
import unnamed.CustomError;
import io.reactivex.disposables.Disposable;
import unnamed.ErrorAction;
import unnamed.ErrorHandler;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ReportRepository;

public final class ReportPresenter implements ErrorHandler {

    private final ReportRepository useCase;

    private ReportView view;
    /**
     * Non-null only while a request started by submitReport has not finished. It is the single
     * guard against running two requests at once.
     */
    private Disposable disposable;

    @Inject
    public ReportPresenter(@NotNull ReportRepository useCase) {
        Intrinsics.checkNotNullParameter(useCase, "useCase");
        this.useCase = useCase;
    }

    /**
     * Stops the running request, if any. Disposing the request should also run the doFinally step,
     * but the field is nulled here anyway so that a new submit can start right away.
     */
    public final void cancelRequest() {
        if (!(disposable == null || disposable.isDisposed())) {
            disposable.dispose();
        }
        disposable = null;
    }

    /**
     * Runs from doFinally after completion, error or disposal, which frees the presenter to accept
     * the next submit.
     */
    private static final void clearDisposable(ReportPresenter presenter) {
        Intrinsics.checkNotNullParameter(presenter, "this$0");
        presenter.disposable = null;
    }

    public final void submitReport(@NotNull String reportedId, @NotNull String reportCategory, @NotNull String reason,
            @NotNull ReportType reportedType, @NotNull String communityId) {
        Intrinsics.checkNotNullParameter(reportedId, "reportedId");
        Intrinsics.checkNotNullParameter(reportCategory, "reportCategory");
        Intrinsics.checkNotNullParameter(reason, "reason");
        Intrinsics.checkNotNullParameter(reportedType, "reportedType");
        Intrinsics.checkNotNullParameter(communityId, "communityId");

        // A second submit while one is still running is dropped silently, so the loading state
        // stays tied to the first request.
        if (!(disposable == null || disposable.isDisposed())) {
            return;
        }
        if (view != null) {
            view.showLoading();
        }

        final ReportPresenter presenter = this;
        // The category string is turned into a ReportCategory before the call. The other arguments
        // are passed through unchanged.
        disposable = useCase.sendReport(reportedId, ReportCategory.Companion.fromCategory(reportCategory), reason,
                reportedType, communityId)
                .doFinally(() -> clearDisposable(presenter))
                .subscribe(() -> onRequestFinished(presenter), new ErrorAction(this) {
                    @Override
                    public void handleError(@NotNull Throwable e, @NotNull CustomError customError) {
                        Intrinsics.checkNotNullParameter(e, "e");
                        Intrinsics.checkNotNullParameter(customError, "customError");
                        ReportPresenter.ReportView errorView = ReportPresenter.this.view;
                        if (errorView != null) {
                            errorView.hideLoading();
                            String message = customError.getMessage();
                            Intrinsics.checkNotNullExpressionValue(message, "getMessage(...)");
                            errorView.showError(message);
                        }
                        // The view is updated before the shared ErrorAction handling runs, so the
                        // user sees the message even if that handling does more.
                        super.handleError(e, customError);
                    }
                });
    }

    private static final void onRequestFinished(ReportPresenter presenter) {
        Intrinsics.checkNotNullParameter(presenter, "this$0");
        ReportView currentView = presenter.view;
        if (currentView != null) {
            currentView.hideLoading();
            currentView.onReportSent();
        }
    }

    @Override
    public void handleError(@Nullable Throwable error, @Nullable CustomError customError) {
    }

    /**
     * Replaces the view, or clears it with null, and then matches its loading indicator to the
     * request state. This keeps a recreated screen from showing a stale spinner or missing a
     * running one.
     */
    public final void setView(@Nullable ReportView view) {
        this.view = view;
        if (DisposableUtils.isSubscribed(disposable)) {
            if (this.view != null) {
                this.view.showLoading();
            }
        } else {
            if (this.view != null) {
                this.view.hideLoading();
            }
        }
    }

    public interface ReportView {
        void onReportSent();

        void showLoading();

        void hideLoading();

        void showError(@NotNull String message);
    }
}
