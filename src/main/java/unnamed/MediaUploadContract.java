package unnamed;

import android.content.Context;

import com.elbelia.forum.model.viewmodel.MediaFileVM;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Uploads a picked video or GIF (AwsS3MediaUploadPresenter) and reports to the picker's host.
 */
public interface MediaUploadContract {
    void uploadVideo(@NotNull Context context, @NotNull MediaFileVM mediaFile);

    void uploadGif(@NotNull Context context, @NotNull MediaFileVM mediaFile);

    /** Stops acting on the running upload's callbacks. */
    void clear();

    /** The user's size and duration limits for videos. */
    void bindHandler(@NotNull VideoSettings videoSettings);

    void setListener(@Nullable MediaUploadView listener);

    interface MediaUploadView {
        void onUploadStart();

        /** progress in percent of the bytes sent to S3. */
        void onItemSelected(int progress, @NotNull CameraMediaType mediaType);

        void onSuccess(@NotNull MediaSuccessResult response);

        void onError(@NotNull MediaErrorResult error);

        void onCancel();
    }
}
