/*
 * Builds a ThemeManager from a context, session storage and location service. Each argument is
 * null-checked, so a null throws before construction, and every call returns a new instance.
 */
package unnamed;

import android.content.Context;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class WalletModule {
    @NotNull
    public final ThemeManager createSessionHandler(@NotNull Context context, @NotNull SessionStorage sessionStorage, @NotNull LocationService locationService) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(sessionStorage, "sessionStorage");
        Intrinsics.checkNotNullParameter(locationService, "locationService");
        return new ThemeManager(context, sessionStorage, locationService);
    }
}
