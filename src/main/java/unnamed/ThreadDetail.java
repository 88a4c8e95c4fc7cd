package unnamed;

/**
 * Gson answer of GET v1/forum_post/{postId} with the fields asked for in its query (ForumThreadApi). No caller reads a member of it yet.
 */
public final class ThreadDetail {
}
