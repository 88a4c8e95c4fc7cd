package unnamed;

import com.google.gson.reflect.TypeToken;

/**
 * Type token class for thread detail.
 *
 */
public final class ThreadDetailTypeToken extends TypeToken<ThreadListCallback<ForumThread2>> {
    /**
     * Keeps the ForumThread2 argument when a thread detail is written to disk.
     */
    ThreadDetailTypeToken() {}
}
