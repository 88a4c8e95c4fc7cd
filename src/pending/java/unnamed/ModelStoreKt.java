/*
 * Holds a lazily created, shared ModelStore flow seeded by StoreInitializer, and a factory that
 * wraps a connection and an optional dispatcher in a new ModelStore.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ModelStoreKt {

    @NotNull
    private static final LazyFlow<ModelStore> store = LazyFlowKt.lazyFlowOf(StoreInitializer.INSTANCE);

    @NotNull
    public static final LazyFlow<ModelStore> getStore() {
        return store;
    }

    @NotNull
    public static final ModelNode create(@NotNull ModelConnection connection, @Nullable ModelDispatcher dispatcher) {
        return new ModelStore(connection, dispatcher);
    }
}
