/*
 * A bounded last-in-first-out pool over a fixed array: items are added at the top until the array
 * is full, and taken from the top.
 */
package unnamed;

class FixedObjectPool<T> implements ObjectPool<T> {
    private int size;
    private final Object[] items;

    FixedObjectPool(int poolSize){
        super();
        if (poolSize <= 0) {
            throw new IllegalArgumentException("The max pool size must be > 0");
        }
        items = new Object[poolSize];
    }

    @Override
    public boolean offer(T instance) {
        // When full, the offer is refused and the pool keeps no reference to the item. A null can
        // be stored, and poll then returns it just as it returns null on an empty pool.
        if (size < items.length) {
            items[size++] = instance;
            return true;
        }
        return false;
    }

    @Override
    public T poll() {
        if(size > 0) {
            int lastIndex = size-1;
            T instance = (T) items[lastIndex];
            // Clearing the slot drops the pool's reference to the item it hands out.
            items[lastIndex] = null;
            --size;
            return instance;
        }
        return null;
    }

    @Override
    public void fillArray(T[] array, int size) {
        // Copies at most the smaller of size and the array length, in index order. Items beyond
        // the pool's capacity are skipped without notice, and a zero or negative size copies
        // nothing.
        int maxSize = Math.min(size, array.length);
        for (int i = 0; i < maxSize; i++) {
            T objectToPool = array[i];
            if (this.size < items.length) {
                items[this.size++] = objectToPool;
            }
        }
    }
}
