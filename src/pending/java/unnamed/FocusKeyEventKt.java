/*
 * Adds d-pad handling to a Compose modifier: matching key events become focus moves through the
 * FocusManager, or show the keyboard. The handler wraps the native KeyEvent and returns true when
 * it acted on the event.
 */
package unnamed;

import android.view.InputDevice;
import android.view.KeyEvent;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class FocusKeyEventKt {
    private static final boolean keyCodeEquals(KeyEvent keyEvent, int i) {
        // Compares the high int unpacked from the event's key id with the given code.
        return IntPackKt.unpackHighInt(KeyEventUtils.getKeyId(keyEvent)) == i;
    }

    public static final boolean matchesKeyCode(KeyEvent keyEvent, int i) {
        return keyCodeEquals(keyEvent, i);
    }

    @NotNull
    public static final androidx.compose.ui.Modifier onDpadKeyEvent(@NotNull androidx.compose.ui.Modifier onDpadKeyEvent, @NotNull final KeyboardHolder keyboard, @NotNull final FocusManager focusManager) {
        final class DpadKeyHandler extends Lambda implements Function1 {
            DpadKeyHandler() {
                super(1);
            }

            @NotNull
            public final Boolean handle(@NotNull KeyEvent nativeKeyEvent) {
                InputDevice device = nativeKeyEvent.getDevice();
                // Stays false for events that fail the checks below or carry any other code.
                boolean z = false;
                // 513 is InputDevice.SOURCE_DPAD; only key-down events of a physical d-pad are handled
                if (device != null && device.supportsSource(513) && !device.isVirtual()
                        && ResultCode.areEqual(KeyEventUtils.getActionType(nativeKeyEvent), ResultCode.Companion.getThird())) {
                    // Codes 19 to 22 each move focus in one direction. The result is whatever
                    // moveFocus reports, so a move with no target returns false.
                    if (FocusKeyEventKt.matchesKeyCode(nativeKeyEvent, 19)) {
                        z = focusManager.moveFocus(androidx.compose.ui.focus.d.b.h());
                    } else if (FocusKeyEventKt.matchesKeyCode(nativeKeyEvent, 20)) {
                        z = focusManager.moveFocus(androidx.compose.ui.focus.d.b.a());
                    } else if (FocusKeyEventKt.matchesKeyCode(nativeKeyEvent, 21)) {
                        z = focusManager.moveFocus(androidx.compose.ui.focus.d.b.d());
                    } else if (FocusKeyEventKt.matchesKeyCode(nativeKeyEvent, 22)) {
                        z = focusManager.moveFocus(androidx.compose.ui.focus.d.b.g());
                    } else if (FocusKeyEventKt.matchesKeyCode(nativeKeyEvent, 23)) {
                        // Code 23 asks the keyboard controller, if one exists, to show the
                        // keyboard, and counts as handled even when there is no controller.
                        KeyboardController controller = keyboard.getController();
                        if (controller != null) {
                            controller.show();
                        }
                        z = true;
                    }
                }
                return z;
            }

            @Override
            public Object invoke(Object keyEvent) {
                // Unwraps the native KeyEvent from the holder before handling it.
                return handle(((KeyEventHolder) keyEvent).getNativeKeyEvent());
            }
        }
        return androidx.compose.ui.input.key.a.b(onDpadKeyEvent, new DpadKeyHandler());
    }
}
