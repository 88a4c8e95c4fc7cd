package unnamed;

import com.elbelia.forum.model.viewmodel.MediaVM;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * One folder of the device's media as the picker's spinner shows it: "name (count)", or for the
 * aggregate folders (ids com.elbelia.forum.ALL_MEDIA_DIRECTORY_ID, ALL_IMAGES_, ALL_VIDEOS_) a
 * title from resources. mediaList is what the grid shows when the folder is selected.
 */
public final class MediaDirectory {
    @NotNull
    private final String id;
    @Nullable
    private final String name;
    private final int count;
    @NotNull
    private final List<MediaVM> mediaList;

    public MediaDirectory(@NotNull String id, @Nullable String name, int count, @NotNull List<MediaVM> mediaList) {
        this.id = id;
        this.name = name;
        this.count = count;
        this.mediaList = mediaList;
    }

    @NotNull
    public final String getId() {
        return id;
    }

    @Nullable
    public final String getName() {
        return name;
    }

    public final int getCount() {
        return count;
    }

    @NotNull
    public final List<MediaVM> getMediaList() {
        return mediaList;
    }
}
