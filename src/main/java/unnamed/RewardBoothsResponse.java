package unnamed;

/**
 * Gson model of the answer of v1/events/{eventId}/rewards (EventApi.getRewardedEventBooths). No
 * caller in the tree reads a field of it, so it declares none.
 */
public class RewardBoothsResponse {
}
