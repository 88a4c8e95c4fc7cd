package unnamed;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The booths of an event at which the user was rewarded, with the total of the rewards and their
 * kind (EventMapper builds it from an EventRewardsResponse; EventCache keeps it as JSON).
 */
public final class EventRewards {
    @NotNull
    private final List<EventBooth> items;
    @Nullable
    private final Long totalCount;
    @Nullable
    private final RewardType rewardType;

    public EventRewards(@NotNull List<EventBooth> items, @Nullable Long totalCount, @Nullable RewardType rewardType) {
        this.items = items;
        this.totalCount = totalCount;
        this.rewardType = rewardType;
    }

    @NotNull
    public List<EventBooth> getItems() {
        return items;
    }

    @Nullable
    public Long getTotalCount() {
        return totalCount;
    }

    @Nullable
    public RewardType getRewardType() {
        return rewardType;
    }
}
