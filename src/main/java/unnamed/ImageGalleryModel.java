/*
 * Immutable value model of an image gallery, mapped to JSON through single-letter keys. Equality
 * and hashing cover all four fields, and the nested Image does the same for its link and sensitive
 * flag, so galleries compare equal when their images match in order.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * The images of an image thread: the images in order, the width and height that give the
 * gallery's aspect ratio, and the thread's description of them.
 */
public final class ImageGalleryModel {
    /**
     * The JSON keys are the letters "a" to "d", not the field names; renaming a field keeps the
     * JSON, but changing a letter changes the key read and written.
     */
    @SerializedName("a")
    @NotNull
    private final List<Image> images;
    @SerializedName("b")
    private final int width;
    @SerializedName("c")
    private final int height;
    @SerializedName("d")
    @Nullable
    private final String description;

    /**
     * Only images is checked for null; width and height take any int, including 0 or negatives.
     */
    public ImageGalleryModel(@NotNull List<Image> images, int width, int height, @Nullable String description) {
        Intrinsics.checkNotNullParameter(images, "images");
        this.images = images;
        this.width = width;
        this.height = height;
        this.description = description;
    }

    @NotNull
    public final List<Image> getImages() {
        return images;
    }

    public final int getWidth() {
        return width;
    }

    public final int getHeight() {
        return height;
    }

    @Nullable
    public final String getDescription() {
        return description;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) return true;
        if (!(other instanceof ImageGalleryModel)) return false;
        ImageGalleryModel that = (ImageGalleryModel) other;
        // Compares the int fields first, then the list element by element and the nullable
        // description null-safely.
        return width == that.width && height == that.height && Intrinsics.areEqual(images, that.images)
                && Intrinsics.areEqual(description, that.description);
    }

    @Override
    public int hashCode() {
        // Example: an empty list (hash 1), width 16, height 9 and no description give
        // ((1*31+16)*31+9)*31+0 = 45446.
        int result = images.hashCode();
        result = 31 * result + width;
        result = 31 * result + height;
        return 31 * result + (description != null ? description.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "ImageGalleryModel(images=" + images + ", width=" + width + ", height=" + height
                + ", description=" + description + ")";
    }

    /**
     * One image of the gallery; a sensitive image is shown covered until the reader opens it.
     */
    public static final class Image {
        @SerializedName("a")
        @Nullable
        private final String url;
        @SerializedName("b")
        private final boolean isSensitive;

        public Image(@Nullable String url, boolean isSensitive) {
            this.url = url;
            this.isSensitive = isSensitive;
        }

        @Nullable
        public final String getUrl() {
            return url;
        }

        /**
         * Returns the same field as getUrl.
         */
        @Nullable
        public final String getImageUrl() {
            return url;
        }

        public final boolean isSensitive() {
            return isSensitive;
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) return true;
            if (!(other instanceof Image)) return false;
            Image that = (Image) other;
            return isSensitive == that.isSensitive && Intrinsics.areEqual(url, that.url);
        }

        @Override
        public int hashCode() {
            // Example: a null url with isSensitive true hashes to 31*0+1 = 1, the same link not
            // sensitive to 0.
            return 31 * (url != null ? url.hashCode() : 0) + (isSensitive ? 1 : 0);
        }

        @Override
        public String toString() {
            return "Image(url=" + url + ", isSensitive=" + isSensitive + ")";
        }
    }
}
