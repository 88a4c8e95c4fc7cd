package unnamed;


/**
 * Cached response of a channel's miscellaneous content (ChannelMiscellaneousContentCache table).
 */
public class ChannelMiscellaneousContentCache extends CacheEntry {

    String channelId;
}
