package unnamed;

/**
 * Gson model of a thread's "resources" object (ThreadSectionItem). No caller reads a member of it yet.
 */
public final class ThreadResources {
}
