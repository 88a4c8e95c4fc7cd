package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * Supplies a modifier that reports focus changes on its node.
 */
public interface FocusListener extends ModifierProvider {

    /**
     * Called when the focus state on the current node gets changed.
     */
    void onFocusEvent(@NotNull androidx.compose.ui.focus.FocusState focusState);
}
