/*
 * Gson-mapped pair of a thread and its community with value semantics: equality, hash and text
 * form all come from the two fields. No constructor or setter assigns them here; the "thread" and
 * "community" keys tie them to JSON.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class ThreadAndCommunityModel {
    @SerializedName("thread")
    @NotNull
    private ThreadModel thread;
    @SerializedName("community")
    @NotNull
    private CommunityModel community;

    @NotNull
    public final CommunityModel getCommunity() {
        return this.community;
    }

    @NotNull
    public final ThreadModel getThread() {
        return this.thread;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ThreadAndCommunityModel)) {
            return false;
        } else {
            ThreadAndCommunityModel that = (ThreadAndCommunityModel)other;
            // Community is compared first and thread second; Intrinsics.areEqual treats two nulls
            // as equal.
            if (!Intrinsics.areEqual(this.community, that.community)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.thread, that.thread);
            }
        }
    }

    @Override
    public int hashCode() {
        // hash = 31 * thread.hashCode() + community.hashCode(), so hashes 2 and 5 give 67; both
        // fields are dereferenced and must be non-null.
        int result = this.thread.hashCode();
        return result * 31 + this.community.hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        ThreadModel thread = this.thread;
        CommunityModel community = this.community;
        return "ThreadAndCommunityModel(thread=" + thread + ", community=" + community + ")";
    }
}
