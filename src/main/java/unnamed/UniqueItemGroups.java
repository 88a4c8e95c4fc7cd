/*
 * Checks that no two SortItem entries share a label and keeps them as an ordered list. The
 * constructor groups items by label, throws on any duplicate, copies the items in input order and
 * records whether any item is enabled. Equality and hashing rest on the item list alone.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class UniqueItemGroups {
    @NotNull
    private final List<SortItem> items;
    private final boolean hasFlaggedItem;

    public UniqueItemGroups(@NotNull SortItem... itemsIn) {
        // LinkedHashMap keeps labels in first-seen order, so when every label is unique the final
        // list matches the argument order.
        Map map = new LinkedHashMap();

        int length = itemsIn.length;
        int i = 0;
        while (i < length) {
            SortItem item = itemsIn[i];
            i++;

            String label = item.getLabel();
            List obj = (List) map.get(label);
            if (obj == null) {
                obj = new ArrayList();
                map.put(label, obj);
            }

            List list = obj;
            list.add(item);
        }

        ArrayList uniqueItems = new ArrayList();
        Iterator iterator = map.entrySet().iterator();

        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            String label = (String) entry.getKey();
            List list = (List) entry.getValue();
            // Each group holds at least one item, so any size other than 1 means a duplicate. For
            // labels "Top", "New", "Top", the "Top" group has two items, and the constructor
            // throws IllegalArgumentException listing both, joined with ", ".
            if (list.size() != 1) {
                String message = "'" + label + "' must be unique. Actual [ [" + CollectionsKt.joinToString(list, ", ", "", "", -1, "...", null) + "]";
                throw new IllegalArgumentException(message.toString());
            } else {
                CollectionsKt.addAll(uniqueItems, list);
            }
        }

        this.items = new ArrayList(uniqueItems);
        boolean flagged = false;
        int n = this.items.size();
        // The scan stops at the first enabled item; with no items, or none enabled, the flag stays
        // false.
        for (int i2 = 0; i2 < n; i2++) {
            if (this.items.get(i2).isEnabled()) {
                flagged = true;
                break;
            }
        }

        this.hasFlaggedItem = flagged;
    }

    @NotNull
    public final List<SortItem> getItems() {
        return this.items;
    }

    /**
     * hasFlaggedItem is left out of the comparison, which is consistent with hashCode using only
     * the items.
     */
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof UniqueItemGroups)) {
            return false;
        } else {
            return Intrinsics.areEqual(this.items, ((UniqueItemGroups) other).items);
        }
    }

    public int hashCode() {
        return this.items.hashCode();
    }
}
