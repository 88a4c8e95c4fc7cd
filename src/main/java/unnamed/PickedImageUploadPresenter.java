/*
 * Uploads picked images through ImageUploadUseCase and reports loading, URLs and errors to an
 * optional ImageUploadView. The single and multiple upload paths share one uploadSubscription.
 * Each path refuses to start while that subscription is active, shows loading, and subscribes to
 * the use case stream after applying its scheduler transformer. Each path clears the field in
 * doAfterTerminate once the stream ends. A single upload reports only the last URL when the stream
 * completes, while a multiple upload reports each URL as it arrives and then signals the end.
 */
package unnamed;

import kotlin.text.StringsKt;
import rx.Subscription;

import android.content.Context;
import android.net.Uri;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class PickedImageUploadPresenter implements
   ImageUploadContract,
   ErrorHandler {
    /**
     * Both upload paths share this field, so a running single upload also blocks a multiple upload
     * and the reverse; it is null when idle.
     */
    @Nullable
    private Subscription uploadSubscription;

    @NotNull
    private final ImageUploadUseCase useCase;

    /**
     * Stays null until setView is called; every callback checks it, so results that arrive while
     * no view is attached are dropped.
     */
    @Nullable
    private ImageUploadView view;

    private void startUpload(Context context, Uri imageUri) {
        // A call made while an upload is still active is ignored without showing loading, so
        // overlapping calls never start a second upload.
        if(DisposableUtils.isSubscribed(uploadSubscription)) {
            return;
        }
        ImageUploadView view = getView();
        if (view != null) {
            view.showLoading();
        }
        // Captured for the static clear method, which the lambda runs after the stream ends.
        PickedImageUploadPresenter presenter = this;
        // The lambda passed to doAfterTerminate nulls uploadSubscription, which is what lets a later call get
        // past the guard above.
        uploadSubscription = this.useCase.uploadImage(context, imageUri)
               .compose(this.useCase.getSchedulers().<String>getTransformer())
               .doAfterTerminate(() -> { clearImageSubscription(presenter); })
               .subscribe(new CustomErrorSubscriber<String>(this) {
                    @NotNull
                    private String latestUrl = "";

                    @Override
                    public void onError(@NotNull Throwable e, @NotNull CustomError customError) {
                        Intrinsics.checkNotNullParameter(e, "e");
                        Intrinsics.checkNotNullParameter(customError, "customError");
                        super.onError(e, customError);
                        // The view is read again at callback time instead of reusing the one
                        // fetched at start, so a view swapped or cleared in the meantime is
                        // respected.
                        ImageUploadView view = PickedImageUploadPresenter.this.getView();
                        if (view != null) {
                            view.showUploadError(customError);
                        }

                    }

                    @Override
                    public void onNext(@NotNull String remoteImageUrl) {
                        Intrinsics.checkNotNullParameter(remoteImageUrl, "remoteImageUrl");
                        // Each emission overwrites the previous one; if a and then b arrive, only
                        // b reaches the view.
                        this.latestUrl = remoteImageUrl;
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        ImageUploadView view = PickedImageUploadPresenter.this.getView();
                        if (view != null) {
                            // The URL is delivered only on completion; a stream that ends with an
                            // error never reaches this call.
                            view.onImageUploaded(this.latestUrl);
                        }

                    }
               });
    }

    @Override
    public void uploadImage(@NotNull Context context, @NotNull Uri imageUri) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(imageUri, "imageUri");
        this.startUpload(context, imageUri);
    }

    /**
     * Static, so the lambda only needs the captured presenter; it clears the same field that
     * destroy clears.
     */
    private static final void clearImageSubscription(PickedImageUploadPresenter imageUploadPresenter2) {
        Intrinsics.checkNotNullParameter(imageUploadPresenter2, "this$0");
        imageUploadPresenter2.uploadSubscription = null;
    }

    /**
     * Uses the same guard and loading step as startUpload and the same uploadSubscription, but
     * reports results per item instead of once at the end.
     */
    private void startUploads(Context context, List<? extends Uri> imageUris) {
        if(DisposableUtils.isSubscribed(uploadSubscription)) {
            return;
        }
        ImageUploadView view = getView();
        if (view != null) {
            view.showLoading();
        }

        PickedImageUploadPresenter presenter = this;
        uploadSubscription = this.useCase.uploadImages(context, imageUris)
               .compose(this.useCase.getSchedulers().<String>getTransformer())
               .doAfterTerminate(() -> { clearMultiImageSubscription(presenter); })
               .subscribe(new CustomErrorSubscriber<String>(this) {
                   @NotNull
                   private String latestUrl = "";

                   @Override
                   public void onError(@NotNull Throwable e, @NotNull CustomError customError) {
                       Intrinsics.checkNotNullParameter(e, "e");
                       Intrinsics.checkNotNullParameter(customError, "customError");
                       super.onError(e, customError);
                       ImageUploadView view = PickedImageUploadPresenter.this.getView();
                       if (view != null) {
                           view.showUploadError(customError);
                       }

                   }

                   @Override
                   public void onNext(@NotNull String remoteImageUrl) {
                       Intrinsics.checkNotNullParameter(remoteImageUrl, "remoteImageUrl");
                       this.latestUrl = remoteImageUrl;
                       // Results marked with ERROR are reported as upload errors
                       if (!StringsKt.startsWith(remoteImageUrl, "ERROR", false)) {
                           ImageUploadView view = PickedImageUploadPresenter.this.getView();
                           if (view != null) {
                               view.onImageUploaded(remoteImageUrl);
                           }
                       } else {
                           // For example "ERRORfile too large" yields the message "file too
                           // large"; the prefix match is case-sensitive, so a result starting with
                           // "error" goes to onImageUploaded.
                           String message = StringsKt.removePrefix(remoteImageUrl, "ERROR");
                           ImageUploadView view = PickedImageUploadPresenter.this.getView();
                           if (view != null) {
                               view.showUploadError(new CustomError(message));
                           }
                       }
                   }

                   @Override
                   public void onCompleted() {
                       super.onCompleted();
                       ImageUploadView view = PickedImageUploadPresenter.this.getView();
                       if (view != null) {
                           // Called once after all items, including those already reported through
                           // the ERROR prefix; a stream error skips it.
                           view.onUploadFinished();
                       }

                   }
               });
    }

    private static final void clearMultiImageSubscription(PickedImageUploadPresenter imageUploadPresenter2) {
        Intrinsics.checkNotNullParameter(imageUploadPresenter2, "this$0");
        imageUploadPresenter2.uploadSubscription = null;
    }

    @Override
    public void uploadImages(@NotNull Context context, @NotNull List<? extends Uri> imageUris) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(imageUris, "imageUris");
        this.startUploads(context, imageUris);

    }

    @Override
    public void setView(@Nullable ImageUploadView view) {
        this.view = view;

    }

    @Nullable
    public ImageUploadView getView() {
        return this.view;
    }

    /**
     * Unsubscribing does not run doAfterTerminate, so the field is nulled here as well, which lets
     * a later upload start.
     */
    @Override
    public void destroy() {
        Subscription subscription = this.uploadSubscription;
        if (subscription != null) {
            subscription.unsubscribe();
        }

        this.uploadSubscription = null;

    }

    /**
     * Left empty; upload errors reach the view through the subscribers' onError overrides, which
     * call showUploadError.
     */
    @Override
    public void handleError(@Nullable Throwable error, @Nullable CustomError customError) {
    }

    /**
     * Takes only the use case; the view starts unset and must be attached with setView before any
     * feedback is shown.
     */
    public PickedImageUploadPresenter(@NotNull ImageUploadUseCase useCase) {
        super();
        Intrinsics.checkNotNullParameter(useCase, "useCase");
        this.useCase = useCase;
    }
}
