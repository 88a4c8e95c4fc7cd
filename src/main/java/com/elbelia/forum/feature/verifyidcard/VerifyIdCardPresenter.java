/*
 * Runs the ID card submission through VerifyIdCardUseCase and reports progress, errors and success
 * to an attachable View. The subscription field also marks a request in flight: it is set when
 * submit starts and cleared by doOnUnsubscribe. This lets attachView replay the loading state to a
 * newly attached view and lets submit refuse a second request. On completion, the two picked image
 * files are deleted before success is reported.
 */
package com.elbelia.forum.feature.verifyidcard;

import android.content.Context;
import android.net.Uri;

import com.elbelia.core.data.model.form.IdentificationPostForm;
import com.elbelia.core.domain.ElbeliaHttpException;

import java.io.File;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.ActionResponse;
import unnamed.ApiSubscriber;
import unnamed.AppLogger;
import unnamed.CustomError;
import unnamed.DisposableUtils;
import unnamed.ErrorHandler;
import unnamed.HtmlFormatter;
import unnamed.ImagePicker;
import unnamed.StringMapKt;
import rx.Subscription;
import unnamed.VerifyIdCardUseCase;

/**
 * Presenter for {@link VerifyIdCardFragment}.
 */

public final class VerifyIdCardPresenter implements ErrorHandler {
    private final Context context;
    private final VerifyIdCardUseCase useCase;

    @Nullable
    private View view;
    /**
     * Non-null only while a submission is running.
     */
    @Nullable
    private Subscription subscription;

    public VerifyIdCardPresenter(@NotNull Context context, @NotNull VerifyIdCardUseCase useCase) {
        this.context = context;
        this.useCase = useCase;
    }

    public final void cancelRequest() {
        DisposableUtils.unsubscribeAll(subscription);
        subscription = null;
    }

    public final void attachView(@Nullable View view) {
        // A null view detaches. Every callback below checks for one before using it.
        this.view = view;

        if (this.view != null) {
            // Replays the current state so a rebuilt view shows or hides its dialog to match a
            // request that outlived the old view.
            updateLoadingState(this.view);
        }
    }

    private void updateLoadingState(@NotNull View view) {
        if (DisposableUtils.isSubscribed(subscription)) {
            view.showLoading();
        } else {
            view.hideLoading();
        }
    }

    @Override
    public void handleError(@NotNull Throwable throwable, @NotNull CustomError customError) {
        // Intentionally empty.
    }

    public final void submit(@NotNull IdentificationPostForm form, @NotNull final Uri identityImageUri,
        @NotNull final Uri selfImageUri) {
        // A second tap while a request is running is dropped.
        if (DisposableUtils.isSubscribed(subscription)) {
            return;
        }

        if (view != null) {
            view.showLoading();
        }

        subscription = useCase.submitIdentification(form, identityImageUri, selfImageUri)
            .doOnUnsubscribe(() -> VerifyIdCardPresenter.this.subscription = null)
            .subscribe(new ApiSubscriber<ActionResponse>() {
                @Override
                public boolean onHttpError(@NotNull String errorMessage, @NotNull ElbeliaHttpException e) {
                    if (view != null) {
                        // Server error details become the field-error map that the fragment reads
                        // by key.
                        view.showFieldErrors(StringMapKt.toStringMap(e.getErrorDetails()));
                    }
                    return super.onHttpError(errorMessage, e);
                }

                @Override
                public void onNext(@NotNull ActionResponse resultResponse) {
                    if (!resultResponse.isSuccess()) {
                        // A response that reports failure is turned into an exception. RxJava
                        // routes it to onError, so the success path is not taken.
                        throw new IllegalStateException("Check failed.");
                    }
                }

                @Override
                public void onCompleted() {
                    // The temporary image files are removed before the view hears of success.
                    deleteTempImage(identityImageUri);
                    deleteTempImage(selfImageUri);
                    if (view != null) {
                        view.hideLoading();
                        view.onSubmitSuccess();
                    }
                    super.onCompleted();
                }

                @Override
                public void onError(@NotNull Throwable e) {
                    if (view != null) {
                        view.hideLoading();

                        String errorMessage = e.getMessage();
                        // showError takes a non-null message, so a missing one becomes an empty
                        // string.
                        if (errorMessage == null) {
                            errorMessage = "";
                        }
                        view.showError(errorMessage);
                    }
                    super.onError(e);
                }
            });
    }

    private void deleteTempImage(@NotNull Uri imageUri) {
        // Loads synchronously on the calling thread.
        ImagePicker.ImageResult loadResult = ImagePicker.loadImage(context, imageUri, null)
            .toBlocking()
            .first();

        boolean isTemp = loadResult.isSuccess();
        String imagePath = loadResult.getUri().toString();

        if (isTemp && !HtmlFormatter.isEmpty(imagePath)) {
            File file = new File(imagePath);
            // A failed delete is only logged and does not change the outcome.
            if (!file.delete()) {
                AppLogger.log("Cannot delete: %s", file.getAbsolutePath());
            }
        }
    }

    public interface View {
        void hideLoading();

        void showLoading();

        void showError(@NotNull String errorMessage);

        void onSubmitSuccess();

        void showFieldErrors(@NotNull Map<String, String> fieldErrors);
    }
}
