package unnamed;

/**
 * Gson model of the forum search answer (SearchApi). No caller reads a member of it yet.
 */
public final class ForumSearchResponse {
}
