package unnamed;

/**
 * Gson model of the answer of v1/creators/events (CreatorApi.getCreatorEvents). No caller in the
 * tree reads a field of it, so it declares none.
 */
public class CreatorEventsResponse {
}
