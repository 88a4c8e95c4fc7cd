/*
 * Provides shared composition helpers: two factories that build a ScopedStore from an Applier and
 * a CompositionLocalScope, a private sentinel object, and a multimap insert that groups values per
 * key in a ValueList. Both factories construct ScopedStore with identical arguments and differ
 * only in their declared return type.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import androidx.compose.runtime.Applier;

public final class CollectionUtilsKt {
    @NotNull
    private static final Object sentinelObject = new Object();
    @NotNull
    private static final TypedMarker<ScopedStore> scopedStoreTypeToken = new TypedMarker<ScopedStore>() {
    };

    @NotNull
    public static final CompositionHandle createStore(@NotNull Applier<?> host, @NotNull CompositionLocalScope local) {
        return new ScopedStore(local, host, null, 4, null);
    }

    @NotNull
    public static final ContentSetter createDeferredStore(@NotNull Applier<?> host, @NotNull CompositionLocalScope local) {
        return new ScopedStore(local, host, null, 4, null);
    }

    public static final void putIntoMultiMap(MultiMap map, Object localK, Object localV) {
        putIntoMultiMapInternal(map, localK, localV);
    }

    public static final Object getSentinel() {
        return sentinelObject;
    }

    private static final <K, V> void putIntoMultiMapInternal(MultiMap<K, ValueList<V>> map, K localK, V localV) {
        // A new key gets a fresh one-element ValueList, and an existing key appends to its list,
        // so put(k, a) then put(k, b) leaves k -> [a, b]; if an existing key maps to null, the
        // value is dropped.
        if (map.containsKey(localK)) {
            ValueList<V> existing = map.get(localK);
            if (existing != null) {
                existing.add(localV);
            }
        } else {
            ValueList<V> values = new ValueList<>();
            values.add(localV);
            Unit unit = Unit.INSTANCE;
            map.put(localK, values);
        }
    }
}
