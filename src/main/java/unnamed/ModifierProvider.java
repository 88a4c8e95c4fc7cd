/*
 * Contract for anything that hands out a Compose Modifier.Node.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public interface ModifierProvider {
    @NotNull
    androidx.compose.ui.Modifier.Node getNode();
}
