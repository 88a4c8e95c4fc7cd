/*
 * Read-only view of a map's keys: iteration wraps the map's entryIterator in a MapKeyIterator, and
 * size and contains query the map on each call, so the view follows the map's current contents.
 */
package unnamed;

import java.util.Iterator;

import org.jetbrains.annotations.NotNull;

public final class MapKeySetView<K, V> extends AbstractReadOnlySet<K> implements ExtendedSet<K> {

    @NotNull
    private final MapFactories<K, V> map;

    public MapKeySetView(@NotNull MapFactories<K, V> map) {
        this.map = map;
    }

    @Override
    @NotNull
    public Iterator<K> iterator() {
        return new MapKeyIterator<>(this.map.entryIterator());
    }

    @Override
    public int getSize() {
        return this.map.size();
    }

    @Override
    public boolean contains(Object query) {
        return this.map.containsKey((K) query);
    }
}
