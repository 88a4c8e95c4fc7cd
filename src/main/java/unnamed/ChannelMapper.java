package unnamed;

import com.elbelia.forum.model.Channel;

/**
 * Turns a cached channel row back into the Channel it was stored from.
 */
public final class ChannelMapper {
    public static Channel toChannel(ChannelCache channelCache) {
        return new Channel(channelCache.id, channelCache.name, channelCache.description, channelCache.color,
                channelCache.hoverColor, channelCache.iconUrl, channelCache.isShown());
    }
}
