/*
 * Holds a composition local for the SyncStore whose default factory yields null, and a helper that
 * checks whether a store's session map contains an id.
 */
package unnamed;

import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CacheStateKt {
    @NotNull
    private static final ProvidableLocal<SyncStore> store = CompositionLocalProviders.createLocal(null, EmptyStoreSupplier.INSTANCE, 1, null);

    @NotNull
    public static final ProvidableLocal<SyncStore> getStore() {
        return store;
    }

    /**
     * Returns false when either the store or its session map is null; id is boxed to Long, so only
     * Long keys can match.
     */
    public static final boolean hasEntry(@Nullable SyncStore store, long id) {
        Map sessionMap;
        if (store != null) {
            sessionMap = store.getSessionMap();
        } else {
            sessionMap = null;
        }

        boolean found = false;
        if (sessionMap != null) {
            found = sessionMap.containsKey(id);
        }

        return found;
    }
}
