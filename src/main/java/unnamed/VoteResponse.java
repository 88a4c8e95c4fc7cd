/*
 * A Gson-mapped vote result that holds the total vote count, the vote value and a nullable fake
 * field, with value-style equals, hashCode and toString over those three fields.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class VoteResponse extends ActionResponse {

    @SerializedName("fake")
    @Nullable
    private Integer fake;

    @SerializedName("total_vote")
    private long totalVote;

    @SerializedName("vote")
    private int vote;

    @Nullable
    public final Integer getFake() {
        return this.fake;
    }

    public final long getTotalVote() {
        return this.totalVote;
    }

    public final int getVote() {
        return this.vote;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VoteResponse)) {
            return false;
        }
        VoteResponse voteResponse = (VoteResponse) obj;
        // Compares only the three fields declared here, not state inherited from ActionResponse;
        // fake is compared null-safely.
        if (this.totalVote != voteResponse.totalVote || this.vote != voteResponse.vote || !Intrinsics.areEqual(this.fake, voteResponse.fake)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Example: totalVote 0, vote 1 and fake null give ((0 * 31) + 1) * 31 + 0 = 31.
        int iHashCode = ((Long.hashCode(this.totalVote) * 31) + Integer.hashCode(this.vote)) * 31;
        Integer num = this.fake;
        return iHashCode + (num == null ? 0 : num.hashCode());
    }

    @Override
    @NotNull
    public String toString() {
        long j = this.totalVote;
        int i = this.vote;
        Integer num = this.fake;
        return "VoteResponse(totalVote=" + j + ", vote=" + i + ", fake=" + num + ")";
    }
}
