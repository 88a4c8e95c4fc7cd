package unnamed;

/**
 * Gson model of a "permission" object (reply permission of a post, a comment's permission). No
 * caller reads a member of it yet.
 */
public final class PermissionResponse {
}
