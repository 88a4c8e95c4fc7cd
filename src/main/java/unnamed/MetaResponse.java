package unnamed;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.Nullable;

/**
 * Gson model of the "meta" of an event's rewarded booths (EventRewardsResponse): how many rewards
 * the user has in total and of which kind. The JSON keys are a guess (the first commit does not
 * hold them).
 */
public final class MetaResponse {
    @SerializedName("total")
    @Nullable
    private Long total;
    @SerializedName("reward_type")
    @Nullable
    private RewardType rewardType;

    @Nullable
    public Long getTotal() {
        return total;
    }

    @Nullable
    public RewardType getRewardType() {
        return rewardType;
    }
}
