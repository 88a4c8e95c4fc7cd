/*
 * Contract for a target that can be reset or given a non-null iterable of ListItem.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public interface ItemListUpdater {
    void reset();

    void update(@NotNull Iterable<ListItem> list);
}
