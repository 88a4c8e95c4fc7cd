/*
 * Displays a message as a long Snackbar: show makes it on the given anchor, shows it and returns
 * it, while showInfo and showError only choose the anchor.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.snackbar.Snackbar;

/**
 * Shows the app's messages as a long Snackbar. When no anchor view is given, the activity's content
 * view is used.
 */
public final class SnackbarHelper {
    /**
     * There are no instances, only static methods.
     */
    private SnackbarHelper() {
    }

    public static Snackbar show(@NonNull Context context, @NonNull View anchor, @NonNull String message) {
        // The returned Snackbar lets callers dismiss it or change it after it is shown.
        Snackbar snackbar = Snackbar.make(context, anchor, message, Snackbar.LENGTH_LONG);
        snackbar.show();
        return snackbar;
    }

    public static Snackbar showInfo(@NonNull Activity activity, @Nullable View anchor, @NonNull String message) {
        // showInfo and showError run the same steps, so both kinds of message look alike.
        return show(activity, anchor != null ? anchor : activity.findViewById(android.R.id.content), message);
    }

    public static Snackbar showError(@NonNull Activity activity, @Nullable View anchor, @NonNull String message) {
        return show(activity, anchor != null ? anchor : activity.findViewById(android.R.id.content), message);
    }
}
