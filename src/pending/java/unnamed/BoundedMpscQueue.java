/*
 * Bounded queue built on CircularArrayQueue's buffer, mask and index accessors. offer stores an
 * element in the slot at the producer index and then advances that index. poll claims a slot by
 * compare-and-set on the consumer index, then reads and clears it. Because a null slot means free,
 * nulls are rejected, and readers spin while a claimed slot's element is not yet visible.
 */
package unnamed;

public final class BoundedMpscQueue<E> extends CircularArrayQueue<E> {

    public BoundedMpscQueue(int capacity) {
        super(capacity);
    }

    @Override
    public boolean isEmpty() {
        // Equal indices mean every offered element has been claimed by a poll.
        return lvConsumerIndex() == lvProducerIndex();
    }

    @Override
    public boolean offer(E value) {
        if (value == null) {
            throw new NullPointerException("Null is not a valid element");
        }
        final E[] buffer = this.buffer;
        final long mask = this.mask;
        long producerIndex;
        long pIndex;

        producerIndex = lvProducerIndex();
        pIndex = calcElementOffset(producerIndex);
        // An occupied slot means either the queue is full or a consumer has claimed the slot but
        // not yet cleared it. The distance between the indices tells these cases apart.
        if (lvElement(buffer, pIndex) != null) {// slot is not empty
            // Full once the producer is more than mask ahead of the consumer; with mask 7 that
            // means a distance of 8. Otherwise the loop below waits for the consumer to null the
            // slot.
            if (producerIndex - lvConsumerIndex() > mask) {
                return false;
            }
            //spin wait for slot to clear, buffer is not full
            while (lvElement(buffer, pIndex) != null) {
            }
        }
        // The element is stored before the index moves, so a reader that sees the new index finds
        // the element, or spins in peek until it appears.
        soElement(buffer, pIndex, value);
        soProducerIndex(producerIndex + 1);
        return true;
    }

    @Override
    public E peek() {
        // Compares against a cached producer index first and re-reads the real one only when the
        // consumer has caught up to the cache. This limits reads of the shared producer counter.
        long producerIndexCache = lvProducerIndexCache();
        Object e;
        do {
            long index = lvConsumerIndex();
            if (index >= producerIndexCache) {
                long producerIndex = lvProducerIndex();
                if (index >= producerIndex) {
                    return null;
                }
                svProducerIndexCache(producerIndex);
            }
            // the element may not be written yet, spin until ready
            e = lvElementAt(calcElementOffset(index));
        } while (e == null);
        return (E) e;
    }

    @Override
    public E poll() {
        long producerIndexCache = lvProducerIndexCache();
        long index;
        do {
            index = lvConsumerIndex();
            if (index >= producerIndexCache) {
                long producerIndex = lvProducerIndex();
                if (index >= producerIndex) {
                    return null;
                }
                svProducerIndexCache(producerIndex);
            }
        } while (!casConsumerIndex(index, index + 1));
        long offset = calcElementOffset(index);
        final E[] buffer = this.buffer;
        E e = lpElement(buffer, offset);
        // Nulling the slot after the claim frees it for the occupancy check in offer.
        spElement(buffer, offset, null);
        return e;
    }

    @Override
    public int size() {
        // Re-read the consumer index until it is unchanged around the producer index read.
        long before;
        long currentProducerIndex;
        long after = lvConsumerIndex();
        do {
            before = after;
            currentProducerIndex = lvProducerIndex();
            after = lvConsumerIndex();
        } while (before != after);

        // Computed from the stable pair of reads; for example, producer 10 and consumer 7 give 3.
        long size = currentProducerIndex - after;
        return (int) size;
    }
}
