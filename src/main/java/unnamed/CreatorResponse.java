package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Gson-mapped profile response that adds the "top_threads" list to the UserProfile fields.
 */
public final class CreatorResponse extends UserProfile {

    @SerializedName("top_threads")
    @NotNull
    private List<ForumThreadResponse> topThreads;

    @NotNull
    public final List<ForumThreadResponse> getTopThreads() {
        return this.topThreads;
    }

    /**
     * Equality and hashCode use only topThreads. Fields inherited from UserProfile are not
     * compared, so responses with the same thread list are equal.
     */
    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CreatorResponse)) {
            return false;
        }
        CreatorResponse creatorResponse = (CreatorResponse) obj;
        return Intrinsics.areEqual(this.topThreads, creatorResponse.topThreads);
    }

    @Override
    public int hashCode() {
        return this.topThreads.hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        return "CreatorResponse(topThreads=" + this.topThreads + ')';
    }
}
