/*
 * Used by the repository's getCategories to turn the shown-channel response into
 * ShownChannelState; the shared INSTANCE holds no state and serves every call.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

final class ChannelSettingsMapper extends Lambda<ShownChannelState> implements Function1<ApiResponse<ShownChannel>, ShownChannelState> {
    public static final ChannelSettingsMapper INSTANCE = new ChannelSettingsMapper();

    ChannelSettingsMapper() {
        super(1);
    }

    @Override
    @NotNull
    public final ShownChannelState invoke(@NotNull ApiResponse<ShownChannel> channelSettingsResponse) {
        // The data is read twice; a response whose data is null fails on the first read.
        Intrinsics.checkNotNullParameter(channelSettingsResponse, "$this$map");
        // Only the minimum and maximum of the response data are kept, wrapped as the shown channel.
        return new ShownChannelState(new ShownChannel(channelSettingsResponse.getData().getMin(), channelSettingsResponse.getData().getMax()));
    }

}
