/*
 * Contract for a cache of typed values that are looked up and evicted by int key.
 */
package unnamed;

public interface KeyedCache2 {
    void evict(int key);

    void clear();

    <T> T get(int key, Class<T> type);

    <T> T find(int key, Class<T> type);

    <T> void put(T value);
}
