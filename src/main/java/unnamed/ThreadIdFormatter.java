package unnamed;

import com.elbelia.forum.model.enums.ForumThreadType;

import org.jetbrains.annotations.Nullable;

/**
 * The analytics media type of a forum thread type (ElbeliaThreadInfo's threadMediaType). A thread
 * without a type has none.
 */
public final class ThreadIdFormatter {

    private ThreadIdFormatter() {
    }

    @Nullable
    public static ThreadType3 toThreadType(@Nullable ForumThreadType threadType) {
        if (threadType == null) {
            return null;
        }
        switch (threadType) {
            case IMAGE:
                return ThreadType3.IMAGE;
            case VIDEO:
                return ThreadType3.VIDEO;
            case COMMERCE:
                return ThreadType3.COMMERCE;
            default:
                return ThreadType3.TEXT;
        }
    }
}
