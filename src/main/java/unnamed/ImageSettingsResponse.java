/*
 * Gson model for image limits: max size, width and height, plus an optional total count. It is
 * read-only after parsing, and its equals, hashCode and toString are value-style over all four
 * fields.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class ImageSettingsResponse {

    @Expose
    @SerializedName("max_height")
    private int maxHeight;

    @Expose
    @SerializedName("max_size")
    private int maxSize;

    /**
     * This field is boxed and nullable, so a response without max_total_images leaves it null,
     * while the int fields fall back to 0.
     */
    @Nullable
    @Expose
    @SerializedName("max_total_images")
    private Integer maxTotalImages;

    @Expose
    @SerializedName("max_width")
    private int maxWidth;

    public final int getMaxHeight() {
        return maxHeight;
    }

    public final int getMaxSize() {
        return maxSize;
    }

    @Nullable
    public final Integer getMaxTotalImages() {
        return maxTotalImages;
    }

    public final int getMaxWidth() {
        return maxWidth;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImageSettingsResponse)) {
            return false;
        }
        ImageSettingsResponse imageSettingsResponse = (ImageSettingsResponse) obj;
        // Intrinsics.areEqual treats two nulls as equal, so two responses that both lack the total
        // count still match.
        return this.maxSize == imageSettingsResponse.maxSize && this.maxWidth == imageSettingsResponse.maxWidth && this.maxHeight == imageSettingsResponse.maxHeight && Intrinsics.areEqual(this.maxTotalImages, imageSettingsResponse.maxTotalImages);
    }

    @Override
    public int hashCode() {
        // For example, maxSize 1, maxWidth 2 and maxHeight 3 give ((1*31+2)*31+3)*31 = 31806, and
        // a null total adds 0.
        int i = ((((this.maxSize * 31) + this.maxWidth) * 31) + this.maxHeight) * 31;
        Integer num = this.maxTotalImages;
        return i + (num == null ? 0 : num.hashCode());
    }

    @Override
    @NotNull
    public String toString() {
        int i = this.maxSize;
        int i2 = this.maxWidth;
        int i3 = this.maxHeight;
        Integer num = this.maxTotalImages;
        return "ImageSettingsResponse(maxSize=" + i + ", maxWidth=" + i2 + ", maxHeight=" + i3 + ", maxTotalImages=" + num + ")";
    }
}
