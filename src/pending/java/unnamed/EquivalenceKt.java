/*
 * Defines a looser equality for live chat states.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class EquivalenceKt {
    public static final boolean isEquivalentTo(@NotNull LiveChatStateSource.State isEquivalentTo, @NotNull LiveChatStateSource.State other) {
        Intrinsics.checkNotNullParameter(isEquivalentTo, "$this$isEquivalentTo");
        Intrinsics.checkNotNullParameter(other, "other");
        // Equal states match; otherwise both must be Connected, so two Connected states with
        // different fields still match.
        return Intrinsics.areEqual(isEquivalentTo, other) || (isSpecificType(isEquivalentTo) && isSpecificType(other));
    }

    private static final boolean isSpecificType(LiveChatStateSource.State state) {
        return state instanceof LiveChatStateSource.State.Connected;
    }
}
