/*
 * Requests thread text previews from ThreadService, passing whether the theme manager's night mode
 * is active so that the request reflects the current theme.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import rx.Observable;
import kotlin.jvm.internal.Intrinsics;

public final class ThreadTextProvider {
    @NotNull
    private final ThreadService threadService;
    @NotNull
    private final ThemeManager themeManager;

    public ThreadTextProvider(@NotNull ThreadService threadService, @NotNull ThemeManager themeManager) {
        Intrinsics.checkNotNullParameter(threadService, "threadService");
        Intrinsics.checkNotNullParameter(themeManager, "themeManager");
        this.threadService = threadService;
        this.themeManager = themeManager;
    }

    public final boolean isDarkMode() {
        return this.themeManager.isNightModeActive();
    }

    public final Observable<ThreadPreviewResponse> requestText(@NotNull String string) {
        Intrinsics.checkNotNullParameter(string, "text");
        // Night mode is read anew on each call rather than cached at construction, so switching
        // the theme changes the flag sent with the next request.
        return this.threadService.requestText(string, this.themeManager.isNightModeActive());
    }
}
