package unnamed;

/**
 * The reward entry of an event booth whose "type" is "elbelia_plus" (a time of Elbelia Plus): EventRewardResponseDeserializer
 * reads such an entry as this class.
 */
public final class ElbeliaPlusReward extends EventBoothRewardResponse {

    protected ElbeliaPlusReward() {
        super();
    }
}
