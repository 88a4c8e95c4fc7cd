package unnamed;

import com.google.gson.reflect.TypeToken;

/**
 * Type token class for feed for you.
 *
 */
public final class FeedForYouTypeToken extends TypeToken<Page<ForumThread>> {
    /**
     * Write type for the feed page; keep in step with PagingThreadTypeToken.
     */
    FeedForYouTypeToken() {}
}
