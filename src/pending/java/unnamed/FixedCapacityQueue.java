package unnamed;

/**
 * Abstract BoundedQueue subtype that passes its initial capacity straight to the parent
 * constructor.
 */
abstract class FixedCapacityQueue<E> extends BoundedQueue<E> {

    public FixedCapacityQueue(int initialCapacity) {
        super(initialCapacity);
    }
}
