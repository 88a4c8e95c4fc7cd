/*
 * Static method that takes a like view and a count and performs no action.
 */
package unnamed;

public final class PlaceholderHelper {
    public static void applyPlaceholder(LikeView likeView, long count) {
    }
}
