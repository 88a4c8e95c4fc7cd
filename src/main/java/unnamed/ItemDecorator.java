/*
 * Splices a fixed block of thread-list items into a decorated list right after the first entry
 * that positionChecker accepts, and takes the block out again. insertItems and removeItems both
 * scan the owner's decorated items for that anchor, change the list, then report the affected span
 * to the owner's listener if one is set. attach inserts after super.attach, and detachFrom removes
 * before super.detachFrom. The two prepare callbacks repeat the insertion or removal when a batch
 * count equals the visible list size and is above zero.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

import com.elbelia.forum.feature.threadlist.ThreadListItem;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class ItemDecorator extends DecoratedList.Decorator<ThreadListItem> {
    /**
     * Captured at construction and reported to the listener as the span length for both insertion
     * and removal.
     */
    private final int itemCount;
    @NotNull
    private final List<ThreadListItem> items;
    @NotNull
    private final Function1<ThreadListItem, Boolean> positionChecker;

    public ItemDecorator(@NotNull List<? extends ThreadListItem> items, @NotNull Function1<? super ThreadListItem, Boolean> positionChecker) {
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(positionChecker, "positionChecker");
        this.items = (List<ThreadListItem>) items;
        this.positionChecker = (Function1<ThreadListItem, Boolean>) positionChecker;
        this.itemCount = items.size();
    }

    /**
     * Example: with decorated items [A, B, C] and a checker that accepts B, anchorIndex is 1, the
     * block goes in at index 2, and the listener gets onItemsInserted(2, itemCount). If no item
     * matches, the list is left alone and nothing is reported.
     */
    private final void insertItems() {
        int anchorIndex;
        List<ThreadListItem> decoratedItems = getDecoratedItems();
        Intrinsics.checkNotNull(decoratedItems);
        Iterator<ThreadListItem> it = decoratedItems.iterator();
        int index = 0;
        while (true) {
            if (!it.hasNext()) {
                anchorIndex = -1;
                break;
            } else if (this.positionChecker.invoke(it.next()).booleanValue()) {
                anchorIndex = index;
                break;
            } else {
                index++;
            }
        }
        if (anchorIndex < 0) {
            return;
        }
        List<ThreadListItem> decoratedItems2 = getDecoratedItems();
        Intrinsics.checkNotNull(decoratedItems2);
        // Inserting at anchorIndex + 1 keeps the anchor in place and puts the block directly after
        // it.
        decoratedItems2.addAll(anchorIndex + 1, this.items);
        DecoratedList<ThreadListItem> owner = getOwner();
        Intrinsics.checkNotNull(owner);
        DecoratedList.Listener listener = owner.getListener();
        if (listener != null) {
            listener.onItemsInserted(anchorIndex + 1, this.itemCount);
        }
    }

    /**
     * Finds the anchor the same way as insertItems, then removes every element equal to one in
     * items wherever it sits. The reported range is always anchorIndex + 1 with itemCount entries.
     */
    private final void removeItems() {
        int anchorIndex;
        List<ThreadListItem> decoratedItems = getDecoratedItems();
        Intrinsics.checkNotNull(decoratedItems);
        Iterator<ThreadListItem> it = decoratedItems.iterator();
        int index = 0;
        while (true) {
            if (!it.hasNext()) {
                anchorIndex = -1;
                break;
            } else if (this.positionChecker.invoke(it.next()).booleanValue()) {
                anchorIndex = index;
                break;
            } else {
                index++;
            }
        }
        if (anchorIndex < 0) {
            return;
        }
        List<ThreadListItem> decoratedItems2 = getDecoratedItems();
        Intrinsics.checkNotNull(decoratedItems2);
        // removeAll returns false when nothing matched, so the listener is told only about a
        // removal that changed the list.
        if (!decoratedItems2.removeAll(this.items)) {
            return;
        }
        DecoratedList<ThreadListItem> owner = getOwner();
        Intrinsics.checkNotNull(owner);
        DecoratedList.Listener listener = owner.getListener();
        if (listener != null) {
            listener.onItemsRemoved(anchorIndex + 1, this.itemCount);
        }
    }

    @Override
    public void attach(@NotNull DecoratedList<ThreadListItem> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        super.attach(list);
        insertItems();
    }

    @Override
    public void detachFrom(@NotNull DecoratedList<ThreadListItem> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        removeItems();
        super.detachFrom(list);
    }

    @Override
    public void onPrepareItemsInserted(int position, int count, int maxItemsCount) {
        List<ThreadListItem> visibleItems = getVisibleItems();
        Intrinsics.checkNotNull(visibleItems);
        // Re-inserts only when the batch count equals the current visible size and is above zero.
        // For example, count 20 with 20 visible items triggers it, while count 0 or a partial
        // batch does nothing. position and maxItemsCount are not read.
        if (count == visibleItems.size() && count > 0) {
            insertItems();
        }
    }

    @Override
    public void onPrepareItemsRemoved(int position, int count, int oldItemCount, boolean clearShowed) {
        List<ThreadListItem> visibleItems = getVisibleItems();
        Intrinsics.checkNotNull(visibleItems);
        // Same test as onPrepareItemsInserted, but it triggers removal; position, oldItemCount and
        // clearShowed are not read.
        if (count == visibleItems.size() && count > 0) {
            removeItems();
        }
    }
}
