package unnamed;

import com.google.gson.reflect.TypeToken;

/**
 * Type token class for thread detail.
 *
 */
public final class ThreadDetailTypeToken extends TypeToken<ThreadDetailResponse<ForumThread>> {
    /**
     * Keeps the ForumThread argument when a thread detail is written to disk.
     */
    ThreadDetailTypeToken() {}
}
