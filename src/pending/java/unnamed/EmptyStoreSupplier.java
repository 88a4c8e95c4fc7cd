package unnamed;

import org.jetbrains.annotations.Nullable;

/**
 * Default for the store local. It always returns null.
 */
final class EmptyStoreSupplier extends LambdaBase<SyncStore> implements ClickListenerCallback<SyncStore> {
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
