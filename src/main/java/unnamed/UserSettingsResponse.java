/*
 * Gson-mapped pair of image and video settings with value equality. Nothing in the class assigns
 * the fields, so their values come from the JSON keys image and video. equals, hashCode and
 * toString all read video before image.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class UserSettingsResponse {
    @SerializedName("image")
    @NotNull
    @Expose
    private ImageSettingsResponse image;
    @SerializedName("video")
    @NotNull
    @Expose
    private VideoSettingsResponse video;

    @NotNull
    public final ImageSettingsResponse getImage() {
        return this.image;
    }

    @NotNull
    public final VideoSettingsResponse getVideo() {
        return this.video;
    }

    @Override
    public int hashCode() {
        // For a video hash v and an image hash i the result is v*31+i, so swapping the two nested
        // values changes the hash.
        return (this.video.hashCode() * 31) + this.image.hashCode();
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UserSettingsResponse)) {
            return false;
        }
        UserSettingsResponse userSettingsResponse = (UserSettingsResponse) other;
        if (!Intrinsics.areEqual(this.video, userSettingsResponse.video)) {
            return false;
        }
        return Intrinsics.areEqual(this.image, userSettingsResponse.image);
    }

    @Override
    @NotNull
    public String toString() {
        VideoSettingsResponse videoSettingsResponse = this.video;
        // The labels name the field types rather than the JSON keys.
        return "UserSettingsResponse(videoSettingsResponse=" + videoSettingsResponse + ", imageSettingsResponse=" + this.image + ")";
    }
}
