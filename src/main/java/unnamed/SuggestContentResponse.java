/*
 * Gson model of a suggest-content reply, with hash, request id and channel read from the JSON
 * names hash, request_id and channel. equals, hashCode and toString all use the three strings in
 * the order request id, channel, hash. Only hash and requestId have getters.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SuggestContentResponse {
    @SerializedName("hash")
    @NotNull
    private String hash;
    @SerializedName("request_id")
    @NotNull
    private String requestId;
    @SerializedName("channel")
    @NotNull
    private String channel;


    @NotNull
    public final String getHash() {
        return this.hash;
    }


    @NotNull
    public final String getRequestId() {
        return this.requestId;
    }


    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SuggestContentResponse)) {
            return false;
        } else {
            SuggestContentResponse that = (SuggestContentResponse) other;
            // Intrinsics.areEqual compares with null handled, checking request id first, then
            // channel, then hash.
            if (!Intrinsics.areEqual(this.requestId, that.requestId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.channel, that.channel)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.hash, that.hash);
            }
        }
    }

    @Override
    public int hashCode() {
        // Combines the same three fields that equals compares with the 31 multiplier, so equal
        // responses hash alike.
        return (this.requestId.hashCode() * 31 + this.channel.hashCode()) * 31 + this.hash.hashCode();
    }


    @Override
    @NotNull
    public String toString() {
        return "SuggestContentResponse(requestId=" + this.requestId + ", channel=" + this.channel + ", hash=" + this.hash + ")";
    }
}
