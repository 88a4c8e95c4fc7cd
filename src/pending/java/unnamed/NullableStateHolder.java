/*
 * Holds one static ValueCache composition local, built once from NullInitializer, which supplies
 * null; getCache returns that same instance on every call.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class NullableStateHolder {
    @NotNull
    private static final ProvidableCompositionLocal<ValueCache> cache = CompositionLocalKt.e(NullInitializer.INSTANCE);

    @NotNull
    public static final ProvidableCompositionLocal<ValueCache> getCache() {
        return cache;
    }
}
