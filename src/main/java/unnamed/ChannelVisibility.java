/*
 * Holder pairing two lists of channel IDs, one for channels to show and one for channels to hide.
 * Both lists must be non-null, are stored exactly as passed in, and are never checked for overlap.
 */
package unnamed;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class ChannelVisibility {

    @NotNull
    private final List<String> hiddenChannelIds;

    @NotNull
    private final List<String> shownChannelIds;

    public ChannelVisibility(@NotNull List<String> shownChannelIds, @NotNull List<String> hiddenChannelIds) {
        Intrinsics.checkNotNullParameter(shownChannelIds, "shownChannelIds");
        Intrinsics.checkNotNullParameter(hiddenChannelIds, "hiddenChannelIds");
        this.shownChannelIds = shownChannelIds;
        this.hiddenChannelIds = hiddenChannelIds;
    }

    @NotNull
    public final List<String> getHiddenChannelIds() {
        return this.hiddenChannelIds;
    }

    @NotNull
    public final List<String> getShownChannelIds() {
        return this.shownChannelIds;
    }
}
