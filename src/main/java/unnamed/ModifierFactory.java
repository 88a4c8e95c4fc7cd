/*
 * Single-method contract that turns a Modifier plus two Alignment values into a new Modifier.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import org.jetbrains.annotations.NotNull;
import androidx.compose.ui.Alignment;

public interface ModifierFactory {
    @NotNull
    Modifier decorate(@NotNull Modifier modifier, @NotNull Alignment alignment, @NotNull Alignment alignment2);
}
