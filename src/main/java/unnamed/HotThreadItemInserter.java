/*
 * Keeps one channel content view model inside a decorated thread list at a given visible position,
 * acting as a decorator that reacts to the list's lifecycle and change callbacks. Attaching
 * inserts the model, and detaching removes hot-topic items first and only then detaches. On an
 * items-inserted callback, every hot-topic item is removed and the model is put back, so it stays
 * at the same visible position. On a removal, only hot-topic items at or after the removed
 * absolute position are dropped. Each add or remove is reported to the owner's listener when both
 * an owner and a listener exist.
 */
package unnamed;

import com.elbelia.forum.feature.home.hotthread.ChannelContentVm;

import java.util.List;
import java.util.ListIterator;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.collections.CollectionsKt;

/**
 * Inserts a hot thread view model into the decorated thread list at a fixed position.
 */
public final class HotThreadItemInserter extends DecoratedList.Decorator<ChannelContentVm> {
    @NotNull
    public static final Companion Companion = new Companion(null);
    public static final int $stable;
    /**
     * Position in the visible items at which the view model is inserted.
     */
    private final int position;

    @NotNull
    private ChannelContentVm viewModel;

    static {
        $stable = 8;
    }

    public HotThreadItemInserter(@NotNull ChannelContentVm viewModel, int position) {
        super();
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        this.viewModel = viewModel;
        this.position = position;
    }

        /**
         * Only replaces the field and leaves the list alone, so a new model shows up only after
         * the next reinsertion.
         */
        public final void setViewModel(@NotNull ChannelContentVm viewModel) {
            Intrinsics.checkNotNullParameter(viewModel, "viewModel");
            this.viewModel = viewModel;
        }


        @Override
        public void attach(@NotNull DecoratedList<ChannelContentVm> list) {
            Intrinsics.checkNotNullParameter(list, "list");
            super.attach(list);
            insertViewModel();
        }


        @Override
        public void detachFrom(@NotNull DecoratedList<ChannelContentVm> list) {
            Intrinsics.checkNotNullParameter(list, "list");
            // Runs before super.detachFrom, so the removal is reported while the decorator is
            // still attached to the list.
            removeStaleItems(0);
            super.detachFrom(list);
        }


        @Override
        public void onPrepareItemsInserted(int formattedVisiblePosition, int count, int absolutePosition) {
            // Clearing from index 0 and reinserting keeps the model at its visible position after
            // the incoming items shift the list.
            removeStaleItems(0);
            insertViewModel();
        }


        @Override
        public void onPrepareItemsRemoved(int formattedVisiblePosition, int count, int absolutePosition, boolean isDelayedDeletion) {
            // Hot-topic items before absolutePosition are left in place.
            removeStaleItems(absolutePosition);
        }

    /**
     * Example: with position 10 and 10 visible items, the model is appended at the end of the
     * decorated items. With 15 visible items, it goes just before the decorated index of the 11th
     * visible item. With fewer than 10 visible items, nothing is added. The listener receives the
     * decorated index and a count of 1.
     */
    private final void insertViewModel() {
        if (position == ((List) getVisibleItems()).size()) {
            int index = ((List) getDecoratedItems()).size();
            getDecoratedItems().add(viewModel);
            DecoratedList<ChannelContentVm> owner = getOwner();
            if (owner != null) {
                DecoratedList.Listener listener = owner.getListener();
                if (listener != null) {
                    listener.onItemsInserted(index, 1);
                }
            }
        } else if (position < ((List) getVisibleItems()).size()) {
            int index2 = getDecoratedItems().indexOf(((List) getVisibleItems()).get(position));
            getDecoratedItems().add(index2, viewModel);
            DecoratedList<ChannelContentVm> owner2 = getOwner();
            if (owner2 != null) {
                DecoratedList.Listener listener2 = owner2.getListener();
                if (listener2 != null) {
                    listener2.onItemsInserted(index2, 1);
                }
            }
        }
    }

    /**
     * Removes hot topic items at or after the given position, walking the list backwards.
     */
    private final void removeStaleItems(int absolutePosition) {
        // Walks backwards from the end and stops at the first index below absolutePosition, so a
        // start of 0 scans the whole list; a removal only shifts items that were already visited.
        ListIterator<ChannelContentVm> iterator = getDecoratedItems().listIterator(getDecoratedItems().size());
        while (iterator.hasPrevious() && iterator.previousIndex() >= absolutePosition) {
            int index = iterator.previousIndex();
            // An item is removed only when it is a hot-topic list and this inserter's position is
            // 10, the position that create() uses.
            if (iterator.previous().isHotTopicList() && position == 10) {
                iterator.remove();
                DecoratedList<ChannelContentVm> owner = getOwner();
                if (owner != null) {
                    DecoratedList.Listener listener = owner.getListener();
                    if (listener != null) {
                        // Reports the removed index; the 0 count argument is replaced by its
                        // default through mask 2.
                        DecoratedList.Listener.ListenerDefaults.notifyItemsRemovedWithDefaults(listener, index, 0, 2, null);
                    }
                }
            }
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        @NotNull
        public final HotThreadItemInserter create() {
            // Starts with an empty hot-topic model at visible position 10.
            return new HotThreadItemInserter(ChannelContentVm.FACTORY.forHotTopics(CollectionsKt.emptyList()), 10);
        }
    }
}
