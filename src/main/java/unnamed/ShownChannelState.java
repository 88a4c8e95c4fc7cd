/*
 * Immutable holder for one non-null ShownChannel, checked at construction and exposed through a
 * single getter, with no equality or other behaviour.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class ShownChannelState {
    @NotNull
    private final ShownChannel shownChannel;

    public ShownChannelState(@NotNull ShownChannel shownChannel) {
        Intrinsics.checkNotNullParameter(shownChannel, "shownChannel");
        this.shownChannel = shownChannel;
    }

    @NotNull
    public final ShownChannel getShownChannel() {
        return this.shownChannel;
    }
}
