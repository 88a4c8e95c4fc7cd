/*
 * List that keeps its element count in the AtomicInteger it extends. Each mutator here that can
 * change the length calls the ArrayList delegate first and then lazySets the counter from
 * delegate.size(). size() and isEmpty() read the counter, while every other query goes straight to
 * the delegate.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;
import java.util.concurrent.atomic.AtomicInteger;

// ArrayList-backed list that mirrors its size in the atomic value, so size() and isEmpty() read that value.
public final class SizeTrackingList<T> extends AtomicInteger implements List<T>, RandomAccess {

    private static final long serialVersionUID = 3972397474470203923L;

    /**
     * Writes made directly on this field, or through the iterator(), listIterator() or subList()
     * views, do not touch the counter, so size() follows only changes made through this class's
     * own mutators.
     */
    final ArrayList<T> delegate;

    public SizeTrackingList() {
        this.delegate = new ArrayList<>();
    }

    @Override
    public boolean add(T object) {
        boolean result = delegate.add(object);
        // lazySet is an ordered write without a full fence, so a thread reading size() at the same
        // moment may briefly see the previous count.
        lazySet(delegate.size());
        return result;
    }

    @Override
    public boolean addAll(Collection<? extends T> collection) {
        boolean result = delegate.addAll(collection);
        // addAll of an empty collection returns false and leaves the count as it was.
        lazySet(delegate.size());
        return result;
    }

    @Override
    public void clear() {
        delegate.clear();
        // The count is known to be zero here, so no delegate.size() call is needed.
        lazySet(0);
    }

    @Override
    public boolean contains(Object object) {
        return delegate.contains(object);
    }

    @Override
    public boolean containsAll(Collection<?> collection) {
        return delegate.containsAll(collection);
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof SizeTrackingList) {
            // Two SizeTrackingLists compare their delegates; any other object goes to
            // ArrayList.equals, which matches any List holding equal elements in the same order.
            return delegate.equals( ( (SizeTrackingList<?>) o ).delegate);
        }
        return delegate.equals(o);
    }

    @Override
    public T get(int index) {
        return delegate.get(index);
    }

    @Override
    public int hashCode() {
        // Overridden together with equals, since the hash inherited through AtomicInteger is
        // identity-based.
        return delegate.hashCode();
    }

    @Override
    public int indexOf(Object object) {
        return delegate.indexOf(object);
    }

    @Override
    public boolean isEmpty() {
        return get() == 0;
    }

    @Override
    public Iterator<T> iterator() {
        return delegate.iterator();
    }

    @Override
    public int lastIndexOf(Object object) {
        return delegate.lastIndexOf(object);
    }

    @Override
    public ListIterator<T> listIterator() {
        return delegate.listIterator();
    }

    @Override
    public boolean remove(Object object) {
        boolean result = delegate.remove(object);
        lazySet(delegate.size());
        // If no element equals the argument, nothing is removed and the counter is rewritten with
        // the unchanged size.
        return result;
    }

    @Override
    public boolean removeAll(Collection<?> collection) {
        boolean result = delegate.removeAll(collection);
        lazySet(delegate.size());
        return result;
    }

    @Override
    public boolean retainAll(Collection<?> collection) {
        boolean result = delegate.retainAll(collection);
        lazySet(delegate.size());
        return result;
    }

    @Override
    public T set(int index, T object) {
        // Replacement keeps the length, so the counter is left alone.
        return delegate.set(index, object);
    }

    @Override
    public int size() {
        return get();
    }

    @Override
    public List<T> subList(int start, int end) {
        return delegate.subList(start, end);
    }

    @Override
    public Object[] toArray() {
        return delegate.toArray();
    }

    @Override
    public String toString() {
        return delegate.toString();
    }

    @Override
    public ListIterator<T> listIterator(int i) {
        return delegate.listIterator(i);
    }

    @Override
    public <E> E[] toArray(E[] array) {
        return delegate.toArray(array);
    }

    @Override
    public void add(int index, T object) {
        delegate.add(index, object);
        lazySet(delegate.size());
    }

    @Override
    public boolean addAll(int index, Collection<? extends T> collection) {
        boolean result = delegate.addAll(index, collection);
        lazySet(delegate.size());
        return result;
    }

    @Override
    public T remove(int index) {
        T result = delegate.remove(index);
        lazySet(delegate.size());
        return result;
    }

}
