/*
 * Converts a saved bridging app into an AppBridging by copying its name, domain and bridging URL
 * into a new object; a null receiver is rejected.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class ConversionsKt {
    @NotNull
    public static final AppBridging toBridgingApp(@NotNull SavedBridgingApp savedBridgingApp) {
        Intrinsics.checkNotNullParameter(savedBridgingApp, "<this>");
        return new AppBridging(savedBridgingApp.getName(), savedBridgingApp.getDomain(), savedBridgingApp.getBridgingUrl());
    }
}
