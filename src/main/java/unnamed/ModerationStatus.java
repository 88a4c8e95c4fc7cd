package unnamed;

/**
 * Gson model of a thread's "moderation_status" object (ThreadSectionItem). No caller reads a member of it yet.
 */
public final class ModerationStatus {
}
