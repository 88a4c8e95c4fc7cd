/*
 * Interleaves ads into a decorated list at places set by a start offset and an interval, counting
 * only the items the predicate accepts. The items list holds one slot per ad that the current
 * count calls for, and a null slot is an ad still loading. On attach and on each insert or remove
 * of counted items, the code recounts, then resizes the slots with resizeAdSlots, then places ads
 * with fillAdSlots. Each new slot requests an ad from the loader, and onAdLoaded fills the next
 * empty slot. Ads after a changed position are taken out and reinserted, and loaded ads of dropped
 * slots go to addAdItem.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.RangesKt;

public abstract class AdInterleaveList<T> extends DecoratedList.Decorator<Object> implements AdLoaderControl.AdLoadCallback<T> {
    @NotNull
    private final AdLoaderControl<T> adLoader;
    @NotNull
    private final Function1<Object, Boolean> isCountedForAds;
    private int adStartOffset;
    private int adInterval;
    /**
     * Slots in ad order, so index i is the (i+1)th ad; entries up to lastAdIndex are loaded and
     * later ones are null.
     */
    @NotNull
    private final List<Object> items;
    /**
     * Number of leading slots already placed in the decorated list; fillAdSlots resumes from here.
     */
    private int insertionIndex;
    /**
     * Index of the last loaded slot, -1 while none has loaded.
     */
    private int lastAdIndex;
    /**
     * Count of decorated items the predicate accepts; ads are spaced by this count, not by raw
     * positions.
     */
    private int countedItems;

    public AdInterleaveList(@NotNull AdLoaderControl<? extends T> adLoader, @NotNull Function1<Object, Boolean> isItemCountedForAdsInterval, int adStartOffset, int adInterval) {
        Intrinsics.checkNotNullParameter(adLoader, "adLoader");
        Intrinsics.checkNotNullParameter(isItemCountedForAdsInterval, "isItemCountedForAdsInterval");
        this.adLoader = (AdLoaderControl<T>) adLoader;
        this.isCountedForAds = isItemCountedForAdsInterval;
        this.adStartOffset = adStartOffset;
        this.adInterval = adInterval;
        this.items = new ArrayList();
        this.lastAdIndex = -1;
        // A negative offset acts as 0 and the interval is at least 1, which keeps the division in
        // adCountNeeded defined.
        this.adStartOffset = RangesKt.coerceAtLeast(this.adStartOffset, 0);
        this.adInterval = RangesKt.coerceAtLeast(this.adInterval, 1);
    }

    /**
     * Grows or shrinks the slot list by delta: growing appends null slots and requests one ad per
     * slot, shrinking drops slots from the end.
     */
    private final void resizeAdSlots(int delta) {
        if (delta < 0) {
            while (delta < 0) {
                Object peekLast = CollectionsKt.lastOrNull(this.items);
                if (peekLast != null) {
                    // A loaded ad in a dropped slot is handed to addAdItem before the slot goes,
                    // so the subclass still receives it.
                    addAdItem((T) peekLast);
                }
                // delta comes from adCountNeeded and is never below minus the list size, so the
                // list is not empty here.
                this.items.remove(CollectionsKt.getLastIndex(this.items));
                // Both cursors are clamped so they never point past the shortened list.
                this.insertionIndex = RangesKt.coerceAtMost(this.insertionIndex, this.items.size());
                this.lastAdIndex = RangesKt.coerceAtMost(this.lastAdIndex, CollectionsKt.getLastIndex(this.items));
                delta++;
            }
            return;
        }
        while (delta > 0) {
            this.items.add(null);
            this.adLoader.requestAd();
            delta--;
        }
    }

    /**
     * Returns how many slots to add (positive) or drop (negative): one ad once countedItems
     * reaches adStartOffset, plus one per full interval after it, minus the current size. With
     * offset 3, interval 5 and 10 counted items, 7 lie past the offset, giving 1 + 1 = 2 ads; with
     * 2 counted items it gives 0 ads.
     */
    private final int adCountNeeded() {
        int afterOffset = this.countedItems - this.adStartOffset;
        return ((afterOffset >= 0 ? 1 : 0) + RangesKt.coerceAtLeast(afterOffset / this.adInterval, 0)) - this.items.size();
    }

    /**
     * Walks the decorated list from its end down to fromIndex, takes out every element found among
     * the slots and tells the owner's listener of each removal. The slots themselves remain, and
     * insertionIndex drops by one per removal so that fillAdSlots puts them back.
     */
    private final void removeAdSlotsFrom(int fromIndex) {
        List<Object> decoratedItems = getDecoratedItems();
        Intrinsics.checkNotNull(decoratedItems);
        ListIterator<Object> listIterator = decoratedItems.listIterator(decoratedItems.size());
        // Walking backward keeps the indices of elements not yet visited unchanged by each
        // removal.
        while (listIterator.hasPrevious() && listIterator.previousIndex() >= fromIndex) {
            int previousIndex = listIterator.previousIndex();
            Object previous = listIterator.previous();
            if (this.items.contains(previous)) {
                listIterator.remove();
                this.insertionIndex = RangesKt.coerceAtLeast(this.insertionIndex - 1, 0);
                DecoratedList<Object> parent = getOwner();
                if (parent != null) {
                    DecoratedList.Listener listener = parent.getListener();
                    if (listener != null) {
                        DecoratedList.Listener.ListenerDefaults.notifyItemsRemovedWithDefaults(listener, previousIndex, 0, 2, null);
                    }
                }
            }
        }
    }

    @Override
    public void onAdFailed() {
        // The request is spent; the next loaded ad takes the next empty slot.
    }

    @Override
    public void onAdLoaded(T ad) {
        // Stores the ad in the first slot after lastAdIndex (slots [A, null, null] with
        // lastAdIndex 0 put it at index 1), then fillAdSlots inserts it. When every slot is
        // already loaded, the ad is not stored.
        int index = this.lastAdIndex;
        if (index < CollectionsKt.getLastIndex(this.items)) {
            this.items.set(index + 1, ad);
            this.lastAdIndex++;
            fillAdSlots();
        }
    }

    /**
     * Stops further loading and detaches this list from the loader.
     */
    public void onAdLoadFinished() {
        this.adLoader.reset();
        this.adLoader.setListener(null);
    }

    @Override
    public void attach(@NotNull DecoratedList<Object> decoratedList) {
        Intrinsics.checkNotNullParameter(decoratedList, "list");
        super.attach(decoratedList);
        // The listener is set before resizing, so the ad requests made by resizeAdSlots report
        // back here.
        this.adLoader.setListener(this);
        // A freshly attached list has no ads placed, so placement restarts from the first slot.
        this.insertionIndex = 0;
        List<Object> decoratedItems = getDecoratedItems();
        Intrinsics.checkNotNull(decoratedItems);
        int count = 0;
        for (Object obj : decoratedItems) {
            if (this.isCountedForAds.invoke(obj).booleanValue()) {
                count++;
                // A count that wraps past Integer.MAX_VALUE turns negative, and throwCountOverflow
                // then throws.
                if (count < 0) {
                    CollectionsKt.throwCountOverflow();
                }
            }
        }
        this.countedItems = count;
        resizeAdSlots(adCountNeeded());
        fillAdSlots();
    }

    public abstract void addAdItem(T ad);

    @Override
    public void detachFrom(@NotNull DecoratedList<Object> decoratedList) {
        Intrinsics.checkNotNullParameter(decoratedList, "list");
        this.adLoader.reset();
        this.adLoader.setListener(null);
        // All ads leave the decorated list before the count is zeroed.
        removeAdSlotsFrom(0);
        this.countedItems = 0;
        // With no counted items, adCountNeeded keeps one slot when adStartOffset is 0 and none
        // otherwise; loaded ads of dropped slots go to addAdItem.
        resizeAdSlots(adCountNeeded());
        super.detachFrom(decoratedList);
    }

    @Override
    public void onPrepareItemsInserted(int positionStart, int itemCount, int decoratedPosition) {
        // Counts the accepted items in the inserted range [positionStart, positionStart +
        // itemCount) of the visible items; an insert with no counted items leaves the ads alone.
        List<Object> visibleItems = getVisibleItems();
        Intrinsics.checkNotNull(visibleItems);
        Iterator<Object> iterator = visibleItems.subList(positionStart, itemCount + positionStart).iterator();
        int counted = 0;
        while (iterator.hasNext()) {
            if (this.isCountedForAds.invoke(iterator.next()).booleanValue()) {
                counted++;
                if (counted < 0) {
                    CollectionsKt.throwCountOverflow();
                }
            }
        }
        if (counted == 0) {
            return;
        }
        this.countedItems += counted;
        // Ads from decoratedPosition onward come out so fillAdSlots can space them again against
        // the new count.
        removeAdSlotsFrom(decoratedPosition);
        resizeAdSlots(adCountNeeded());
        fillAdSlots();
    }

    @Override
    public void onPrepareItemsRemoved(int positionStart, int itemCount, int decoratedPosition, boolean skipRefill) {
        List<Object> visibleItems = getVisibleItems();
        Intrinsics.checkNotNull(visibleItems);
        Iterator<Object> iterator = visibleItems.subList(positionStart, itemCount + positionStart).iterator();
        int counted = 0;
        while (iterator.hasNext()) {
            if (this.isCountedForAds.invoke(iterator.next()).booleanValue()) {
                counted++;
                if (counted < 0) {
                    CollectionsKt.throwCountOverflow();
                }
            }
        }
        if (counted == 0) {
            return;
        }
        this.countedItems -= counted;
        removeAdSlotsFrom(decoratedPosition);
        if (skipRefill) {
            return;
        }
        resizeAdSlots(adCountNeeded());
        fillAdSlots();
    }

    // Inserts each loaded ad after the start offset (first ad) or the interval of counted items.
    private final void fillAdSlots() {
        List<Object> decoratedItems = getDecoratedItems();
        Intrinsics.checkNotNull(decoratedItems);
        ListIterator<Object> listIterator = decoratedItems.listIterator();
        // slot follows insertionIndex, and the loop returns at the first slot whose ad has not
        // loaded, which keeps ads in order.
        int slot = this.insertionIndex;
        int insertedAt = -1;
        while (slot <= this.lastAdIndex) {
            Object item = this.items.get(slot);
            if (item == null) {
                return;
            }
            if (insertedAt == -1) {
                // Only the first insertion in a call positions the iterator: at the previous
                // slot's ad, or at 0 when that ad is absent (indexOf gives -1), as for slot 0.
                // Later insertions continue from just after the ad that was just added.
                listIterator = decoratedItems.listIterator(RangesKt.coerceAtLeast(CollectionsKt.indexOf(decoratedItems, this.items.get(RangesKt.coerceAtLeast(slot - 1, 0))), 0));
            }
            // The first ad skips adStartOffset counted items and later ones skip adInterval, so
            // offset 3 and interval 5 put ads after the 3rd and the 8th counted item.
            int remaining = this.insertionIndex == 0 ? this.adStartOffset : this.adInterval;
            while (remaining > 0) {
                if (this.isCountedForAds.invoke(listIterator.next()).booleanValue()) {
                    remaining--;
                }
            }
            // The index where add places the ad, which is reported to the owner's listener.
            insertedAt = listIterator.previousIndex() + 1;
            listIterator.add(item);
            this.insertionIndex++;
            slot = this.insertionIndex;
            DecoratedList<Object> owner = getOwner();
            if (owner != null) {
                DecoratedList.Listener listener = owner.getListener();
                if (listener != null) {
                    DecoratedList.Listener.ListenerDefaults.notifyItemsInsertedWithDefaults(listener, insertedAt, 0, 2, null);
                }
            }
        }
    }
}
