/*
 * Holds an aspect ratio read by Gson from the JSON keys ratio_height and ratio_width, and gives it
 * value semantics: two instances are equal exactly when both numbers match, and the hash and text
 * form use the same two fields.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AspectRatioResponse {
    @SerializedName("ratio_height")
    private int ratioHeight;
    @SerializedName("ratio_width")
    private int ratioWidth;

    public final int getRatioHeight() {
        return ratioHeight;
    }

    public final int getRatioWidth() {
        return ratioWidth;
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AspectRatioResponse)) {
            return false;
        }
        AspectRatioResponse other = (AspectRatioResponse) o;
        if (ratioHeight != other.ratioHeight) {
            return false;
        }
        return ratioWidth == other.ratioWidth;
    }

    @Override
    public int hashCode() {
        // Height 16 and width 9 hash to 16 * 31 + 9 = 505; a large product only wraps around,
        // which a hash tolerates.
        return ratioHeight * 31 + ratioWidth;
    }

    @Override
    @NotNull
    public String toString() {
        return "AspectRatioResponse(ratioHeight=" + ratioHeight + ", ratioWidth=" + ratioWidth + ")";
    }
}
