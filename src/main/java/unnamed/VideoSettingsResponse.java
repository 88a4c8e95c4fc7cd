/*
 * Holds the video limits read from a JSON response, with value equality over both numbers.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class VideoSettingsResponse {

    @Expose
    @SerializedName("max_size")
    private int maxSize;

    @Expose
    @SerializedName("max_duration")
    private int maxDuration;

    public final int getMaxDuration() {
        return maxDuration;
    }

    public final int getMaxSize() {
        return maxSize;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VideoSettingsResponse)) {
            return false;
        }
        VideoSettingsResponse videoSettingsResponse = (VideoSettingsResponse) other;
        if (this.maxSize != videoSettingsResponse.maxSize) {
            return false;
        }
        if (this.maxDuration != videoSettingsResponse.maxDuration) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // maxSize is folded first: with maxSize 10 and maxDuration 60 the hash is 31*10+60 = 370,
        // covering the same two fields that equals checks.
        return (31 * Integer.hashCode(maxSize)) + Integer.hashCode(maxDuration);
    }

    @NotNull
    @Override
    public String toString() {
        return "VideoSettingsResponse(maxSize=" + maxSize + ", maxDuration=" + maxDuration + ")";
    }

}
