/*
 * Keeps two lists in step: visibleItems holds only the items supplied through setItems or
 * replaceRange, while decoratedItems holds those items plus any extra entries that attached
 * Decorators place in it. The List methods read from decoratedItems and the standard add, remove
 * and set calls throw, so content changes go through setItems, replaceRange or clear. Each of
 * these asks decorators, last registered first, to prepare before visible items go. It then
 * updates both lists and reports the removed and inserted ranges to the Listener in decoratedItems
 * positions. Finally it tells decorators, in registration order, about the new items.
 */
package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Spliterator;
import java.util.function.Consumer;
import java.util.function.IntFunction;
import java.util.function.Predicate;
import java.util.function.UnaryOperator;
import java.util.stream.Stream;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.CollectionToArray;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.RangesKt;

public final class DecoratedList<T> implements List<T>, KMappedMarker {

    /**
     * This is the list that size(), get() and the other read methods expose, and every Listener
     * position refers to it. Decorators edit it directly through getDecoratedItems.
     */
    @NotNull
    private final List<T> decoratedItems;

    /**
     * Holds only the caller-supplied items, without decorations. It starts empty even when the
     * constructor receives a non-empty list.
     */
    @NotNull
    private final List<T> visibleItems;

    /**
     * The LinkedHashSet rejects duplicates and keeps registration order. Insertion callbacks run
     * in that order and removal callbacks run in reverse.
     */
    @NotNull
    private final LinkedHashSet<Decorator<T>> decorators;

    /**
     * When this is null, every notification is skipped.
     */
    @Nullable
    private Listener listener;


    /**
     * A hook that gets a prepare call before visible items are removed and a call after new items
     * are inserted. While attached, it can reach the owner's two lists.
     */
    public abstract static class Decorator<T> {

        @Nullable
        private DecoratedList<T> owner;

        /**
         * index is where the new items start in visibleItems, count is how many there are, and
         * decoratedIndex is where they start in decoratedItems. It runs after both lists and the
         * Listener have been updated.
         */
        public abstract void onPrepareItemsInserted(int index, int count, int decoratedIndex);

        /**
         * Fills in omitted arguments from the mask: bit 2 makes the count 1 and bit 8 makes
         * updateAsSet false. A non-null last argument throws. clear() passes mask 8 with an
         * explicit count, so the call becomes onPrepareItemsRemoved(0, visibleSize, 0, false).
         */
        public static /* synthetic */ void callOnPrepareItemsRemovedWithDefaults(Decorator decorator, int i, int i2, int i3, boolean z, int i4, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: onPrepareItemsRemoved");
            }
            decorator.onPrepareItemsRemoved(i, (i4 & 2) != 0 ? 1 : i2, i3, (i4 & 8) != 0 ? false : z);
        }

        /**
         * Called before visibleItems loses the range starting at index with count items; index2 is
         * where the first of those items sits in decoratedItems. Decorations tied to the range
         * must leave decoratedItems here, or clear and setItems log a size mismatch. updateAsSet
         * is true from setItems and replaceRange and false from clear.
         */
        public abstract void onPrepareItemsRemoved(int index, int count, int index2, boolean updateAsSet);

        @Nullable
        protected final List<T> getDecoratedItems() {
            DecoratedList<T> decoratedList = this.owner;
            if (decoratedList != null) {
                return decoratedList.decoratedItems;
            }
            return null;
        }

        @Nullable
        protected final List<T> getVisibleItems() {
            DecoratedList<T> decoratedList = this.owner;
            if (decoratedList != null) {
                return decoratedList.getVisibleItems();
            }
            return null;
        }

        @Nullable
        protected final DecoratedList<T> getOwner() {
            return this.owner;
        }

        /**
         * Attaching to the current owner does nothing. Otherwise the old owner is let go through
         * detachFrom first, so an overriding detachFrom still receives it, and only then is the
         * new owner stored.
         */
        public void attach(@NotNull DecoratedList<T> list) {
            Intrinsics.checkNotNullParameter(list, "list");
            if (Intrinsics.areEqual(this.owner, list)) {
                return;
            }
            DecoratedList<T> decoratedList = this.owner;
            if (decoratedList != null) {
                Intrinsics.checkNotNull(decoratedList);
                detachFrom(decoratedList);
            }
            this.owner = list;
        }

        /**
         * Clears the owner whichever list is passed.
         */
        public void detachFrom(@NotNull DecoratedList<T> list) {
            Intrinsics.checkNotNullParameter(list, "list");
            this.owner = null;
        }

        /**
         * An empty hook that release() calls on each registered decorator.
         */
        public void detach() {
        }
    }

    /**
     * Receives change ranges as positions in decoratedItems.
     */
    public interface Listener {

        /**
         * Helpers that fill in omitted arguments from a bit mask and then call the listener. A
         * non-null last argument throws.
         */
        public static final class ListenerDefaults {

            /**
             * Bit 2 in mask means no payload was given, so null is passed.
             */
            public static /* synthetic */ void notifyItemChangedWithDefaults(@NotNull Listener listener, int position, Object payload, int mask, Object obj2) {
                if (obj2 != null) {
                    throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: notifyItemChanged");
                }
                if ((mask & 2) != 0) {
                    payload = null;
                }
                listener.onItemChanged(position, payload);
            }

            /**
             * Bit 2 in mask means no count was given, so one item is assumed.
             */
            public static /* synthetic */ void notifyItemsInsertedWithDefaults(@NotNull Listener listener, int positionStart, int itemCount, int mask, Object obj) {
                if (obj != null) {
                    throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: notifyItemsInserted");
                }
                if ((mask & 2) != 0) {
                    itemCount = 1;
                }
                listener.onItemsInserted(positionStart, itemCount);
            }

            /**
             * Bit 2 in mask means no count was given, so one item is assumed.
             */
            public static /* synthetic */ void notifyItemsRemovedWithDefaults(@NotNull Listener listener, int positionStart, int itemCount, int mask, Object obj) {
                if (obj != null) {
                    throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: notifyItemsRemoved");
                }
                if ((mask & 2) != 0) {
                    itemCount = 1;
                }
                listener.onItemsRemoved(positionStart, itemCount);
            }
        }

        void onItemChanged(int position, @Nullable Object payload);

        void onItemsInserted(int positionStart, int itemCount);

        void onItemsRemoved(int positionStart, int itemCount);

        void onCleared();
    }

    public DecoratedList() {
        // Mask bit 1 tells the synthetic constructor to use a fresh ArrayList as decoratedItems.
        this(null, 1, null);
    }

    public /* synthetic */ DecoratedList(List list, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? new ArrayList() : list);
    }

    /**
     * Counts the decorations too; size() returns the same value.
     */
    public int decoratedSize() {
        return this.decoratedItems.size();
    }

    @NotNull
    public List<T> subList(int fromIndex, int toIndex) {
        return this.decoratedItems.subList(fromIndex, toIndex);
    }

    public final void addDecorator(@NotNull Decorator<T> decorator) {
        Intrinsics.checkNotNullParameter(decorator, "decorator");
        // add returns false for a decorator that is already present, so attach runs once per
        // registration.
        if (this.decorators.add(decorator)) {
            decorator.attach(this);
        }
    }

    public final void removeDecorator(@NotNull Decorator<T> decorator) {
        Intrinsics.checkNotNullParameter(decorator, "decorator");
        // detachFrom is called only for a decorator that was registered.
        if (this.decorators.remove(decorator)) {
            decorator.detachFrom(this);
        }
    }

    /**
     * Drops the listener, calls detach on each decorator and then forgets them all. The items stay
     * in place.
     */
    public final void release() {
        this.listener = null;
        Iterator<Decorator<T>> it = this.decorators.iterator();
        while (it.hasNext()) {
            it.next().detach();
        }
        this.decorators.clear();
    }

    @Nullable
    public final Listener getListener() {
        return this.listener;
    }

    public final void setListener(@Nullable Listener listener) {
        this.listener = listener;
    }

    @NotNull
    public final List<T> getVisibleItems() {
        return this.visibleItems;
    }

    @Override
    public final int size() {
        return decoratedSize();
    }

    @Override
    public boolean add(T element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean addAll(Collection<? extends T> elements) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public void add(int index, T element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean addAll(int index, Collection<? extends T> elements) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final void clear() {
        // Iterates over a reversed copy of the set, so the last registered decorator prepares
        // first.
        for (Decorator decorator : CollectionsKt.reversed(this.decorators)) {
            Decorator.callOnPrepareItemsRemovedWithDefaults(decorator, 0, getVisibleItems().size(), 0, false, 8, null);
        }
        // If decorators left extra entries, the sizes differ. This is only logged, and both lists
        // are still cleared.
        if (this.decoratedItems.size() != this.visibleItems.size()) {
            AppLogger.Logger.log("Decorator(s) does not properly clear items");
        }
        // This size is read after the decorators have prepared, so it counts any entries they left
        // behind.
        int size = this.decoratedItems.size();
        this.decoratedItems.clear();
        this.visibleItems.clear();
        if (size > 0) {
            Listener listener = this.listener;
            if (listener != null) {
                listener.onItemsRemoved(0, size);
            }
        }
    }

    @Override
    public boolean contains(Object element) {
        return this.decoratedItems.contains(element);
    }

    @Override
    public boolean containsAll(@NotNull Collection<? extends Object> elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        return this.decoratedItems.containsAll(elements);
    }

    @Override
    public void forEach(Consumer consumer) {
        List.super.forEach(consumer);
    }

    @Override
    public T get(int index) {
        // The index is a decoratedItems position, so decorations are included.
        return this.decoratedItems.get(index);
    }

    @Override
    public int indexOf(Object element) {
        return this.decoratedItems.indexOf(element);
    }

    @Override
    public boolean isEmpty() {
        return this.decoratedItems.isEmpty();
    }

    @NotNull
    public Iterator<T> iterator() {
        return this.decoratedItems.iterator();
    }

    @Override
    public int lastIndexOf(Object element) {
        return this.decoratedItems.lastIndexOf(element);
    }

    @NotNull
    public ListIterator<T> listIterator() {
        return this.decoratedItems.listIterator();
    }

    @NotNull
    public ListIterator<T> listIterator(int index) {
        return this.decoratedItems.listIterator(index);
    }

    @Override
    public Stream parallelStream() {
        return parallelStream_2();
    }

    public Stream parallelStream_2() {
        return List.super.parallelStream();
    }

    @Override
    public T remove(int index) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean remove(Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean removeAll(Collection<? extends Object> elements) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean removeIf(Predicate predicate) {
        return List.super.removeIf(predicate);
    }

    @Override
    public void replaceAll(UnaryOperator operator) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean retainAll(Collection<? extends Object> elements) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public T set(int index, T element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public void sort(Comparator<? super T> c) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public Spliterator spliterator() {
        return spliterator_2();
    }

    public Spliterator spliterator_2() {
        return List.super.spliterator();
    }

    @Override
    public Stream stream() {
        return stream_2();
    }

    public Stream stream_2() {
        return List.super.stream();
    }

    @Override
    public Object[] toArray() {
        return CollectionToArray.toArray(this);
    }

    @Override
    public Object[] toArray(IntFunction function) {
        return List.super.toArray(function);
    }

    @Override
    public <T> T[] toArray(T[] array) {
        Intrinsics.checkNotNullParameter(array, "array");
        return (T[]) CollectionToArray.toArray(this, array);
    }

    /**
     * Replaces the tail. The first argument is a count of trailing visible items to drop, capped
     * at the visible size, and replacement is appended after them. For example, visible [a, b, c]
     * with index 2 gives removeCount 2 and size 1, so b and c go and decoratedIndex is b's
     * position in decoratedItems. Index 5 would drop all three items, and 0 or less drops none.
     */
    public final void replaceRange(int index, @NotNull Collection<? extends T> replacement) {
        Intrinsics.checkNotNullParameter(replacement, "replacement");
        int removeCount = RangesKt.coerceAtMost(index, getVisibleItems().size());
        int size = getVisibleItems().size() - removeCount;
        if (removeCount > 0) {
            // The item is found by value, so with duplicate items this gives the first equal
            // entry.
            int decoratedIndex = this.decoratedItems.indexOf(getVisibleItems().get(size));
            Iterator it = CollectionsKt.reversed(this.decorators).iterator();
            while (it.hasNext()) {
                ((Decorator) it.next()).onPrepareItemsRemoved(size, removeCount, decoratedIndex, true);
            }
            // Captured before visibleItems shrinks. The decoratedItems removal is bounded at the
            // position just past this item's last occurrence there.
            Object lastVisible = CollectionsKt.last(this.visibleItems);
            ListRemoveKt.removeLastElements$default(this.visibleItems, removeCount, 0, 2, null);
            ListRemoveKt.removeLastElements(this.decoratedItems, removeCount, this.decoratedItems.lastIndexOf(lastVisible) + 1);
            Listener listener = this.listener;
            if (listener != null) {
                // Reports the removed range from decoratedIndex, using the visible count.
                listener.onItemsRemoved(decoratedIndex, removeCount);
            }
        }
        // This is the decorated size before appending, which is where the new items start in
        // decoratedItems.
        int size2 = this.decoratedItems.size();
        this.visibleItems.addAll(replacement);
        this.decoratedItems.addAll(replacement);
        // The number of items actually appended; an empty replacement gives 0 and no insertion
        // notice.
        int size3 = this.decoratedItems.size() - size2;
        if (size3 > 0) {
            Listener listener2 = this.listener;
            if (listener2 != null) {
                listener2.onItemsInserted(size2, size3);
            }
        }
        // toList copies the set, so a decorator may add or remove decorators during its callback
        // without breaking this loop. The arguments passed are the visible start of the new items,
        // their count and their decorated start.
        Iterator it2 = CollectionsKt.toList(this.decorators).iterator();
        while (it2.hasNext()) {
            ((Decorator) it2.next()).onPrepareItemsInserted(this.visibleItems.size() - size3, size3, size2);
        }
    }

    /**
     * Full replacement: it does the same prepare, clear, log and removal notice as clear(), but
     * the prepare call passes updateAsSet true. Both lists then receive replacement, the Listener
     * gets one insertion covering all of decoratedItems, and decorators are told of the new items
     * at visible and decorated position 0.
     */
    public final void setItems(@NotNull Collection<? extends T> replacement) {
        Intrinsics.checkNotNullParameter(replacement, "replacement");
        Iterator it = CollectionsKt.reversed(this.decorators).iterator();
        while (it.hasNext()) {
            ((Decorator) it.next()).onPrepareItemsRemoved(0, getVisibleItems().size(), 0, true);
        }
        if (this.decoratedItems.size() != this.visibleItems.size()) {
            AppLogger.Logger.log("Decorator(s) does not properly clear items");
        }
        int size = this.decoratedItems.size();
        this.decoratedItems.clear();
        this.visibleItems.clear();
        if (size > 0) {
            Listener listener = this.listener;
            if (listener != null) {
                listener.onItemsRemoved(0, size);
            }
        }
        this.visibleItems.addAll(replacement);
        this.decoratedItems.addAll(replacement);
        if (!this.decoratedItems.isEmpty()) {
            Listener listener2 = this.listener;
            if (listener2 != null) {
                listener2.onItemsInserted(0, this.decoratedItems.size());
            }
        }
        Iterator it2 = CollectionsKt.toList(this.decorators).iterator();
        while (it2.hasNext()) {
            ((Decorator) it2.next()).onPrepareItemsInserted(0, replacement.size(), 0);
        }
    }

    /**
     * The given list is used directly as decoratedItems.
     */
    public DecoratedList(@NotNull List<T> decoratedItems) {
        Intrinsics.checkNotNullParameter(decoratedItems, "decoratedItems");
        this.decoratedItems = decoratedItems;
        this.visibleItems = new ArrayList();
        this.decorators = new LinkedHashSet<>();
    }
}
