/*
 * Models a Gson-mapped media block: a list of image entries plus a width and height ratio and a
 * description, with each entry holding a censored flag and a URL. Both classes are immutable value
 * types whose equals, hashCode and toString cover every field, so lists of them compare element by
 * element.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class MediaImage {
    /**
     * Gson reads and writes these fields under the short JSON keys "a" to "d" instead of the field
     * names; renaming a key breaks parsing of existing payloads.
     */
    @SerializedName("a")
    @NotNull
    private final List<MediaImageContent> images;
    @SerializedName("b")
    private final int ratioWidth;
    @SerializedName("c")
    private final int ratioHeight;
    @SerializedName("d")
    @NotNull
    private final String description;

    public MediaImage(@NotNull List<MediaImageContent> images, int ratioWidth, int ratioHeight, @NotNull String description) {
        Intrinsics.checkNotNullParameter(images, "images");
        Intrinsics.checkNotNullParameter(description, "description");

        this.images = images;
        this.ratioWidth = ratioWidth;
        this.ratioHeight = ratioHeight;
        this.description = description;
    }

    @NotNull
    public final String getDescription() {
        return this.description;
    }

    @NotNull
    public final List<MediaImageContent> getImages() {
        return this.images;
    }

    public final int getRatioHeight() {
        return this.ratioHeight;
    }

    public final int getRatioWidth() {
        return this.ratioWidth;
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof MediaImage)) {
            return false;
        } else {
            MediaImage other = (MediaImage) o;
            // Lists are compared with their own equals, so order matters and each
            // MediaImageContent is compared by value.
            if (!Intrinsics.areEqual(this.images, other.images)) {
                return false;
            } else if (this.ratioWidth != other.ratioWidth) {
                return false;
            } else if (this.ratioHeight != other.ratioHeight) {
                return false;
            } else {
                return Intrinsics.areEqual(this.description, other.description);
            }
        }
    }

    @Override
    public int hashCode() {
        // Folds images, ratioWidth and ratioHeight with multiplier 31 before adding the
        // description hash; for an empty list (hash 1), ratios 16 and 9 this is
        // ((1*31+16)*31+9)*31 = 45446.
        int result = (((this.images.hashCode() * 31 + this.ratioWidth) * 31 + this.ratioHeight) * 31);
        String descriptionValue = this.description;
        return result + descriptionValue.hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        return "MediaImage(images=" + this.images + ", ratioWidth=" + this.ratioWidth + ", ratioHeight=" + this.ratioHeight + ", description=" + this.description + ")";
    }

    public static final class MediaImageContent {
        /**
         * These keys belong to the nested JSON object, so "d" here does not collide with the outer
         * description key.
         */
        @SerializedName("d")
        private final boolean isCensored;
        @SerializedName("e")
        @NotNull
        private final String url;

        public MediaImageContent(boolean isCensored, @NotNull String url) {
            Intrinsics.checkNotNullParameter(url, "url");
            this.isCensored = isCensored;
            this.url = url;
        }

        @NotNull
        public final String getUrl() {
            return this.url;
        }

        public final boolean isCensored() {
            return this.isCensored;
        }

        @Override
        public boolean equals(@Nullable Object o) {
            if (this == o) {
                return true;
            } else if (!(o instanceof MediaImageContent)) {
                return false;
            } else {
                MediaImageContent other = (MediaImageContent) o;
                if (this.isCensored != other.isCensored) {
                    return false;
                } else {
                    return Intrinsics.areEqual(this.url, other.url);
                }
            }
        }

        @Override
        public int hashCode() {
            // Boolean.hashCode gives 1231 for true and 1237 for false, so an uncensored entry with
            // an empty URL hashes to 1237*31 = 38347.
            int censoredHash = Boolean.hashCode(this.isCensored);
            String urlValue = this.url;
            return censoredHash * 31 + urlValue.hashCode();
        }

        @Override
        @NotNull
        public String toString() {
            return "MediaImageContent(isCensored=" + this.isCensored + ", url=" + this.url + ")";
        }
    }
}
