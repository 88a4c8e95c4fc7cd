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
    private SnackbarHelper() {
    }

    public static void show(@NonNull Context context, @NonNull View anchor, @NonNull String message) {
        Snackbar.make(context, anchor, message, Snackbar.LENGTH_LONG).show();
    }

    public static void showInfo(@NonNull Activity activity, @Nullable View anchor, @NonNull String message) {
        show(activity, anchor != null ? anchor : activity.findViewById(android.R.id.content), message);
    }

    public static void showError(@NonNull Activity activity, @Nullable View anchor, @NonNull String message) {
        show(activity, anchor != null ? anchor : activity.findViewById(android.R.id.content), message);
    }
}
