/*
 * Reports per-ItemType item counts, width and height, and can be invalidated.
 */
package unnamed;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

public interface ItemSizeProvider {
    @NotNull
    Map<ItemType, Integer> getItemCounts();

    int getHeight();

    void invalidate();

    int getWidth();
}
