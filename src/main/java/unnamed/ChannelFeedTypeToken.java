package unnamed;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Type token class for a list of hot threads.
 *
 */
public final class ChannelFeedTypeToken extends TypeToken<List<? extends HotThread>> {
    /**
     * Must match ActiveHotThreadsTypeToken so hot thread lists round-trip.
     */
    ChannelFeedTypeToken() {}
}
