/*
 * Holds a list of images, an integer width-to-height ratio and an optional description, each
 * filled from the JSON key in its annotation. Value equality and hashing cover all four fields, so
 * two responses with the same content compare equal. Each nested MediaImage holds one URL and a
 * censored flag.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class MediaImageResponse {

    @Expose
    @SerializedName(value="images")
    @NotNull
    private List<MediaImage> images;
    @Expose
    @SerializedName(value="ratio_width")
    private int ratioWidth;
    @Expose
    @SerializedName(value="ratio_height")
    private int ratioHeight;
    @Expose
    @SerializedName(value="description")
    @Nullable
    private String description;

    @Nullable
    public final String getDescription() {
        return this.description;
    }

    @NotNull
    public final List<MediaImage> getImages() {
        return this.images;
    }

    public final int getRatioHeight() {
        return this.ratioHeight;
    }

    public final int getRatioWidth() {
        return this.ratioWidth;
    }

    @Override
    public boolean equals(@Nullable Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof MediaImageResponse)) {
            return false;
        }
        MediaImageResponse mediaImageResponse = (MediaImageResponse)object;
        if (!Intrinsics.areEqual(this.images, mediaImageResponse.images)) {
            return false;
        }
        if (this.ratioWidth != mediaImageResponse.ratioWidth) {
            return false;
        }
        if (this.ratioHeight != mediaImageResponse.ratioHeight) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, mediaImageResponse.description)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = this.images.hashCode();
        // Uses the usual 31-multiplier chain, and a null description adds 0. For example, images
        // hash 1, ratio 16 by 9 and no description give ((1*31+16)*31+9)*31 = 45446.
        result = ((result * 31 + this.ratioWidth) * 31 + this.ratioHeight) * 31;
        String string = this.description;
        return result + (string == null ? 0 : string.hashCode());
    }

    @Override
    @NotNull
    public String toString() {
        List<MediaImage> list = this.images;
        int n = this.ratioWidth;
        int n2 = this.ratioHeight;
        String string = this.description;
        return "MediaImageResponse(images=" + list + ", ratioWidth=" + n + ", ratioHeight=" + n2 + ", description=" + string + ")";
    }

    /**
     * One image entry: its URL comes from "url" and its censored flag from "is_censored".
     */
    public static final class MediaImage {

        @Expose
        @SerializedName(value="url")
        @NotNull
        private String url;
        @Expose
        @SerializedName(value="is_censored")
        private boolean censored;

        @NotNull
        public final String getUrl() {
            return this.url;
        }

        public final boolean isCensored() {
            return this.censored;
        }
    }
}
