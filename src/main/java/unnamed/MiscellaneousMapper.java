/*
 * Maps ChannelSettings from the API to a ChannelVisibility holding only their visibility and
 * names; the repository's getChannelState applies the shared INSTANCE.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

final class MiscellaneousMapper extends Lambda<ChannelVisibility> implements Function1<ChannelSettings, ChannelVisibility> {
    public static final MiscellaneousMapper INSTANCE = new MiscellaneousMapper();

    MiscellaneousMapper() {
        super(1);
    }

    @Override
    @NotNull
    public final ChannelVisibility invoke(@NotNull ChannelSettings channelSettings) {
        // A null settings object throws before any field is read.
        Intrinsics.checkNotNullParameter(channelSettings, "$this$map");
        return new ChannelVisibility(channelSettings.getVisibility(), channelSettings.getNames());
    }

}
