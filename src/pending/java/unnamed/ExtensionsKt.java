/*
 * Static forms of Kotlin extension functions. One creates a default Store, and two wrap a store in
 * its adapter implementation; each receiver is passed as the first parameter and null-checked
 * under the name <this>.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

final class ExtensionsKt {

    @NotNull
    public static final Store createDefaultStore() {
        return (Store)(new DefaultStore());
    }

    @NotNull
    public static final StoreAdapter toStoreAdapter(@NotNull Store store) {
        Intrinsics.checkNotNullParameter(store, "<this>");
        return (StoreAdapter)(new StoreAdapterImpl(store));
    }

    @NotNull
    public static final OtherStoreAdapter toOtherStoreAdapter(@NotNull OtherStore store) {
        Intrinsics.checkNotNullParameter(store, "<this>");
        return (OtherStoreAdapter)(new OtherStoreAdapterImpl(store));
    }
}
