package unnamed;

import org.jetbrains.annotations.NotNull;

public final class ThreadTopicMapper {
    private ThreadTopicMapper() {
    }

    /** The topic a thread was posted under, as the ThreadTopic that ForumThread keeps. */
    @NotNull
    public static final ThreadTopic toModel(@NotNull ThreadTopicResponse response) {
        return new ThreadTopic(response.getSlug(), response.getTitle());
    }
}
