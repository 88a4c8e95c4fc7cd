package unnamed;

import com.raizlabs.android.dbflow.sql.language.Operator;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;

/**
 * Cached response of a channel's miscellaneous content (ChannelMiscellaneousContentCache table).
 */
public class ChannelMiscellaneousContentCache extends CacheEntry {

    String channelId;

    public ChannelMiscellaneousContentCache() {
    }

    public ChannelMiscellaneousContentCache(String key, String response, String channelId) {
        super(key, response);
        this.channelId = channelId;
    }

    public static Operator<String> channelIdIs(String channelId) {
        return ChannelMiscellaneousContentCacheAdapter.channelIdColumn.is(channelId);
    }

    /** One row per key and channel, as SqlKeyValueStore.getString reads it back. */
    @Override
    public OperatorGroup getPrimaryCondition() {
        return super.getPrimaryCondition().and(channelIdIs(channelId));
    }
}
