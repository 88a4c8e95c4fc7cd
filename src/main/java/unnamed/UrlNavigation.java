package unnamed;

import android.content.Context;

import org.jetbrains.annotations.NotNull;

/**
 * Opens a URL inside the app.
 */
public interface UrlNavigation {
    void openUrlInApp(@NotNull Context context, @NotNull String url);
}
