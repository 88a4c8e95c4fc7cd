package unnamed;

/**
 * Gson model of the classified search answer (SearchApi). No caller reads a member of it yet.
 */
public final class FjbSearchResponse {
}
