package unnamed;

/**
 * The reward entry of an event booth whose "type" is "badge" (a badge): EventRewardResponseDeserializer
 * reads such an entry as this class.
 */
public final class BadgeReward extends EventBoothRewardResponse {

    protected BadgeReward() {
        super();
    }
}
