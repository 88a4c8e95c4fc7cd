package unnamed;

/**
 * Holds the Gson model of a thread's "content" object (ThreadSectionItem). No caller reads a member of it yet.
 */
public final class ThreadContent {
    public static final class Data {
    }
}
