/*
 * Decorator that places one extra ChannelContentVm into a DecoratedList at a chosen visible
 * position and keeps it there as items change. Attaching inserts it, and every insertion into the
 * list removes and reinserts it. A removal drops such entries from the given position on, and
 * detaching removes them. Each change to the decorated items is reported to the owner's listener
 * when both owner and listener exist. The Factory always uses position 2.
 */
package unnamed;

import com.elbelia.forum.feature.home.hotthread.ChannelContentVm;

import java.util.List;
import java.util.ListIterator;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class HotThreadSection extends DecoratedList.Decorator<ChannelContentVm> {

    public static final int maxSize = 8;
    private final int position;
    @NotNull
    private ChannelContentVm viewModel;

    public static final class Factory {
        private Factory() {}

        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        @NotNull
        public final HotThreadSection create(@NotNull List<? extends ForumThread> popularVideoThreads) {
            Intrinsics.checkNotNullParameter(popularVideoThreads, "popularVideoThreads");
            return new HotThreadSection(ChannelContentVm.FACTORY.forPopularVideoThreads(popularVideoThreads), 2);
        }
    }

    public HotThreadSection(@NotNull ChannelContentVm viewModel, int position) {
        super();
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        this.viewModel = viewModel;
        this.position = position;
    }

    /**
     * Inserts only when position lies within the visible items or just past them. With position 2
     * and visible items A, B, C, the block goes before C, at C's index in the decorated list. With
     * two visible items it is appended, and with one it is not inserted.
     */
    private final void insertHotThread() {
        if (position == this.getVisibleItems().size()) {
            int insertPosition = getDecoratedItems().size();
            getDecoratedItems().add(viewModel);
            DecoratedList<ChannelContentVm> owner = getOwner();
            DecoratedList.Listener listener = owner != null ? owner.getListener() : null;
            if (listener != null) {
                listener.onItemsInserted(insertPosition, 1);
            }
        } else if (position < this.getVisibleItems().size()) {
            ChannelContentVm visibleItem = getVisibleItems().get(position);
            int insertPosition = getDecoratedItems().indexOf(visibleItem);
            getDecoratedItems().add(insertPosition, viewModel);
            DecoratedList<ChannelContentVm> owner2 = getOwner();
            DecoratedList.Listener listener2 = owner2 != null ? owner2.getListener() : null;
            if (listener2 != null) {
                listener2.onItemsInserted(insertPosition, 1);
            }
        }

    }

    private final void removeHotThreadsFrom(int fromPosition) {
        ListIterator<ChannelContentVm> iterator = getDecoratedItems().listIterator(getDecoratedItems().size());

        // Walks from the end towards fromPosition, so removing an element leaves the indexes still
        // to be visited, and the index reported to the listener, unchanged. Entries are removed
        // only when position equals 2.
        while(iterator.hasPrevious() && iterator.previousIndex() >= fromPosition) {
            int elementIndex = iterator.previousIndex();
            ChannelContentVm element = iterator.previous();
            if (element.isPopularVideoList() && position == 2) {
                iterator.remove();
                DecoratedList<ChannelContentVm> owner = this.getOwner();
                if (owner != null) {
                    DecoratedList.Listener listener = owner.getListener();
                    if (listener != null) {
                        DecoratedList.Listener.ListenerDefaults.notifyItemsRemovedWithDefaults(listener, elementIndex, 0, 2, (Object)null);
                    }
                }
            }
        }

    }

    @Override
    public void attach(@NotNull DecoratedList<ChannelContentVm> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        super.attach(list);
        insertHotThread();
    }

    @Override
    public void detachFrom(@NotNull DecoratedList<ChannelContentVm> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        removeHotThreadsFrom(0);
        super.detachFrom(list);
    }

    /**
     * Removing and reinserting keeps the block at its visible slot however many items were
     * inserted before it.
     */
    @Override
    public void onPrepareItemsInserted(int position, int itemCount, int totalItemCount) {
        removeHotThreadsFrom(0);
        insertHotThread();
    }

    @Override
    public void onPrepareItemsRemoved(int elementIndex, int itemCount, int toPosition, boolean isSwap) {
        removeHotThreadsFrom(toPosition);
    }

    @NotNull
    public static final Factory FACTORY = new Factory(null);
}
