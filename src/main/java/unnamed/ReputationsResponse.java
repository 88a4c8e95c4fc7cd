package unnamed;

/**
 * Gson model of the reputation list answer (ReputationApi). No caller reads a member of it yet.
 */
public final class ReputationsResponse {
}
