/*
 * Value object for a JSON payload with "url" and "hash" keys, filled by Gson through the
 * SerializedName annotations. equals, hashCode and toString all use both fields.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

/**
 * Pairs a url with its hash value.
 */
public final class UrlHashResponse {
    /**
     * Gson matches the JSON key "hash" through this annotation, so the Java field can be renamed
     * as long as the annotation stays.
     */
    @SerializedName("hash")
    @NotNull
    private String hash;

    @SerializedName("url")
    @NotNull
    private String url;

    @NotNull
    public final String getHash() {
        return hash;
    }

    @NotNull
    public final String getUrl() {
        return url;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof UrlHashResponse)) {
            return false;
        }

        UrlHashResponse other = (UrlHashResponse) obj;

        // Both url and hash must match for two responses to be equal. This agrees with hashCode,
        // which combines the same two fields.
        if (!Intrinsics.areEqual(url, other.url)) {
            return false;
        }
        if (!Intrinsics.areEqual(hash, other.hash)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // url is hashed first and hash second: result = 31 * url.hashCode() + hash.hashCode().
        int result = url.hashCode();
        result = 31 * result + hash.hashCode();
        return result;
    }

    @Override
    @NotNull
    public String toString() {
        return "UrlHashResponse(" +
               "url=" + url + ", " +
               "hash=" + hash +
               ")";
    }
}
