/*
 * Maps a Compose Modifier and a ContentAlignment to the Modifier to use instead.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import org.jetbrains.annotations.NotNull;

public interface ModifierTransformer {
    @NotNull
    Modifier transform(@NotNull Modifier composeModifier, @NotNull ContentAlignment alignment);
}
