package unnamed;

import com.elbelia.forum.model.viewmodel.MediaFileVM;

import com.yalantis.ucrop.task.BitmapCropTask;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * One entry of the media picker's selection, in the order the files were picked, with the crop
 * task that the image picker queues for it (run one after another when the picking is done).
 */
public final class SelectedMedia {
    @NotNull
    private final MediaFileVM mediaFile;
    @Nullable
    private BitmapCropTask cropTask;

    public SelectedMedia(@NotNull MediaFileVM mediaFile) {
        this.mediaFile = mediaFile;
    }

    @NotNull
    public final MediaFileVM getMediaFile() {
        return mediaFile;
    }

    @Nullable
    public final BitmapCropTask getCropTask() {
        return cropTask;
    }

    public final void setCropTask(@Nullable BitmapCropTask cropTask) {
        this.cropTask = cropTask;
    }
}
