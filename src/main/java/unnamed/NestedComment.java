package unnamed;

/**
 * Gson answer of GET v3/posts/{post_id} with its thread and root post (ForumThreadApi). No caller reads a member of it yet.
 */
public final class NestedComment {
}
