/*
 * Stores the Android Context given at construction, as a ContextProviders.Provider.
 */
package unnamed;

import android.content.Context;

import org.jetbrains.annotations.NotNull;

public final class AppContextHolder implements ContextProviders.Provider {
    @NotNull
    private final Context context;

    public AppContextHolder(@NotNull Context context) {
        this.context = context;
    }
}
