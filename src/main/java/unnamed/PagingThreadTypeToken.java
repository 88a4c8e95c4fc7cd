package unnamed;

import com.google.gson.reflect.TypeToken;

/**
 * Type token class for paging thread list.
 *
 */
public final class PagingThreadTypeToken extends TypeToken<Page<ForumThread>> {
    /**
     * Must match FeedForYouTypeToken, used when the feed-for-you page is written.
     */
    PagingThreadTypeToken() {}
}
