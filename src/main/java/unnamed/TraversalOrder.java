/*
 * Enumerates the two directions for walking a tree and exposes them as an EnumEntries list built
 * once from values().
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

/** 升序和降序遍历树的顺序。 */
public enum TraversalOrder {
    /**
     * 从父节点到子节点的遍历。
     */
    TOP_DOWN,

    /**
     * 从子节点到父节点的遍历。
     */
    BOTTOM_UP;

    private static final EnumEntries<TraversalOrder> ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<TraversalOrder> getEntries() {
        return ENTRIES;
    }
}
