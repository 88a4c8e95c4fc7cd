/*
 * A Compose modifier element that is handed each InputEvent through onInput.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import org.jetbrains.annotations.NotNull;

public interface InputListener extends Modifier.Element {
    void onInput(@NotNull InputEvent event);
}
