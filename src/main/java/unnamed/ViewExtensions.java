package unnamed;

import android.view.View;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Click listeners set on a view, or cleared with null when the view is torn down.
 */
public final class ViewExtensions {

    private ViewExtensions() {
    }

    public static void setClickListener(@NotNull View view, @Nullable View.OnClickListener listener) {
        view.setOnClickListener(listener);
    }

    /**
     * The screens pass their one-shot ClickListenerBase listeners here; null clears the view's
     * listener.
     */
    public static void setOnSingleClickListener(@NotNull View view, @Nullable View.OnClickListener listener) {
        view.setOnClickListener(listener);
    }
}
