/*
 * Adds a PointerHoverIconModifierElement for the given icon to an existing modifier chain through
 * n.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.pointer.PointerHoverIconModifierElement;

import org.jetbrains.annotations.NotNull;

public final class PointerHoverIconModifiers {
    @NotNull
    public static final Modifier applyPointerHoverIcon(@NotNull Modifier applyPointerHoverIcon, @NotNull SharedValues icon, boolean overrideDescendants) {
        return applyPointerHoverIcon.n(new PointerHoverIconModifierElement(icon, overrideDescendants));
    }

    public static Modifier applyPointerHoverIcon$default(Modifier modifier, SharedValues sharedValues, boolean z, int i, Object obj) {
        // Bit value 2 in the mask marks overrideDescendants as omitted, so it defaults to false;
        // the last argument is ignored.
        if ((i & 2) != 0) {
            z = false;
        }
        return applyPointerHoverIcon(modifier, sharedValues, z);
    }
}
