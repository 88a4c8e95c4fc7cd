/*
 * Adapters that read properties from an Android KeyEvent. They give the key code packed into a
 * long id, a mapped action type, the Unicode character, and the Alt, Ctrl and Shift modifier
 * states.
 */
package unnamed;

import android.view.KeyEvent;

import org.jetbrains.annotations.NotNull;

public final class KeyEventUtils {
    public static final long getKeyId(@NotNull KeyEvent $this$keyId) {
        return IntPackKt.packToLong($this$keyId.getKeyCode());
    }

    public static final int getActionType(@NotNull KeyEvent $this$type) {
        int actionDown = $this$type.getAction();
        // Maps action 0 (ACTION_DOWN) to getThird and 1 (ACTION_UP) to getSecond. Any other
        // action, such as ACTION_MULTIPLE, maps to getFirst.
        return actionDown != 0 ? actionDown != 1 ? ResultCode.Companion.getFirst() : ResultCode.Companion.getSecond() : ResultCode.Companion.getThird();
    }

    public static final int getUnicodeChar(@NotNull KeyEvent $this$utf16Code) {
        return $this$utf16Code.getUnicodeChar();
    }

    public static final boolean isAltDown(@NotNull KeyEvent $this$isAltPressed) {
        return $this$isAltPressed.isAltPressed();
    }

    public static final boolean isCtrlDown(@NotNull KeyEvent $this$isCtrlPressed) {
        return $this$isCtrlPressed.isCtrlPressed();
    }

    public static final boolean isShiftDown(@NotNull KeyEvent $this$isShiftPressed) {
        return $this$isShiftPressed.isShiftPressed();
    }
}
