/*
 * Contract for a view that previews, shares and clears media files and reports outcomes through a
 * Listener. It works with a MediaFileHandler supplied through bindHandler.
 */
package unnamed;

import android.content.Context;

import com.elbelia.forum.model.viewmodel.MediaFileVM;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface MediaAttachmentView {
    interface Listener {
        void onCancel();

        void onDismiss();

        void onSuccess(@NotNull MediaSuccessResult result);

        void onError(@NotNull MediaErrorResult error);

        void onItemSelected(int index, @NotNull CameraMediaType cameraMediaType);
    }

    void setListener(@Nullable Listener listener);

    void bindHandler(@NotNull MediaFileHandler mediaFileHandler);

    void preview(@NotNull Context context, @NotNull MediaFileVM mediaFileVM);

    void share(@NotNull Context context, @NotNull MediaFileVM mediaFileVM);

    void clear();
}
