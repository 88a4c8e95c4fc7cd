package unnamed;

/**
 * Gson model of the registered user search answer (SearchApi). No caller reads a member of it yet.
 */
public final class RegisteredUserSearchResponse {
}
