package unnamed;

import org.jetbrains.annotations.NotNull;

public final class Decisions {
    /**
     * Sentinel marker meaning that no decision was made.
     */
    @NotNull
    public static final Object noDecision = new SentinelMarker("NO_DECISION");
}
