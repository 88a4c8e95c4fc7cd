/*
 * Holds one reputation vote record read by Gson from the JSON keys post_id, post_user_id, vote and
 * reputation. It exposes read-only getters and compares by value across all four fields.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class ReputationModel {
    @SerializedName("post_id")
    @NotNull
    private String postId;
    @SerializedName("post_user_id")
    @NotNull
    private String postUserId;
    @SerializedName("vote")
    private int vote;
    @SerializedName("reputation")
    private int reputation;

    @NotNull
    public final String getPostId() {
        return postId;
    }

    @NotNull
    public final String getPostUserId() {
        return postUserId;
    }

    public final int getReputation() {
        return reputation;
    }

    public final int getVote() {
        return vote;
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        }
        // Also rejects null, since instanceof is false for null.
        if (!(o instanceof ReputationModel)) {
            return false;
        }
        ReputationModel other = (ReputationModel) o;
        // Intrinsics.areEqual is null-safe, so two records that both have a null postId still
        // compare equal here.
        if (!Intrinsics.areEqual(postId, other.postId)) {
            return false;
        }
        if (!Intrinsics.areEqual(postUserId, other.postUserId)) {
            return false;
        }
        if (vote != other.vote) {
            return false;
        }
        return reputation == other.reputation;
    }

    @Override
    public int hashCode() {
        // Throws NullPointerException if postId or postUserId is null, unlike equals, which goes
        // through Intrinsics.areEqual.
        return ((postId.hashCode() * 31 + postUserId.hashCode()) * 31 + vote) * 31 + reputation;
    }

    @Override
    @NotNull
    public String toString() {
        return "ReputationModel(postId=" + postId + ", postUserId=" + postUserId + ", vote=" + vote + ", reputation=" + reputation + ")";
    }
}
