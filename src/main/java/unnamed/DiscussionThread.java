package unnamed;

import androidx.annotation.NonNull;

/**
 * A thread of the discussion forum (ThreadType.FORUM_THREAD; thread codes 10, 12 and 13): the
 * plain thread fields, without the commerce fields that ForumThread and Product add. Gson builds
 * it in ThreadDeserializer and SpecialThreadSerializerDeserializer.
 */
public class DiscussionThread extends Thread {
    protected DiscussionThread(@NonNull final Thread.AbstractBuilder builder) {
        super(builder);
    }
}
