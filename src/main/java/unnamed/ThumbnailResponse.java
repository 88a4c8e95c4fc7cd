/*
 * Holds the url Gson reads from a thumbnail object, with value equality on that url.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

/**
 * Gson-mapped thumbnail of a hot topic response; only its url is read.
 */
public final class ThumbnailResponse {

    @SerializedName("url")
    @Nullable
    private String url;

    @Nullable
    public final String getUrl() {
        return this.url;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        // Intrinsics.areEqual is null-safe, so two instances with no url compare equal.
        return other instanceof ThumbnailResponse && Intrinsics.areEqual(this.url, ((ThumbnailResponse) other).url);
    }

    @Override
    public int hashCode() {
        // A null url hashes to 0, which keeps hashCode consistent with equals in the no-url case.
        return this.url == null ? 0 : this.url.hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        return "ThumbnailResponse(url=" + this.url + ')';
    }
}
