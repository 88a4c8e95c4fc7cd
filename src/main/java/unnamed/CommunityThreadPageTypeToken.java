package unnamed;

import com.google.gson.reflect.TypeToken;

/**
 * Type token class to get community threads.
 *
 */
public final class CommunityThreadPageTypeToken extends TypeToken<ThreadListResult<ForumThread>> {
    /**
     * Read type for cached community thread pages keyed by community and paging.
     */
    CommunityThreadPageTypeToken() {}
}
