package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

/**
 * Sort of a channel's hot-thread feed. The value is sent as feed_type to hot-threads and
 * active-hot-threads and ends the hot-thread cache key (ThreadCacheKeys).
 */
public enum FeedType {
    HOT("hot"),
    MOST_VIEWED("most_viewed"),
    ACTIVE("active"),
    NEW("new");

    private static final EnumEntries<FeedType> entries = EnumEntriesKt.enumEntries(values());

    @NotNull
    private final String value;

    private FeedType(String str) {
        this.value = str;
    }

    @NotNull
    public static EnumEntries<FeedType> getEntries() {
        return entries;
    }

    @NotNull
    public final String getValue() {
        return this.value;
    }
}
