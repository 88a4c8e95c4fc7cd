/*
 * Appends a z-index element after the existing modifiers, setting the element's drawing order
 * among its siblings.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.ZIndexElement;

import org.jetbrains.annotations.NotNull;

public final class ModifierExtensions {

    @NotNull
    public static final Modifier zIndex(@NotNull Modifier modifier, float zIndex) {
        return modifier.then(new ZIndexElement(zIndex));
    }
}
