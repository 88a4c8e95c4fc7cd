/*
 * Queue base layer that adds a volatile consumer index, which subclasses read directly and advance
 * by compare-and-swap through its field offset.
 */
package unnamed;

abstract class ConsumerIndexedQueue<E> extends ConsumerProducerQueue<E> {

    /**
     * Offset of consumerIndex within the object, looked up once by field name; renaming the field
     * breaks this lookup.
     */
    protected final static long CONSUMER_INDEX =
        UnsafeSupport.objectFieldOffset(ConsumerIndexedQueue.class, "consumerIndex");

    private volatile long consumerIndex;

    public ConsumerIndexedQueue(int capacity) {
        super(capacity);
    }

    /**
     * Returns false when another thread changed the index first, leaving the caller to reread and
     * retry.
     */
    protected final boolean casConsumerIndex(long expect, long newValue) {
        return UnsafeSupport.UNSAFE.compareAndSwapLong(this, CONSUMER_INDEX, expect,
            newValue);
    }

    protected final long lvConsumerIndex() {
        return this.consumerIndex;
    }
}
