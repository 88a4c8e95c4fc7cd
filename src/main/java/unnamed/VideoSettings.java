/*
 * Immutable pair of video limits, set once by the constructor or filled by Gson from the keys "a"
 * and "b". Two instances are equal exactly when both limits match, and the hash mixes the same two
 * values.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.Nullable;

/**
 * The video limits of UserSettings: the largest upload size and the longest duration.
 */
public final class VideoSettings {

    @Expose
    @SerializedName("a")
    private final int maxSize;

    @Expose
    @SerializedName("b")
    private final int maxDuration;

    public VideoSettings(int maxSize, int maxDuration) {
        this.maxSize = maxSize;
        this.maxDuration = maxDuration;
    }

    public int getMaxSize() {
        return maxSize;
    }

    public int getMaxDuration() {
        return maxDuration;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VideoSettings)) {
            return false;
        }
        VideoSettings that = (VideoSettings) other;
        return maxSize == that.maxSize && maxDuration == that.maxDuration;
    }

    @Override
    public int hashCode() {
        // Integer.hashCode returns the int itself, so maxSize 10 and maxDuration 5 hash to 10 * 31
        // + 5 = 315.
        return Integer.hashCode(maxSize) * 31 + Integer.hashCode(maxDuration);
    }
}
