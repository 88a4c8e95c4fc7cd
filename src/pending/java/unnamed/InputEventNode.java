/*
 * A Compose modifier element that receives each input event through onInput.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import org.jetbrains.annotations.NotNull;

public interface InputEventNode extends Modifier.Element {

    void onInput(@NotNull InputEvent event);
}
