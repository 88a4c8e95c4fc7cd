package unnamed;

/**
 * Gson model of the answer of v1/creators/status (CreatorApi.getCreatorStatus). No caller in the
 * tree reads a field of it, so it declares none.
 */
public class CreatorStatus {
}
