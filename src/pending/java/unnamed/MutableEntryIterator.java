/*
 * Iterates map entries whose entries write back to the map. next advances the underlying
 * StateMapMutableIterator and wraps the current entry in a MutableMapEntry holding its key and a
 * local copy of its value. setValue on that entry checks that the map's modification count still
 * matches the iterator's expected one. It then puts the new value into the map, updates the local
 * copy and returns the previous local value.
 */
package unnamed;

import io.reactivex.internal.operators.observable.ObservableMap;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.snapshots.StateMapMutableIterator;

final class MutableEntryIterator<K, V> extends StateMapMutableIterator<K, V> implements Iterator<Map.Entry<K, V>>, MappedMarker {
    public MutableEntryIterator(@NotNull ObservableMap<K, V> map, @NotNull Iterator<? extends Map.Entry<? extends K, ? extends V>> iterator) {
        super(map, iterator);
    }

    @Override
    @NotNull
    public Map.Entry<K, V> next() {
        advance();
        Map.Entry<K, V> mapEntry = getCurrent();
        // If no current entry exists after advancing, next throws IllegalStateException rather
        // than returning an empty entry.
        if(mapEntry == null)
            throw new IllegalStateException();

        final class MutableMapEntry implements Map.Entry<K, V>, MutableMapMarker.Entry {
            private final K key;
            private V value;

            /**
             * Key and value are captured once here, so later map changes made elsewhere are not
             * seen through getValue; only this entry's own setValue refreshes the value.
             */
            MutableMapEntry() {
                Map.Entry<K, V> current = getCurrent();
                Intrinsics.checkNotNull(current);
                key = current.getKey();
                current = getCurrent();
                Intrinsics.checkNotNull(current);
                value = current.getValue();
            }

            public void updateValue(V newValue) {
                this.value = newValue;
            }

            @Override
            public K getKey() {
                return key;
            }

            @Override
            public V getValue() {
                return value;
            }

            @Override
            public V setValue(V newValue) {
                StateMapMutableIterator<K, V> owner = MutableEntryIterator.this;
                // A count different from the expected one means the map changed outside this
                // iterator's tracking, and the write is refused before the map is touched.
                if(owner.getMap().getModification() != StateMapMutableIterator.getExpectedModification(owner)) {
                    throw new ConcurrentModificationException();
                } else {
                    V result = getValue();
                    owner.getMap().put(getKey(), newValue);
                    // Updating the local copy after the put keeps getValue in line with what was
                    // just written.
                    updateValue(newValue);
                    return result;
                }
            }
        }

        return (Map.Entry<K, V>) (new MutableMapEntry());
    }
}
