/*
 * SafeIterableMap subclass with a HashMap index from each key to its entry, which backs get,
 * contains and getEntry. putIfAbsent and remove update the parent map and the index together so
 * the two stay in step.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class MapLruCache<K, V> extends SafeIterableMap<K, V> {

    private final HashMap<K, SafeIterableMap.Entry<K, V>> entries = new HashMap<>();

    public boolean contains(K key) {
        return entries.containsKey(key);
    }

    @Override
    protected SafeIterableMap.Entry<K, V> get(K key) {
        return entries.get(key);
    }

    @Override
    public V putIfAbsent(K key, V v) {
        SafeIterableMap.Entry<K, V> entry = get(key);
        if (entry != null) {
            return entry.mValue;
        }
        // The entry returned by the parent's put is stored in the index; returning null signals a
        // fresh insert.
        entries.put(key, put(key, v));
        return null;
    }

    @Override
    public V remove(K key) {
        V removed = super.remove(key);
        entries.remove(key);
        return removed;
    }

    public Map.Entry<K, V> getEntry(K k) {
        if (contains(k)) {
            return entries.get(k).g;
        }
        return null;
    }
}
