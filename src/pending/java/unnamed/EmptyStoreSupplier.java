/*
 * Zero-argument function shared through INSTANCE that always returns null; CacheStateKt uses it as
 * the default for its store local, so an unprovided store reads as null.
 */
package unnamed;

import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

final class EmptyStoreSupplier extends Lambda<SyncStore> implements Function0<SyncStore> {
    public static final EmptyStoreSupplier INSTANCE = new EmptyStoreSupplier();

    EmptyStoreSupplier() {
        super(0);
    }

    @Override
    @Nullable
    public final SyncStore invoke() {
        return null;
    }
}
