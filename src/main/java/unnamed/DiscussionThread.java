package unnamed;

import androidx.annotation.NonNull;

/**
 * A thread of the discussion forum (ThreadType.FORUM_THREAD; thread codes 10, 12 and 13): the
 * plain thread fields (the commerce fields of ForumThread stay unset). Gson builds
 * it in ThreadDeserializer and SpecialThreadSerializerDeserializer.
 */
public class DiscussionThread extends ForumThread {
    // A ForumThread: the thread lists keep their ForumThreads in the disk cache, and read them back (code 10) as this.
    protected DiscussionThread(@NonNull final ForumThread.GenericBuilder<?> builder) {
        super(builder);
    }
}
