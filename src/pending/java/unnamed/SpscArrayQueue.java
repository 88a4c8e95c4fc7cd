/*
 * Single-producer, single-consumer queue over an AtomicReferenceArray whose length is the capacity
 * rounded up to a power of two, so a slot is found by masking the index. A null slot means empty.
 * offer writes the element and then lazily publishes the producer index, while poll reads the
 * slot, advances the consumer index and nulls the slot. The producer probes a slot lookAheadStep
 * ahead and, if it is free, skips full-checks until it reaches that index.
 */
package unnamed;

import io.reactivex.internal.fuseable.SimplePlainQueue;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReferenceArray;

public final class SpscArrayQueue<E> extends AtomicReferenceArray<E> implements SimplePlainQueue<E> {

    private static final long serialVersionUID = -1296597691183856449L;
    final AtomicLong producerIndex;
    final AtomicLong consumerIndex;
    final int mask;
    /**
     * At most a quarter of the requested capacity, capped by the jctools.spsc.max.lookahead.step
     * system property, which defaults to 4096.
     */
    final int lookAheadStep;

    /** Producer index below which the slots are known to be free. */
    long producerLookAhead;

    public SpscArrayQueue(int capacity) {
        super(PowerOfTwo2.nextPowerOfTwo(capacity));
        mask = length() - 1;
        producerIndex = new AtomicLong();
        consumerIndex = new AtomicLong();
        lookAheadStep = Math.min(capacity / 4, maxLookaheadStep.intValue());
    }

    int calcIndex(long index) {
        // Casting to int keeps the low bits, so masking still finds the right slot after the long
        // index passes Integer.MAX_VALUE. For example, index 10 with mask 7 is slot 2.
        return ((int)index) & mask;
     }

    int calcIndexWithMask(long index, int mask) {
        return ((int)index) & mask;

     }

    void soElement(int offset, E e) {

        lazySet(offset, e);

    }

    /**
     * A wrapper for AtomicReferenceArray.get.
     *
     * @param offset the absolute array offset (e.g., calc'ed by calcIndex())
     * @return the element
     */
    E lvElement(int offset) {
        return get(offset);
    }

    @Override
    public boolean offer(E e) {
        if (e == null) {
            throw new NullPointerException("Null is not a valid element");
        }
        final int mask = this.mask;
        final long producerIndex = this.producerIndex.get();
        final int offset = calcIndexWithMask(producerIndex, mask);
        // Slots below producerLookAhead were seen empty, and only this producer fills them, so no
        // full-check is needed there.
        if (producerIndex >= producerLookAhead) { // LoadLoad
            final long lookAheadOffset = producerIndex + lookAheadStep;
            if (lvElement(calcIndexWithMask(lookAheadOffset, mask)) == null) { // LoadLoad
                producerLookAhead = lookAheadOffset;
            } else {
                // The slot ahead is busy, so only the current slot is checked; if it is non-null
                // the queue is full.
                if (lvElement(offset) != null) {
                    return false;
                }
            }
        }

        soElement(offset, e); // StoreStore
        soProducerIndex(producerIndex + 1); // ordered store
        return true;
    }

    @Override
    public E poll() {
        final long consumerIndex = this.consumerIndex.get();
        final int offset = calcIndex(consumerIndex);
        final E e = lvElement(offset); // LoadLoad
        if (null == e) {
            return null;
        }
        // offer tests only whether the slot is null, so the producer cannot reuse this slot until
        // the clear that follows.
        soConsumerIndex(consumerIndex + 1); // ordered store
        soElement(offset, null); // StoreStore
        return e;
    }

    @Override
    public boolean isEmpty() {
        return producerIndex.get() == consumerIndex.get();
    }

    void soProducerIndex(long newIndex) {
        producerIndex.lazySet(newIndex);
    }

    void soConsumerIndex(long newIndex) {
        consumerIndex.lazySet(newIndex);
    }
    private static final Integer maxLookaheadStep = Integer.getInteger("jctools.spsc.max.lookahead.step", 4096);

    @Override
    public void clear() {
        while (poll() != null || !isEmpty());
    }

}
