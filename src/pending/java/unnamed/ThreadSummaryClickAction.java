/*
 * Function0 that ModeratedThreadItem builds for ModeratedThreadWithModerator. When invoked, it
 * reads the thread's id, title, type and commerce flag plus the stored display mode, builds an
 * OpenThread navigation from them and wraps it in a Navigate event.
 */
package unnamed;

import com.elbelia.android.communitytopicdetail.CommunityTopicDetailNavigation;
import com.elbelia.android.communitytopicdetail.CommunityTopicDetailUIEvent;
import com.elbelia.android.core.analytics.models.ElbeliaCardStyle;
import com.elbelia.forum.model.enums.ForumThreadType;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import androidx.compose.material3.DisplayMode;

final class ThreadSummaryClickAction extends Lambda<Unit> implements Function0<Unit> {
    final ForumThread thread;
    final DisplayMode displayMode;

    ThreadSummaryClickAction(ForumThread thread, DisplayMode displayMode) {
        super(0);
        this.thread = thread;
        this.displayMode = displayMode;
    }

    /**
     * A thread with no type throws NullPointerException at checkNotNull before any object is
     * built. The card style is CARD only for DisplayMode.CARD, so COMPACT or any other mode gives
     * COMPACT. All values are read at invocation time.
     */
    public final void perform() {
        String id = thread.getId();
        String title = thread.getTitle();
        ForumThreadType forumThreadType = thread.getForumThreadType();
        Intrinsics.checkNotNull(forumThreadType);
        int forumThreadTypeId = forumThreadType.getValue();
        ElbeliaCardStyle cardStyle = displayMode == DisplayMode.CARD ? ElbeliaCardStyle.CARD : ElbeliaCardStyle.COMPACT;
        boolean isCommerceEnabled = thread.isCommerceEnabled();
        CommunityTopicDetailNavigation.OpenThread openThread =
                new CommunityTopicDetailNavigation.OpenThread(id, title, forumThreadTypeId, cardStyle, isCommerceEnabled);
        new CommunityTopicDetailUIEvent.Navigate(openThread);
    }

    @Override
    public Unit invoke() {
        perform();
        return Unit.INSTANCE;
    }
}
