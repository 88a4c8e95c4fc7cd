/*
 * Gson model for a video, holding a required url and an optional description, compared by value
 * over both.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class MediaVideoResponse {
    /**
     * Nullable, so equals, hashCode and toString each have to allow a missing description.
     */
    @Expose
    @SerializedName("description")
    @Nullable
    private String description;
    @Expose
    @SerializedName("url")
    @NotNull
    private String url;

    @Nullable
    public final String getDescription() {
        return this.description;
    }

    @NotNull
    public final String getUrl() {
        return this.url;
    }

    public boolean equals(@Nullable Object other) {
        if (this == other) return true;
        if (!(other instanceof MediaVideoResponse)) return false;
        MediaVideoResponse that = (MediaVideoResponse) other;
        if (!Intrinsics.areEqual(this.url, that.url)) return false;
        if (!Intrinsics.areEqual(this.description, that.description)) return false;
        return true;
    }

    public int hashCode() {
        // If the url key is absent the field stays null and this line throws NullPointerException.
        int result = this.url.hashCode();
        // A null description adds 0; example: a url hash of 5 with no description gives 5*31+0 =
        // 155.
        result = 31 * result + (this.description == null ? 0 : this.description.hashCode());
        return result;
    }

    @NotNull
    public String toString() {
        // Prints url before description, the reverse of declaration order.
        return "MediaVideoResponse(url=" + this.url + ", description=" + this.description + ")";
    }
}
