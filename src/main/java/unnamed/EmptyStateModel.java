/*
 * Empty-state screens as singleton subclasses, each fixing a title string, message string and
 * image drawable resource id that the getters return. Every subclass here calls the public
 * constructor with a null DefaultConstructorMarker, which only forwards the three ids to the
 * private constructor.
 */
package unnamed;

import com.elbelia.android.R;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class EmptyStateModel {
    private final int titleRes;
    private final int messageRes;
    private final int imageRes;

    /**
     * The marker argument is never read; callers pass null and only the three ids matter.
     */
    public EmptyStateModel(int titleRes, int messageRes, int imageRes, DefaultConstructorMarker marker) {
        this(titleRes, messageRes, imageRes);
    }

    private EmptyStateModel(int titleRes, int messageRes, int imageRes) {
        this.titleRes = titleRes;
        this.messageRes = messageRes;
        this.imageRes = imageRes;
    }

    public final int getImageRes() {
        return imageRes;
    }

    public final int getMessageRes() {
        return messageRes;
    }

    public final int getTitleRes() {
        return titleRes;
    }

    public static final class BlankEmptyState extends EmptyStateModel {
        @NotNull
        public static final BlankEmptyState instance = new BlankEmptyState();
        private BlankEmptyState() {
            // All three ids are 0, a value Android never assigns to a resource, so this state
            // carries no title, message or image.
            super(0, 0, 0, null);
        }
    }

    public static final class BlocklistEmptyState extends EmptyStateModel {
        @NotNull
        public static final BlocklistEmptyState instance = new BlocklistEmptyState();
        private BlocklistEmptyState() {
            super(R.string.communitymembership_blocklist_emptystate_title, R.string.communitymembership_rejected_emptystate_message, R.drawable.blueguy_mantab, null);
        }
    }

    public static final class MembersEmptyState extends EmptyStateModel {
        @NotNull
        public static final MembersEmptyState instance = new MembersEmptyState();
        private MembersEmptyState() {
            // MembersEmptyState and SearchNotFoundState share the same not-found drawable and
            // differ only in their strings.
            super(R.string.communitymembership_members_emptystate_title, R.string.communitymembership_request_emptystate_message, R.drawable.blueguy_not_found, null);
        }
    }

    public static final class SearchNotFoundState extends EmptyStateModel {
        @NotNull
        public static final SearchNotFoundState instance = new SearchNotFoundState();
        private SearchNotFoundState() {
            super(R.string.communitymembership_search_notfound_title, R.string.communitymembership_search_notfound_message, R.drawable.blueguy_not_found, null);
        }
    }

}
