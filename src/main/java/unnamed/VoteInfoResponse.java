/*
 * Gson-mapped vote summary holding reputation and voter totals, a vote status code and an optional
 * voter list, with value equality over all four fields. Gson fills the fields from the JSON keys
 * named in the annotations.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class VoteInfoResponse {
    @SerializedName("total_reputations")
    private long totalReputations;
    @SerializedName("total_voters")
    private long totalVoters;
    @SerializedName("vote_status")
    private int voteStatus;

    /**
     * Stays null when the JSON omits voters or sends null.
     */
    @SerializedName("voters")
    @Nullable
    private List<UserResponse> voters;

    public final long getTotalReputations() {
        return this.totalReputations;
    }

    public final int getVoteStatus() {
        return this.voteStatus;
    }

    @Nullable
    public final List<UserResponse> getVoters() {
        return this.voters;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VoteInfoResponse)) {
            return false;
        }
        VoteInfoResponse that = (VoteInfoResponse) obj;
        if (this.totalReputations != that.totalReputations) {
            return false;
        }
        if (this.totalVoters != that.totalVoters) {
            return false;
        }
        if (this.voteStatus != that.voteStatus) {
            return false;
        }
        // Intrinsics.areEqual treats two null lists as equal and otherwise uses List.equals, so
        // both the elements of voters and their order matter.
        if (!Intrinsics.areEqual(this.voters, that.voters)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        long j = this.totalReputations;
        // Long.hashCode folds the high and low 32 bits of each count into one int.
        int result = Long.hashCode(j);
        int result2 = Long.hashCode(this.totalVoters);
        int result3 = ((((result * 31) + result2) * 31) + this.voteStatus) * 31;
        List<UserResponse> list = this.voters;
        // A null voters list adds 0, so two summaries with null voters and equal numbers hash the
        // same.
        return result3 + (list == null ? 0 : list.hashCode());
    }

    @Override
    @NotNull
    public String toString() {
        long j = this.totalReputations;
        long j2 = this.totalVoters;
        int i = this.voteStatus;
        List<UserResponse> list = this.voters;
        // Output looks like VoteInfoResponse(totalReputations=10, totalVoters=2, voteStatus=1,
        // voters=null).
        StringBuilder sb = new StringBuilder("VoteInfoResponse(totalReputations=");
        sb.append(j);
        sb.append(", totalVoters=");
        sb.append(j2);
        sb.append(", voteStatus=");
        sb.append(i);
        sb.append(", voters=");
        sb.append(list);
        sb.append(")");
        return sb.toString();
    }
}
