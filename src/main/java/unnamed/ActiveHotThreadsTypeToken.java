package unnamed;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Generic type token class for hot threads.
 *
 */
public final class ActiveHotThreadsTypeToken extends TypeToken<List<? extends HotThread>> {
    /**
     * Must match ChannelFeedTypeToken, used when the cached list is read.
     */
    ActiveHotThreadsTypeToken() {}
}
