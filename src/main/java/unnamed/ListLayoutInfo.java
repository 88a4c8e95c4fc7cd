/*
 * Read-only view of a list layout: current index, item count and items.
 */
package unnamed;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface ListLayoutInfo {
    int getCurrentIndex();

    int getItemCount();

    @NotNull
    List<ListItem> getItems();
}
