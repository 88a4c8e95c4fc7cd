/*
 * Declares two ways to derive a Compose Modifier from an existing one and a float.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import org.jetbrains.annotations.NotNull;

public interface FloatModifierOps {
    @NotNull
    Modifier offsetStart(@NotNull Modifier modifier, float value);


    @NotNull
    Modifier offsetTop(@NotNull Modifier modifier, float value);
}
