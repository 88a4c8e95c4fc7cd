/*
 * Implements ThemeState by opening a transaction guide through LinkOpener: applyTheme passes the
 * session's username and whether night mode is active.
 */
package unnamed;

import android.content.Context;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class ThemeInitializer implements ThemeState {
    @NotNull
    private final SessionService sessionService;
    @NotNull
    private final ThemeManager themeManager;

    public ThemeInitializer(@NotNull SessionService sessionService, @NotNull ThemeManager themeManager) {
        Intrinsics.checkNotNullParameter(sessionService, "sessionService");
        Intrinsics.checkNotNullParameter(themeManager, "themeManager");
        this.sessionService = sessionService;
        this.themeManager = themeManager;
    }

    @Override
    public void applyTheme(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Both values are read at call time, so a change of user or night mode since construction
        // is picked up.
        LinkOpener.openTransactionGuide(context, sessionService.getUsername(), themeManager.isNightModeActive());
    }
}
