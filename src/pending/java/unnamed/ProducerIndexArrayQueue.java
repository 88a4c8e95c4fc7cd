/*
 * Adds a volatile producer index to the circular array queue. The getter and setter read and write
 * the field directly, with volatile visibility and no atomic update.
 */
package unnamed;

abstract class ProducerIndexArrayQueue<E> extends ConcurrentCircularArrayQueue<E> {
    private volatile long producerIndex;

    public ProducerIndexArrayQueue(int capacity) {
        super(capacity);
    }

    protected final long getProducerIndex() {
        return this.producerIndex;
    }

    protected final void setProducerIndex(long producerIndex) {
        this.producerIndex = producerIndex;
    }
}
