/*
 * Opens any URL inside the app through UriRouter, passing the session service given at
 * construction and no referrer.
 */
package unnamed;

import android.content.Context;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class UrlNavigator implements UrlNavigation {

    final SessionService sessionService;

    UrlNavigator(SessionService sessionService) {
        this.sessionService = sessionService;
    }

    /**
     * Mask 24 = 8 + 16 sets bits 3 and 4, the 0-based positions of the two null arguments.
     */
    @Override
    public void openUrlInApp(@NotNull Context context, @NotNull String url) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(url, "url");
        // mask 24: the fourth and fifth arguments take their default values
        UriRouter.openUrl$default(context, url, sessionService, null, null, 24, null);
    }
}
