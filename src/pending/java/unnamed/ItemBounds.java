/*
 * Immutable pairing of an IndexedItem with a Rect. The getters return the same objects passed in,
 * so any change a holder makes to the mutable Rect is seen through this instance.
 */
package unnamed;

import android.graphics.Rect;

import org.jetbrains.annotations.NotNull;

public final class ItemBounds {
    @NotNull
    private final Rect rect;
    @NotNull
    private final IndexedItem item;

    public ItemBounds(@NotNull IndexedItem item, @NotNull Rect rect) {
        this.item = item;
        this.rect = rect;
    }

    @NotNull
    public final Rect getRect() {
        return rect;
    }

    @NotNull
    public final IndexedItem getItem() {
        return item;
    }
}
