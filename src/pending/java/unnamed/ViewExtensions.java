package unnamed;

import android.view.View;
import android.view.ViewGroup;

import org.jetbrains.annotations.NotNull;

/**
 * View helpers shared by the custom widgets.
 */
public final class ViewExtensions {
    private ViewExtensions() {
    }

    /**
     * Enables or disables the view and every view below it.
     */
    public static void setEnabledRecursively(@NotNull View view, boolean enabled) {
        view.setEnabled(enabled);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                setEnabledRecursively(group.getChildAt(i), enabled);
            }
        }
    }
}
