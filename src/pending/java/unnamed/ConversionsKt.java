package unnamed;

import org.jetbrains.annotations.NotNull;

public final class ConversionsKt {
    @NotNull
    public static final BridgingApp toBridgingApp(@NotNull SavedBridgingApp savedBridgingApp) {
        NullChecks.checkParameter(savedBridgingApp, "<this>");
        return new BridgingApp(savedBridgingApp.getName(), savedBridgingApp.getDomain(), savedBridgingApp.getBridgingUrl());
    }
}
