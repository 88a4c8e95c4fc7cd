/*
 * Callbacks for user actions on a FeedItem: like, long press, selection, click, dismissal and
 * hiding; only onItemHidden returns a value, a boolean.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public interface ItemActionListener {
    void onItemLiked(@NotNull FeedItem item);

    void onItemLongPressed(@NotNull FeedItem item);

    void onItemSelected(@NotNull FeedItem item);

    void onItemClicked(@NotNull FeedItem item);

    void onItemDismissed(@NotNull FeedItem item);

    boolean onItemHidden(@NotNull FeedItem item);
}
