package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.jetbrains.annotations.Nullable;

/**
 * Gson model of a commerce thread's pictures (ThreadResponseMapper reads it off the thread
 * response): the main image, which becomes the thread's thumbnail, and a product's images with
 * their thumbnails. Every field may be absent from the JSON and is then null.
 */
public final class ImageInfo {
    @Expose
    @SerializedName("main_image")
    @Nullable
    private String mainImage;

    @Expose
    @SerializedName("images")
    @Nullable
    private List<String> images;

    @Expose
    @SerializedName("thumbnails")
    @Nullable
    private List<String> thumbnails;

    @Nullable
    public final String getMainImage() {
        return this.mainImage;
    }

    @Nullable
    public final List<String> getImages() {
        return this.images;
    }

    @Nullable
    public final List<String> getThumbnails() {
        return this.thumbnails;
    }
}
