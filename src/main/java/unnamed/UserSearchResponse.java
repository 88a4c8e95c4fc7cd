package unnamed;

/**
 * Gson model of the user search answer (SearchApi). No caller reads a member of it yet.
 */
public final class UserSearchResponse {
}
