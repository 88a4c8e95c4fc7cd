package unnamed;

import com.elbelia.forum.model.enums.ForumThreadType;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The analytics media type of a forum thread type (ElbeliaThreadInfo's threadMediaType). A thread
 * without a type has none. The commerce status maps to the analytics thread category, which only
 * tells selling from buying threads.
 */
public final class ThreadIdFormatter {

    private ThreadIdFormatter() {
    }

    @Nullable
    public static ThreadMediaType toThreadType(@Nullable ForumThreadType threadType) {
        if (threadType == null) {
            return null;
        }
        switch (threadType) {
            case IMAGE:
                return ThreadMediaType.IMAGE;
            case VIDEO:
                return ThreadMediaType.VIDEO;
            case COMMERCE:
                return ThreadMediaType.COMMERCE;
            default:
                return ThreadMediaType.TEXT;
        }
    }

    /**
     * Sold, resolved and booked threads have no category of their own and count as NO_STATUS.
     */
    @NotNull
    public static ThreadCategory formatCommerceStatus(@NotNull CommerceStatus commerceStatus) {
        switch (commerceStatus) {
            case WANT_TO_SELL:
                return ThreadCategory.WANT_TO_SELL;
            case WANT_TO_BUY:
                return ThreadCategory.WANT_TO_BUY;
            default:
                return ThreadCategory.NO_STATUS;
        }
    }

    /** The error code as the event's text: its decimal digits. */
    @NotNull
    public static String formatErrorCode(int error) {
        return String.valueOf(error);
    }
}
