package unnamed;

/**
 * Has no state. apply accepts any argument, null included, and never touches it.
 */
public final class DrawHelper {
    // Intentionally does nothing.
    public static void apply(ForumView forumView) {
    }
}
