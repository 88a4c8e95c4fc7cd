/*
 * Holds one Channel2 built at class load, and creates a new Channel2 on each createChannel call.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class ChannelFactory {
    @NotNull
    private static final Channel2 defaultChannel;

    static {
        Channel2 channel2 = new Channel2(0);
        defaultChannel = channel2;
    }

    @NotNull
    public static final <V> Channel2<V> createChannel() {
        return new Channel2<>(0, 1, null);
    }
}
