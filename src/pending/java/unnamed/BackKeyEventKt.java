/*
 * Detects back-key presses and also offers an empty no-op function.
 */
package unnamed;

import android.view.KeyEvent;

import org.jetbrains.annotations.NotNull;

public final class BackKeyEventKt {
    public static final boolean isBackKeyPress(@NotNull KeyEvent keyEvent) {
        // Key code 4 is Android's KEYCODE_BACK, and the event's action type must also match.
        return keyEvent.getKeyCode() == 4 && ResultCode.areEqual(KeyEventUtils.getActionType(keyEvent), ResultCode.Companion.getSecond());
    }

    public static final void doNothing() {
    }
}
