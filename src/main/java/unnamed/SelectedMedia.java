package unnamed;

import com.elbelia.forum.model.viewmodel.MediaFileVM;

import org.jetbrains.annotations.NotNull;

/**
 * One entry of the media picker's selection, in the order the files were picked.
 */
public final class SelectedMedia {
    @NotNull
    private final MediaFileVM mediaFile;

    public SelectedMedia(@NotNull MediaFileVM mediaFile) {
        this.mediaFile = mediaFile;
    }

    @NotNull
    public final MediaFileVM getMediaFile() {
        return mediaFile;
    }
}
