/*
 * Contract for handlers that receive key-down and key-up events and also act as a
 * ModifierProvider.
 */
package unnamed;

import android.view.KeyEvent;

import org.jetbrains.annotations.NotNull;

public interface KeyEventHandler extends ModifierProvider {
    boolean handleKeyDown(@NotNull KeyEvent event);
    boolean handleKeyUp(@NotNull KeyEvent event);
}
