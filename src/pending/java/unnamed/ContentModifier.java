/*
 * Modifier element with one apply hook that takes a PointerEvent2.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import org.jetbrains.annotations.NotNull;

public interface ContentModifier extends Modifier.Element {
    void apply(@NotNull PointerEvent2 pointerEvent);
}
