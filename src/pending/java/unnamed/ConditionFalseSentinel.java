/*
 * Exposes one shared SentinelMarker labeled CONDITION_FALSE, created once at class load.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class ConditionFalseSentinel {

    @NotNull
    private static final Object conditionFalseSentinel = new SentinelMarker("CONDITION_FALSE");

    @NotNull
    public static final Object getConditionFalseSentinel() {
        return conditionFalseSentinel;
    }
}
