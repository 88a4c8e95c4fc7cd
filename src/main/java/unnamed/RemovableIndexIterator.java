/*
 * Iterator over positions 0 to size-1 whose subclasses supply getItem and removeItemAt. remove
 * steps the cursor back and shrinks size, so iteration resumes at whatever element now sits in the
 * removed slot.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.jvm.internal.markers.KMappedMarker;

public abstract class RemovableIndexIterator<T> implements Iterator<T>, KMappedMarker {
    private int index;
    private boolean canRemove;
    private int size;

    public RemovableIndexIterator(int size) {
        this.size = size;
    }

    @Override // java.util.Iterator
    public boolean hasNext() {
        return this.index < this.size;
    }

    @Override // java.util.Iterator
    public T next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        } else {
            T item = getItem(this.index);
            this.index++;
            this.canRemove = true;
            return item;
        }
    }

    @Override // java.util.Iterator
    public void remove() {
        // Only one remove is allowed per next. For example, with size 3, next returns item 0 and
        // sets index to 1; remove then calls removeItemAt(0) and leaves index 0 and size 2; a
        // second remove throws IllegalStateException.
        if (this.canRemove) {
            this.index--;
            removeItemAt(this.index);
            this.size--;
            this.canRemove = false;
            return;
        }
        throw new IllegalStateException("Call next() before removing an element.".toString());
    }

    protected abstract T getItem(int i);

    protected abstract void removeItemAt(int i);
}
