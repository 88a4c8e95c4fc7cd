/*
 * Gson-mapped thread record. Its six fields are filled from the snake_case JSON keys named in the
 * annotations, exposed through read-only getters, and compared by value. equals, hashCode and
 * toString all cover the same six fields, so instances that are equal under equals also hash
 * alike.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class ThreadModel {
    @SerializedName("thread_id")
    @NotNull
    private String threadId;
    @SerializedName("thread_title")
    @NotNull
    private String threadTitle;
    @SerializedName("thread_type")
    private int threadType;
    @SerializedName("short_url")
    @NotNull
    private String shortUrl;
    @SerializedName("community_id")
    @NotNull
    private String communityId;
    @SerializedName("community_name")
    @NotNull
    private String communityName;

    @NotNull
    public final String getCommunityId() {
        return this.communityId;
    }

    @NotNull
    public final String getCommunityName() {
        return this.communityName;
    }

    @NotNull
    public final String getShortUrl() {
        return this.shortUrl;
    }

    @NotNull
    public final String getThreadId() {
        return this.threadId;
    }

    @NotNull
    public final String getThreadTitle() {
        return this.threadTitle;
    }

    /**
     * Checks identity first, then compares fields in declaration order and returns at the first
     * mismatch. Strings go through areEqual, which treats two nulls as equal, while threadType is
     * a plain int comparison.
     */
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ThreadModel)) {
            return false;
        } else {
            ThreadModel it = (ThreadModel)other;
            if (!Intrinsics.areEqual(this.threadId, it.threadId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.threadTitle, it.threadTitle)) {
                return false;
            } else if (this.threadType != it.threadType) {
                return false;
            } else if (!Intrinsics.areEqual(this.shortUrl, it.shortUrl)) {
                return false;
            } else if (!Intrinsics.areEqual(this.communityId, it.communityId)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.communityName, it.communityName);
            }
        }
    }

    public final int getThreadType() {
        return this.threadType;
    }

    public int hashCode() {
        // Standard fold over the six fields with a multiplier of 31, where each field is
        // multiplied by 31 once for every field after it. For example, threadType has three fields
        // after it, so it is scaled by 31^3 = 29791. Unlike equals, this calls hashCode on each
        // string directly, so all five strings must be non-null.
        return ((((this.threadId.hashCode() * 31 + this.threadTitle.hashCode()) * 31 + this.threadType) * 31 + this.shortUrl.hashCode()) * 31 + this.communityId.hashCode()) * 31 + this.communityName.hashCode();
    }

    @NotNull
    public String toString() {
        // Fields appear in declaration order; a null string prints as "null".
        return "ThreadModel(threadId=" + this.threadId + ", threadTitle=" + this.threadTitle + ", threadType=" + this.threadType + ", shortUrl=" + this.shortUrl + ", communityId=" + this.communityId + ", communityName=" + this.communityName + ")";
    }
}
