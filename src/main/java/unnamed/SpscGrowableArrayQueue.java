/*
 * Lock-free queue for exactly one producer thread calling offer and one consumer thread calling
 * poll or peek. Both sides use ever-growing long indexes that are masked into slots of a shared
 * AtomicReferenceArray, where a null slot means empty and a non-null slot means filled. When the
 * producer finds no free slot, it allocates another array, writes into it, links it from the last
 * slot of the old array and leaves a jump marker there for the consumer to follow. Only offer,
 * poll, peek, size, isEmpty and clear work; the other Queue methods throw
 * UnsupportedOperationException.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Queue;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReferenceArray;

public final class SpscGrowableArrayQueue<T> implements Queue<T> {
    /**
     * Upper bound on how far ahead the producer probes, read from a system property with 4096 as
     * the fallback.
     */
    static final int lookaheadStep = Integer.getInteger("jctools.spsc.max.lookahead.step", 4096);
    /**
     * Sentinel written into a slot of an old array to tell the consumer that the element moved to
     * the linked next array.
     */
    private static final Object jumpMarker = new Object();
    final AtomicLong consumerIndex;
    AtomicReferenceArray<Object> consumerBuffer;
    int consumerMask;
    int lookAheadStep;
    final AtomicLong producerIndex;
    /**
     * Producer index below which slots are known to be free, so offer can write there without
     * reading the array.
     */
    long producerLookAhead;
    int producerMask;
    AtomicReferenceArray<Object> producerBuffer;

    public SpscGrowableArrayQueue(int capacity) {
        // At least 8, rounded by PowerOfTwo so that index & mask maps indexes onto slots; for
        // example, if 10 rounds to 16, the mask is 15.
        int p2capacity = PowerOfTwo.nextPowerOfTwo(Math.max(8, capacity));
        int mask = p2capacity - 1;
        this.producerIndex = new AtomicLong();
        this.consumerIndex = new AtomicLong();
        // One extra slot past the masked range holds the link to the next array; with 16 slots the
        // link sits at position 16, which index & 15 never reaches.
        AtomicReferenceArray<Object> buffer = new AtomicReferenceArray<>(p2capacity + 1);
        this.producerBuffer = buffer;
        this.producerMask = mask;
        // lookAheadStep is a quarter of the capacity, capped by the property, for example 4 for 16
        // slots.
        setLookAheadStep(p2capacity);
        this.consumerBuffer = buffer;
        this.consumerMask = mask;
        // The producer may write without checking up to index mask - 1, for example 14.
        this.producerLookAhead = mask - 1;
        setProducerIndex(0L);
    }

    private T peekNextBuffer(AtomicReferenceArray<Object> buffer, long index, int mask) {
        // The consumer switches to the new array for good even when only peeking, so later polls
        // read from it directly.
        this.consumerBuffer = buffer;
        int offset = calcElementOffset(index, mask);
        return (T) lvElement(buffer, offset);
    }

    private T pollNextBuffer(AtomicReferenceArray<Object> buffer, long index, int mask) {
        this.consumerBuffer = buffer;
        int offset = calcElementOffset(index, mask);
        Object e = lvElement(buffer, offset);
        if (e == null) {
            return null;
        }
        // When the slot is still null the index is left unchanged, so the next call retries the
        // same position.
        setConsumerIndex(1 + index);
        setElement(buffer, offset, null);
        return (T) e;
    }

    @Override 
    public boolean add(T e) {
        throw new UnsupportedOperationException();
    }

    @Override 
    public boolean addAll(Collection<? extends T> c) {
        throw new UnsupportedOperationException();
    }

    @Override 
    public void clear() {
        // Polls until a poll returns null and both indexes agree, so an element offered during the
        // loop is drained as well.
        while (poll() != null || !isEmpty()) {
        }
    }

    @Override 
    public boolean contains(Object o) {
        throw new UnsupportedOperationException();
    }

    @Override 
    public boolean containsAll(Collection<?> c) {
        throw new UnsupportedOperationException();
    }

    @Override 
    public T element() {
        throw new UnsupportedOperationException();
    }

    @Override 
    public boolean isEmpty() {
        // The indexes are equal only when every offered element has been taken; under concurrent
        // calls the answer can already be stale when it returns.
        return loadProducerIndexAgain() == loadConsumerIndexAgain();
    }

    @Override 
    public Iterator<T> iterator() {
        throw new UnsupportedOperationException();
    }

    @Override 
    public boolean offer(T e) {
        if (e == null) {
            // Null is reserved to mean an empty slot, so it cannot be stored as an element.
            throw new NullPointerException();
        }
        AtomicReferenceArray<Object> buffer = this.producerBuffer;
        long index = loadProducerIndex();
        int mask = this.producerMask;
        int offset = calcElementOffset(index, mask);
        // Fast path: inside the known-free range no slot has to be read.
        if (index < this.producerLookAhead) {
            return writeAndAdvance(buffer, e, index, offset);
        }
        // Probes lookAheadStep slots ahead, and if that slot is free the free range is extended.
        // For example, at index 14 with mask 15 and step 4, slot 18 & 15 = 2 is checked and, if it
        // is null, the range grows to 17.
        int lookAheadElementOffset = calcElementOffset(this.lookAheadStep + index, mask);
        if (lvElement(buffer, lookAheadElementOffset) == null) {
            this.producerLookAhead = (index + this.lookAheadStep) - 1;
            return writeAndAdvance(buffer, e, index, offset);
        }
        // Without a free slot far ahead, checks only the next slot, so the queue keeps filling one
        // slot at a time.
        int calcElementOffset = calcElementOffset(1 + index, mask);
        if (lvElement(buffer, calcElementOffset) == null) {
            return writeAndAdvance(buffer, e, index, offset);
        }
        // The next slot is taken, so the element goes into a fresh array instead.
        resize(buffer, index, offset, e, mask);
        return true;
    }

    @Override 
    public T peek() {
        AtomicReferenceArray<Object> buffer = this.consumerBuffer;
        long index = loadConsumerIndex();
        int mask = this.consumerMask;
        int offset = calcElementOffset(index, mask);
        Object e = lvElement(buffer, offset);
        // A jump marker means the element at this index now sits at the same offset in the next
        // array.
        return e == jumpMarker ? peekNextBuffer(nextArray(buffer), index, mask) : (T) e;
    }

    @Override 
    public T poll() {
        AtomicReferenceArray<Object> buffer = this.consumerBuffer;
        long index = loadConsumerIndex();
        int mask = this.consumerMask;
        int offset = calcElementOffset(index, mask);
        Object e = lvElement(buffer, offset);
        boolean isNextBuffer = e == jumpMarker;
        // Clearing the slot after advancing the index frees it for the producer, which tests slots
        // for null.
        if (e != null && !isNextBuffer) {
            setConsumerIndex(index + 1);
            setElement(buffer, offset, null);
            return (T) e;
        } else if (isNextBuffer) {
            return pollNextBuffer(nextArray(buffer), index, mask);
        } else {
            return null;
        }
    }

    @Override 
    public boolean remove(Object o) {
        throw new UnsupportedOperationException();
    }

    @Override 
    public boolean removeAll(Collection<?> c) {
        throw new UnsupportedOperationException();
    }

    @Override 
    public boolean retainAll(Collection<?> c) {
        throw new UnsupportedOperationException();
    }

    @Override 
    public int size() {
        long after;
        // Re-reads the producer index until the consumer index is the same before and after it, so
        // the difference comes from one consistent moment; the result is cast to int.
        long before = loadConsumerIndexAgain();
        while (true) {
            long currentProducerIndex = loadProducerIndexAgain();
            after = loadConsumerIndexAgain();
            if (before == after) {
                return (int) (currentProducerIndex - after);
            }
            before = after;
        }
    }

    @Override 
    public Object[] toArray() {
        throw new UnsupportedOperationException();
    }

    @Override 
    public T remove() {
        throw new UnsupportedOperationException();
    }

    @Override 
    public <E> E[] toArray(E[] a) {
        throw new UnsupportedOperationException();
    }

    private void resize(AtomicReferenceArray<Object> oldBuffer, long currIndex, int offset, T e, long mask) {
        int capacity = oldBuffer.length();
        // The new array has the same length as the old one, including its link slot.
        AtomicReferenceArray<Object> newBuffer = new AtomicReferenceArray<>(capacity);
        this.producerBuffer = newBuffer;
        // The new array starts almost empty, so the free range covers nearly a full lap; for
        // example, index 30 with mask 15 gives 44.
        this.producerLookAhead = (currIndex + mask) - 1;
        setProducerIndex(1 + currIndex);
        // The element goes to the same offset it would have had, so the consumer finds it at the
        // unchanged index after the jump.
        setElement(newBuffer, offset, e);
        linkBuffers(oldBuffer, newBuffer);
        // The marker is written after the link, so a consumer that sees the marker can already
        // follow nextArray.
        setElement(oldBuffer, offset, jumpMarker);
    }

    private void linkBuffers(AtomicReferenceArray<Object> oldBuffer, AtomicReferenceArray<Object> newBuffer) {
        setElement(oldBuffer, identityIndex(oldBuffer.length() - 1), newBuffer);
    }

    private AtomicReferenceArray<Object> nextArray(AtomicReferenceArray<Object> buffer) {
        // The last slot, outside the masked range, holds the next array.
        return (AtomicReferenceArray) lvElement(buffer, identityIndex(buffer.length() - 1));
    }

    private static int identityIndex(int index) {
        return index;
    }

    private static <E> Object lvElement(AtomicReferenceArray<Object> buffer, int offset) {
        return buffer.get(offset);
    }

    private static void setElement(AtomicReferenceArray<Object> buffer, int offset, Object e) {
        // lazySet is an ordered store without a full fence; readers use get.
        buffer.lazySet(offset, e);
    }

    private boolean writeAndAdvance(AtomicReferenceArray<Object> buffer, T e, long pIndex, int offset) {
        // Consumers decide whether an element is present by testing the slot for null, not by
        // reading the producer index.
        setProducerIndex(1 + pIndex);
        setElement(buffer, offset, e);
        return true;
    }

    private static int calcElementOffset(long index, int mask) {
        // Casting to int before masking keeps the low bits, so slot mapping stays correct as the
        // long index grows.
        return identityIndex(((int) index) & mask);
    }

    private long loadConsumerIndex() {
        return this.consumerIndex.get();
    }

    private long loadProducerIndex() {
        return this.producerIndex.get();
    }

    private long loadProducerIndexAgain() {
        return this.producerIndex.get();
    }

    private long loadConsumerIndexAgain() {
        return this.consumerIndex.get();
    }

    private void setConsumerIndex(long newIndex) {
        this.consumerIndex.lazySet(newIndex);
    }

    private void setProducerIndex(long newIndex) {
        this.producerIndex.lazySet(newIndex);
    }

    private void setLookAheadStep(int capacity) {
        this.lookAheadStep = Math.min(capacity / 4, lookaheadStep);
    }
}
