/*
 * Generic contract over items of type T, with offer, poll and fillArray taking an array and a
 * count.
 */
package unnamed;

interface ObjectPool<T> {

    boolean offer(T item);

    T poll();

    void fillArray(T[] items, int count);
}
