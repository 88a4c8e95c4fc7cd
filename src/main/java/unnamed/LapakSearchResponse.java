package unnamed;

/**
 * Gson model of the lapak search answer (SearchApi). No caller reads a member of it yet.
 */
public final class LapakSearchResponse {
}
