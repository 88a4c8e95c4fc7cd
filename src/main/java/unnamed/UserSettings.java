/*
 * Holds a user's video and image settings as one value, exposing both only through getters, with
 * value equality and a readable string form. Gson maps the fields to the short JSON keys "a"
 * (video) and "b" (image).
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.elbelia.forum.model.ImageSettings;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class UserSettings {

    @SerializedName("b")
    @Expose
    @NotNull
    private ImageSettings imageSettings;

    @SerializedName("a")
    @Expose
    @NotNull
    private VideoSettings videoSettings;

    public UserSettings(@NotNull VideoSettings videoSettings, @NotNull ImageSettings imageSettings) {
        Intrinsics.checkNotNullParameter(videoSettings, "videoSettings");
        Intrinsics.checkNotNullParameter(imageSettings, "imageSettings");
        this.videoSettings = videoSettings;
        this.imageSettings = imageSettings;
    }

    @NotNull
    public final ImageSettings getImageSettings() {
        return imageSettings;
    }

    @NotNull
    public final VideoSettings getVideoSettings() {
        return videoSettings;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other){
            return true;
        }

        if (!(other instanceof UserSettings)) {
            return false;
        }

        UserSettings userSettings = (UserSettings) other;
        // Video settings are compared first, then image settings; both must match by their own
        // equals for the objects to be equal.
        if (!Intrinsics.areEqual(this.videoSettings, userSettings.videoSettings)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.imageSettings, userSettings.imageSettings)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Combines the two hashes as 31*video + image, so hashes 2 and 5 give 67. It uses the same
        // two fields as equals, keeping the two consistent. Overflow wraps silently.
        return this.videoSettings.hashCode() * 31 + this.imageSettings.hashCode();
    }

    @NotNull
    @Override
    public String toString() {
        return "UserSettings(videoSettings=" + (Object)this.videoSettings + ", imageSettings=" + (Object)this.imageSettings + ")";
    }
}
