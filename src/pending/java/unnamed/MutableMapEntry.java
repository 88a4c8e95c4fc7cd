/*
 * Map entry that keeps its own current value. setValue updates it, writes the pair through to the
 * backing MapStore and returns the old value; setValueInternal changes only the local copy.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

final class MutableMapEntry<K, V> extends AbstractEntry<K, V> implements ValueStore.Entry {
    @NotNull
    private final MapStore<K, V> map;
    private V value;

    public MutableMapEntry(@NotNull MapStore<K, V> map, K key, V value) {
        super(key, value);
        this.map = map;
        this.value = value;
    }

    public void setValueInternal(V newValue) {
        this.value = newValue;
    }

    @Override
    public V getValue() {
        return this.value;
    }

    @Override
    public V setValue(V newValue) {
        V oldValue = getValue();
        setValueInternal(newValue);
        this.map.put(getKey(), newValue);
        return oldValue;
    }
}
