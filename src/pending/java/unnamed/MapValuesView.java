/*
 * A live view of a map's values: contains and size go straight to the backing map, so changes to
 * that map show up here without any copying.
 */
package unnamed;

import java.util.Iterator;

import org.jetbrains.annotations.NotNull;

public final class MapValuesView<K, V> extends x<V> implements jr5<V> {

    @NotNull
    private final on8<K, V> map;

    public MapValuesView(@NotNull on8<K, V> map) {
        this.map = map;
    }

    @Override
    public boolean contains(Object obj) {
        return this.map.containsValue(obj);
    }

    // Collection size, backed by the map.
    @Override
    public int e() {
        return this.map.size();
    }

    @Override
    @NotNull
    public Iterator<V> iterator() {
        // Each call builds a new iterator over the backing map.
        return new do8<>(this.map.n());
    }
}
