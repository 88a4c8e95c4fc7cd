package unnamed;

/**
 * Gson model of a thread's "user" object (ThreadSectionItem). No caller reads a member of it yet.
 */
public final class UserInfo {
}
