/*
 * Iterator over the values of a SnapshotStateMap, built on k7b. next takes an entry from f, calls
 * c, and returns that entry's value, throwing IllegalStateException when f yields null.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.markers.KMappedMarker;
import androidx.compose.runtime.snapshots.SnapshotStateMap;

final class m7b<K, V> extends k7b<K, V> implements Iterator<V>, KMappedMarker {

    public m7b(@NotNull SnapshotStateMap<K, V> observableMap, @NotNull Iterator<? extends Map.Entry<? extends K, ? extends V>> iterator) {
        super(observableMap, iterator);
    }

    @Override
    public V next() {
        Map.Entry<K, V> element = f();
        if (element != null) {
            c();
            return element.getValue();
        }
        throw new IllegalStateException();
    }
}
