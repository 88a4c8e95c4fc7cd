package unnamed;

/**
 * Gson model of the next or previous thread answer (ThreadApi). No caller reads a member of it yet.
 */
public final class AdjacentThreadResponse {
}
