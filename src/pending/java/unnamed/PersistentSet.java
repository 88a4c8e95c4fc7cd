/*
 * Keeps an ordered set on top of a map whose values hold each element's predecessor (first) and
 * successor (second). firstElement and lastElement mark the two ends of that chain. Adding or
 * removing returns a new set instead of changing this one. Adding a present element, or removing
 * an absent one, returns the same instance. The empty set uses ChainEnd.INSTANCE for both ends.
 */
package unnamed;

import java.util.Iterator;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

// Insertion-ordered set: each element maps to the links of its neighbours.
public final class PersistentSet<E> extends BaseSet<E> implements ImmutableList2<E> {
    @NotNull
    public static final Companion Companion = new Companion(null);
    public static final int BRANCH_FACTOR;
    @Nullable
    private final Object firstElement;
    @Nullable
    private final Object lastElement;
    @NotNull
    private final MapFactories<E, ValuePair> nodes;
    @NotNull
    private static final PersistentSet EMPTY;

    static {
        BRANCH_FACTOR = 8;
        ChainEnd end;
        EMPTY = new PersistentSet<>(end = ChainEnd.INSTANCE, end, MapFactories.Companion.empty());
    }

    public PersistentSet(@Nullable Object firstElement, @Nullable Object lastElement, @NotNull MapFactories<E, ValuePair> nodes) {
        this.firstElement = firstElement;
        this.lastElement = lastElement;
        this.nodes = nodes;
    }

    public static final PersistentSet getEmpty() {
        return EMPTY;
    }

    @Override
    @NotNull
    public ImmutableList2<E> plusElement(E element) {
        // A duplicate returns this unchanged, so the element keeps its original position.
        if (this.nodes.containsKey(element)) {
            return this;
        } else if (this.isEmpty()) {
            // The first element is both first and last, stored with a default ValuePair.
            MapFactories<E, ValuePair> updated = this.nodes.withEntry(element, new ValuePair());
            return new PersistentSet<>(element, element, updated);
        } else {
            Object last = this.lastElement;
            Object lastNode = this.nodes.get((E) last);
            Intrinsics.checkNotNull(lastNode);
            ValuePair lastVal = (ValuePair) lastNode;
            // The old last element gains the new one as its successor, and the new one records the
            // old last as its predecessor. For example, adding c to [a, b] makes c the successor
            // of b, with b as c's predecessor and c as the new last.
            MapFactories<E, ValuePair> updated = this.nodes.withEntry((E) last, lastVal.withSecond(element)).withEntry(element, new ValuePair(last));
            return new PersistentSet<>(this.firstElement, element, updated);
        }
    }

    @Override
    public boolean contains(Object element) {
        return this.nodes.containsKey((E) element);
    }

    @Override
    public int getSize() {
        return this.nodes.size();
    }

    @Override
    @NotNull
    public Iterator<E> iterator() {
        // The iterator starts at firstElement and follows successor links stored in nodes.
        return new OrderedSetIterator<>(this.firstElement, this.nodes);
    }

    @Override
    @NotNull
    public ImmutableList2<E> minusElement(E element) {
        ValuePair links = this.nodes.get(element);
        if (links == null) {
            return this;
        } else {
            MapFactories nodes = this.nodes.withoutKey(element);
            // The predecessor's successor and the successor's predecessor are rewired around the
            // removed element. Removing b from [a, b, c] links a to c and c back to a, and first a
            // and last c stay.
            if (links.hasFirst()) {
                Object firstToUpdate = nodes.get(links.getFirst());
                Intrinsics.checkNotNull(firstToUpdate);
                ValuePair firstLinks = (ValuePair) firstToUpdate;
                nodes = nodes.withEntry(links.getFirst(), firstLinks.withSecond(links.getSecond()));
            }

            if (links.hasSecond()) {
                Object secondToUpdate = nodes.get(links.getSecond());
                Intrinsics.checkNotNull(secondToUpdate);
                ValuePair secondLinks = (ValuePair) secondToUpdate;
                nodes = nodes.withEntry(links.getSecond(), secondLinks.withFirst(links.getFirst()));
            }

            Object newFirstElement;
            // An element without a predecessor was first, so its successor becomes first.
            // Likewise, an element without a successor hands last to its predecessor. Removing a
            // from [a, b, c] makes b first.
            if (links.hasFirst()) {
                newFirstElement = this.firstElement;
            } else {
                newFirstElement = links.getSecond();
            }

            Object newLastElement;
            if (links.hasSecond()) {
                newLastElement = this.lastElement;
            } else {
                newLastElement = links.getFirst();
            }

            return new PersistentSet<>(newFirstElement, newLastElement, nodes);
        }
    }


    public static final class Companion {
        private Companion() {
        }

        /**
         * Returns the single shared EMPTY instance, whatever the requested element type.
         */
        @NotNull
        public final <E> ImmutableList2<E> emptySet() {
            return PersistentSet.getEmpty();
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
