package unnamed;

/**
 * Gson model of the answer to a thread reply (ThreadApi). No caller reads a member of it yet.
 */
public final class ReplyThreadResponse {
}
