/*
 * Zero-argument singleton supplier that seeds the lazy store in ModelStoreKt; its invoke returns
 * null, so that lazy value starts out without a ModelStore.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

final class StoreInitializer extends Lambda<ModelStore> implements Function0<ModelStore> {

    @NotNull
    public static final StoreInitializer INSTANCE = new StoreInitializer();

    StoreInitializer() {
        super(0);
    }

    @Override
    @Nullable
    public final ModelStore invoke() {
        return null;
    }
}
