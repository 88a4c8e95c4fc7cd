/*
 * Walks a non-null array from index 0 upward, returning one element per next() call, and refuses
 * removal because the iterator is read-only.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.markers.KMappedMarker;

final class ArrayIterator2<T> implements Iterator<T>, KMappedMarker {

    @NotNull
    private final T[] array;
    /**
     * Position of the element the next call to next() returns; it equals array.length once every
     * element has been handed out.
     */
    private int index;

    public ArrayIterator2(@NotNull T[] tArr) {
        Intrinsics.checkNotNullParameter(tArr, "array");
        this.array = tArr;
    }

    @Override
    public boolean hasNext() {
        return this.index < this.array.length;
    }

    @Override
    public T next() {
        try {
            T[] tArr = this.array;
            int i = this.index;
            this.index = i + 1;
            return tArr[i];
        } catch (ArrayIndexOutOfBoundsException e) {
            // The increment above already ran before the failed access, so undoing it keeps the
            // position at array.length and hasNext() stays false.
            this.index--;
            throw new NoSuchElementException(e.getMessage());
        }
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
