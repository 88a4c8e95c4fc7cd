package unnamed;

/**
 * Gson answer of GET v3/threads/{threadId} and v3/threads?post= with the thread, similar threads and first post (ForumThreadApi). No caller reads a member of it yet.
 */
public final class ThreadResponse {
}
