/*
 * Chains the modifier taken from a ScrollableNode onto an existing Compose Modifier with then.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import org.jetbrains.annotations.NotNull;

public final class StyleModifiersKt {

    @NotNull
    public static final Modifier applyStyle(@NotNull Modifier $this$applyStyle, @NotNull ScrollableNode style) {
        return $this$applyStyle.then(style.getModifier());
    }
}
