/*
 * A Compose Modifier element exposing one method that takes a StateReader.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public interface PointerInputHandler extends androidx.compose.ui.Modifier.Element {
    void handlePointer(@NotNull StateReader reader);
}
