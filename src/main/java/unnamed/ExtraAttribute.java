package unnamed;

/**
 * Gson model of one entry of a thread's "extra_attributes" (ThreadSectionItem). No caller reads a member of it yet.
 */
public final class ExtraAttribute {
}
