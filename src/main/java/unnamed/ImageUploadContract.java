package unnamed;

import android.content.Context;
import android.net.Uri;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Uploads picked images and hands their remote URLs to the view (PickedImageUploadPresenter).
 */
public interface ImageUploadContract {
    void uploadImage(@NotNull Context context, @NotNull Uri imageUri);

    void uploadImages(@NotNull Context context, @NotNull List<? extends Uri> imageUris);

    void setView(@Nullable ImageUploadView view);

    /** Stops the running uploads. */
    void destroy();

    interface ImageUploadView {
        void showLoading();

        void onImageUploaded(@NotNull String imageUrl);

        void showUploadError(@NotNull CustomError customError);

        /** Every image of uploadImages has been delivered through onImageUploaded. */
        void onUploadFinished();
    }
}
