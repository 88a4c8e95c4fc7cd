/*
 * Gson model of a post's meta block: reply count, vote info, visibility, deletion, revision and
 * pin data. equals, hashCode and toString cover all six fields in one order: totalReplies,
 * voteInfo, visibilityStatus, deletionStatus, revisionStatus, pinnedBy. Fields are set only by
 * Gson reflection and read through getters.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

/**
 * toString labels instances "PostMetaResponse" rather than the class name.
 */
public final class PostMetaResponse {

    /**
     * Gson leaves absent keys null, and totalReplies 0.
     */
    @SerializedName("deletion_status")
    @Nullable
    private DeletionStatusResponse deletionStatus;

    @SerializedName("pinned_by")
    @Nullable
    private UserResponse pinnedBy;

    @SerializedName("revision_status")
    @Nullable
    private LastEditInfo revisionStatus;

    /**
     * A primitive int, so a missing key and an explicit 0 read the same way.
     */
    @SerializedName("total_replies")
    private int totalReplies;

    @SerializedName("vote_info")
    @Nullable
    private VoteInfoResponse voteInfo;

    @SerializedName("visibility_status")
    @Nullable
    private ApprovalStatus visibilityStatus;

    @Nullable
    public final DeletionStatusResponse getDeletionStatus() {
        return this.deletionStatus;
    }

    @Nullable
    public final UserResponse getPinnedBy() {
        return this.pinnedBy;
    }

    @Nullable
    public final LastEditInfo getRevisionStatus() {
        return this.revisionStatus;
    }

    public final int getTotalReplies() {
        return this.totalReplies;
    }

    @Nullable
    public final ApprovalStatus getVisibilityStatus() {
        return this.visibilityStatus;
    }

    /**
     * totalReplies is checked first as the cheapest test. The nullable fields then go through
     * Intrinsics.areEqual, which counts two nulls as equal and otherwise calls equals on the left
     * value.
     */
    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false rather than throwing.
        if (!(obj instanceof PostMetaResponse)) {
            return false;
        }
        PostMetaResponse postResponse = (PostMetaResponse) obj;
        if (this.totalReplies != postResponse.totalReplies) {
            return false;
        }
        if (!Intrinsics.areEqual(this.voteInfo, postResponse.voteInfo)) {
            return false;
        }
        // visibilityStatus is compared by identity, unlike the other fields, so only the same
        // ApprovalStatus object counts as equal.
        if (this.visibilityStatus != postResponse.visibilityStatus) {
            return false;
        }
        if (!Intrinsics.areEqual(this.deletionStatus, postResponse.deletionStatus)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.revisionStatus, postResponse.revisionStatus)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pinnedBy, postResponse.pinnedBy)) {
            return false;
        }
        return true;
    }

    @Nullable
    public final VoteInfoResponse getVoteInfo() {
        return this.voteInfo;
    }

    @Override
    public int hashCode() {
        // Fields are combined in equals order with factor 31. A null field adds 0. For example,
        // totalReplies 2 with all else null gives 2 * 31^5 = 57258302.
        int iHashCode = Integer.hashCode(this.totalReplies) * 31;
        VoteInfoResponse voteInfoResponse = this.voteInfo;
        // Each nullable field is null-guarded, so a response with absent keys still hashes without
        // throwing.
        int iHashCode2 = (iHashCode + (voteInfoResponse == null ? 0 : voteInfoResponse.hashCode())) * 31;
        ApprovalStatus approvalStatus = this.visibilityStatus;
        // Identical status objects hash alike, so this stays consistent with the identity test in
        // equals.
        int iHashCode3 = (iHashCode2 + (approvalStatus == null ? 0 : approvalStatus.hashCode())) * 31;
        DeletionStatusResponse deletionStatusResponse = this.deletionStatus;
        int iHashCode4 = (iHashCode3 + (deletionStatusResponse == null ? 0 : deletionStatusResponse.hashCode())) * 31;
        LastEditInfo lastEditInfo = this.revisionStatus;
        int iHashCode5 = (iHashCode4 + (lastEditInfo == null ? 0 : lastEditInfo.hashCode())) * 31;
        UserResponse userResponse = this.pinnedBy;
        return iHashCode5 + (userResponse != null ? userResponse.hashCode() : 0);
    }

    @Override
    @NotNull
    public String toString() {
        // Fields are printed in the same order as equals; a null field prints as "null".
        int i = this.totalReplies;
        VoteInfoResponse voteInfoResponse = this.voteInfo;
        ApprovalStatus approvalStatus = this.visibilityStatus;
        DeletionStatusResponse deletionStatusResponse = this.deletionStatus;
        LastEditInfo lastEditInfo = this.revisionStatus;
        UserResponse userResponse = this.pinnedBy;
        return "PostMetaResponse(totalReplies=" + i + ", voteInfo=" + voteInfoResponse + ", visibilityStatus=" + approvalStatus + ", deletionStatus=" + deletionStatusResponse + ", revisionStatus=" + lastEditInfo + ", pinnedBy=" + userResponse + ")";
    }
}
