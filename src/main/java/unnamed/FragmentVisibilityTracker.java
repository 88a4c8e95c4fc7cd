/*
 * Switches a dialog fragment's window between an immersive state and a normal one by editing the
 * window layout flags and the decor view's system UI visibility. Showing clears fullscreen and
 * keep-screen-on and sets the visible UI flag. Hiding sets both window flags and the low-profile
 * UI flag. Each method reads the attributes, changes the flags and writes them back with
 * setAttributes.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;

import org.jetbrains.annotations.NotNull;

public final class FragmentVisibilityTracker {

    /**
     * This extension function shows any system UI such as default or notch status bar and default or gesture based navigation bar.
     * Uses the dialog's window, or the activity's window when the dialog has none.
     */
    public static void showSystemBars(@NotNull DialogFragment fragment) {
        Dialog dialog = fragment.getDialog();
        Window window;
        // The assignment inside the condition runs only when the dialog exists, so a missing
        // dialog and a windowless dialog both fall through to the activity window.
        if (dialog == null || (window = dialog.getWindow()) == null) {
            window = fragment.requireActivity().getWindow();
            if (window == null) {
                return;
            }
        }
        WindowManager.LayoutParams attrs = window.getAttributes();
        attrs.flags &= ~WindowManager.LayoutParams.FLAG_FULLSCREEN;
        attrs.flags &= ~WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
        window.setAttributes(attrs);

        View rootView = window.getDecorView();
        if (rootView == null) {
            return;
        }
        rootView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
    }

    public static void hideSystemBars(@NotNull DialogFragment fragment) {
        Window window = null;
        Dialog dialog = fragment.getDialog();
        if (dialog != null) {
            window = dialog.getWindow();
        }
        // Unlike showSystemBars there is no activity fallback, so a fragment whose dialog has no
        // window is left unchanged.
        if (window == null) {
            return;
        }

        WindowManager.LayoutParams attrs = window.getAttributes();
        attrs.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
        attrs.flags |= WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
        window.setAttributes(attrs);

        View rootView = window.getDecorView();
        if (rootView == null) {
            return;
        }
        rootView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE);
    }
}
