package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * The signed-in user's membership status in one community, as a number that
 * CommunityMembershipStatus.fromValue reads (MembershipStatusMapper and
 * MembershipStatusFromResponseMapper). The key is a guess from the getter's name. SubscribeApi's
 * join (getMembershipStatus, on subscribeCategory's request) answers it.
 */
public final class MembershipStatusResponse {
    @SerializedName("status")
    private int status;

    public int getStatus() {
        return status;
    }

    /**
     * The status, as a Kotlin destructuring reads it.
     */
    public int component1() {
        return status;
    }
}
