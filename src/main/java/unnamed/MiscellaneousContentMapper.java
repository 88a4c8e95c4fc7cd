/*
 * Passes channel miscellaneous content through unchanged after rejecting null; the repository
 * applies the shared INSTANCE to each item of the thread content Observable.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

final class MiscellaneousContentMapper extends Lambda<ChannelMiscellaneousContent> implements Function1<ChannelMiscellaneousContent, ChannelMiscellaneousContent> {
    public static final MiscellaneousContentMapper INSTANCE = new MiscellaneousContentMapper();

    MiscellaneousContentMapper() {
        super(1);
    }

    @Override
    public final ChannelMiscellaneousContent invoke(ChannelMiscellaneousContent miscellaneousContentPayload) {
        // A null item throws here instead of reaching subscribers.
        Intrinsics.checkNotNull(miscellaneousContentPayload);
        // The channel content answer is the app's ChannelMiscellaneousContent itself.
        return miscellaneousContentPayload;
    }

}
