/*
 * Live set view over the keys of a BackingMap: size, lookup, iteration, removal and clearing all
 * go straight to the map, while add and addAll throw UnsupportedOperationException. Only a
 * reference to the map is held, so the view tracks later map changes.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class MapKeySetView2<E> extends AbstractSetBase<E> {
    @NotNull
    private final BackingMap<E, ?> backingMap;

    public MapKeySetView2(@NotNull BackingMap<E, ?> backing) {
        Intrinsics.checkNotNullParameter(backing, "backing");
        this.backingMap = backing;
    }

    @Override
    public boolean add(E e) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean addAll(@NotNull Collection<? extends E> collection) {
        // The argument is null-checked first, so a null collection gets the null-check failure
        // instead of the unsupported error.
        Intrinsics.checkNotNullParameter(collection, "elements");
        throw new UnsupportedOperationException();
    }

    @Override
    public void clear() {
        // Clears the whole map, values included, not just this view.
        this.backingMap.clear();
    }

    @Override
    public boolean contains(Object obj) {
        return this.backingMap.containsKey(obj);
    }

    @Override
    public int getSize() {
        return this.backingMap.size();
    }

    @Override
    public boolean isEmpty() {
        return this.backingMap.isEmpty();
    }

    @Override
    @NotNull
    public Iterator<E> iterator() {
        return this.backingMap.keysIterator();
    }

    @Override
    public boolean remove(Object obj) {
        // removeKey's result counts as found when non-negative; a negative result means the key
        // was absent, and false is returned.
        return this.backingMap.removeKey((E) obj) >= 0;
    }

    @Override
    public boolean removeAll(@NotNull Collection<? extends Object> collection) {
        Intrinsics.checkNotNullParameter(collection, "elements");
        // The map's mutability check runs before delegating to the inherited bulk removal.
        this.backingMap.checkIsMutable();
        return super.removeAll(collection);
    }

    @Override
    public boolean retainAll(@NotNull Collection<? extends Object> collection) {
        Intrinsics.checkNotNullParameter(collection, "elements");
        this.backingMap.checkIsMutable();
        return super.retainAll(collection);
    }
}
