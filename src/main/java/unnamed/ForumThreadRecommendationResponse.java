/*
 * Gson model holding the two thread lists of a recommendation response, read from the thread_list
 * and thread_list_alt keys; with no constructor or setters, only Gson's reflective deserialization
 * fills them. Equality, hash and string form cover both lists, though only threadList has a
 * getter.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class ForumThreadRecommendationResponse {

    @SerializedName("thread_list")
    @NotNull
    private List<ForumThreadResponse> threadList;

    @SerializedName("thread_list_alt")
    @NotNull
    private List<ForumThreadResponse> threadListAlt;

    @NotNull
    public final List<ForumThreadResponse> getThreadList() {
        return this.threadList;
    }

    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ForumThreadRecommendationResponse)) {
            return false;
        } else {
            ForumThreadRecommendationResponse response = (ForumThreadRecommendationResponse)other;
            if (!Intrinsics.areEqual(this.threadList, response.threadList)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.threadListAlt, response.threadListAlt);
            }
        }
    }

    /**
     * Combines both hashes with the usual 31 multiplier, so both lists must be non-null here;
     * objects equal under equals get equal hashes.
     */
    public int hashCode() {
        return this.threadList.hashCode() * 31 + this.threadListAlt.hashCode();
    }

    @NotNull
    public String toString() {
        List threads = this.threadList;
        List alternativeThreads = this.threadListAlt;
        return "ForumThreadRecommendationResponse(threadList=" + threads + ", threadListAlt=" + alternativeThreads + ")";
    }
}
