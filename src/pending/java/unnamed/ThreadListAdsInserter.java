/*
 * A list decorator that places banner items into a thread list, one after every five counted
 * items. The predicate decides which items count. processedCount is both how many banners are
 * placed and the index of the next banner to place. insertAds resumes after the last placed
 * banner. removeAds strips banners from a position to the end. attach, insertions and removals
 * drive these two steps, and the owner's listener hears about each banner added or removed.
 */
package unnamed;

import com.elbelia.forum.feature.threadlist.BannerItem;
import com.elbelia.forum.feature.threadlist.ThreadListItem;

import java.util.List;
import java.util.ListIterator;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;

public final class ThreadListAdsInserter extends DecoratedList.Decorator<ThreadListItem> {
    @NotNull
    private final List<BannerItem> viewModels;
    @NotNull
    private final Function1<ThreadListItem, Boolean> isCountedForAdsInterval;
    private final int adsInterval;
    private int processedCount;

    public ThreadListAdsInserter(@NotNull List<BannerItem> viewModels, @NotNull Function1<? super ThreadListItem, Boolean> isItemCountedForAdsInterval) {
        super();
        Intrinsics.checkNotNullParameter(viewModels, "viewModels");
        Intrinsics.checkNotNullParameter(isItemCountedForAdsInterval, "isItemCountedForAdsInterval");
        this.viewModels = viewModels;
        this.isCountedForAdsInterval = (Function1<ThreadListItem, Boolean>) isItemCountedForAdsInterval;
        this.adsInterval = 5;
    }

    private final void releaseViewModels() {
        // Releases only the banners from processedCount onward, the ones not currently placed.
        // With three banners and one placed, indices 1 and 2 are released. An empty list has a
        // last index of -1, so nothing runs.
        int index = this.processedCount;
        int lastIndex = CollectionsKt.getLastIndex(this.viewModels);
        if (index <= lastIndex) {
            while (true) {
                ((BannerItem)this.viewModels.get(index)).getBanner().release();
                if (index == lastIndex) {
                    break;
                }
                ++index;
            }
        }
    }

    // Inserts the next banner after every adsInterval counted items
    private final void insertAds() {
        List<ThreadListItem> items = getDecoratedItems();
        Intrinsics.checkNotNull(items);
        if (this.viewModels.isEmpty()) {
            return;
        }
        // The iterator's start comes from the list position of the banner at processedCount - 1,
        // each value passed through MathUtils2.d, so counting picks up after earlier placements.
        int prevProcessedIndex = MathUtils2.d(this.processedCount - 1, 0);
        int prevProcessedPosition = MathUtils2.d(items.lastIndexOf(this.viewModels.get(prevProcessedIndex)), 0);
        ListIterator iterator = items.listIterator(prevProcessedPosition);
        while (this.processedCount < this.viewModels.size()) {
            // Each banner needs adsInterval counted items. Items the predicate rejects still
            // advance the iterator but do not decrement the count.
            int remainingItems = this.adsInterval;
            while (true) {
                if (remainingItems <= 0 || !iterator.hasNext()) {
                    // The list ran out before five counted items, so this banner and the later
                    // ones wait for a future insert.
                    if (remainingItems != 0) {
                        return;
                    }
                    // This is taken before add, and equals the cursor position where add puts the
                    // banner. For example, with seven counted items A to G, five calls to next
                    // leave previousIndex at 4, so the banner goes to index 5 between E and F.
                    int insertionIndex = iterator.previousIndex() + 1;
                    iterator.add(this.viewModels.get(this.processedCount));
                    ++this.processedCount;
                    DecoratedList<ThreadListItem> owner = this.getOwner();

                    if (owner != null) {
                        DecoratedList.Listener listener = owner.getListener();

                        if (listener != null) {
                            DecoratedList.Listener.ListenerDefaults.notifyItemsInsertedWithDefaults(listener, insertionIndex, 0, 2, null);
                        }
                    }
                    break;
                }

                ThreadListItem listItem = (ThreadListItem) iterator.next();
                if (((Boolean) this.isCountedForAdsInterval.invoke(listItem)).booleanValue()) {
                    --remainingItems;
                }
            }
        }
    }

    private final void removeAds(int fromIndex) {
        List<ThreadListItem> items = getDecoratedItems();
        Intrinsics.checkNotNull(items);
        ListIterator<ThreadListItem> iterator = items.listIterator(items.size());
        // The walk goes from the end back to fromIndex, so removing a banner never shifts the
        // indices that are still to be visited. Each notified index is therefore the banner's true
        // position at that moment.
        while (iterator.hasPrevious() && iterator.previousIndex() >= fromIndex) {
            int removalIndex = iterator.previousIndex();
            ThreadListItem listItem = iterator.previous();
            if (CollectionsKt.contains((Iterable) this.viewModels, listItem)) {
                iterator.remove();
                this.processedCount = MathUtils2.d(this.processedCount - 1, 0);
                DecoratedList<ThreadListItem> owner = this.getOwner();

                if (owner != null) {
                    DecoratedList.Listener listener = owner.getListener();

                    if (listener != null) {
                        DecoratedList.Listener.ListenerDefaults.notifyItemsRemovedWithDefaults(listener, removalIndex, 0, 2, null);
                    }
                }
            }
        }
    }

    /**
     * Releases the banners that were never placed before the base class detaches.
     */
    @Override
    public void detach() {
        this.releaseViewModels();
        super.detach();
    }

    @Override
    public void attach(@NotNull DecoratedList<ThreadListItem> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        // super.attach must run first, because insertAds reads getDecoratedItems and getOwner,
        // which attach presumably sets up.
        super.attach(list);
        this.insertAds();
    }

    @Override
    public void detachFrom(@NotNull DecoratedList<ThreadListItem> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        // All banners are removed, and reported to the listener, before the base class detaches
        // the list.
        this.removeAds(0);
        super.detachFrom(list);
    }

    @Override
    public void onPrepareItemsInserted(int start, int count, int index) {
        // Banners at or after the insertion point are removed and re-laid out, so spacing stays at
        // adsInterval after the new items. Banners that still fit nowhere wait for later items.
        this.removeAds(index);
        this.insertAds();
    }

    @Override
    public void onPrepareItemsRemoved(int start, int count, int index, boolean willRestore) {
        // A removal from the very start resets the count before removeAds, and removeAds then
        // decrements it for each banner it strips.
        if (start == 0) {
            this.processedCount = 0;
        }

        this.removeAds(index);
        // When the items will be restored, banners stay out for now. Otherwise they are laid out
        // again and the leftovers that no longer fit are released.
        if (!willRestore) {
            this.insertAds();
            this.releaseViewModels();
        }
    }

    public final void startViewModels() {
        // Starts every banner, placed or not; pauseViewModels below mirrors this.
        for (BannerItem viewModel : this.viewModels) {
            viewModel.getBanner().start();
        }
    }

    public final void pauseViewModels() {
        for (BannerItem viewModel : this.viewModels) {
            viewModel.getBanner().pause();
        }
    }


}
