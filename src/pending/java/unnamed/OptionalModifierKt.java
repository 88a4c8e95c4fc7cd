/*
 * Adds the default pointer hover icon to the modifier when a SyncStore is passed; with null, the
 * modifier comes back unchanged.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class OptionalModifierKt {
    @NotNull
    public static final Modifier applyWhenNotNull(@NotNull Modifier modifier, @Nullable SyncStore syncStore) {
        return syncStore != null ? PointerHoverIconModifiers.applyPointerHoverIconDefault(modifier, CacheHolder.getCache(), false, 2, null) : modifier;
    }
}
