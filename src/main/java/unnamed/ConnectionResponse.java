package unnamed;

/**
 * The answer of the user connection calls (follow, follower, block and community status of a user) that UserRepository passes through.
 */
public final class ConnectionResponse {
}
