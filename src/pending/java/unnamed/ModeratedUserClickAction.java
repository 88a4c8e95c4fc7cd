/*
 * Function0 that opens a user's profile. When invoked, it wraps OpenUserProfile with the stored
 * user's id in a Navigate event and passes it to onEvent. ModeratedThreadItem gives one, built
 * with the thread starter, to ModeratedThreadWithoutModerator.
 */
package unnamed;

import com.elbelia.android.communitytopicdetail.CommunityTopicDetailNavigation;
import com.elbelia.android.communitytopicdetail.CommunityTopicDetailUIEvent;
import com.elbelia.forum.model.User;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

final class ModeratedUserClickAction extends Lambda<Unit> implements Function0<Unit> {
    final Function1<CommunityTopicDetailUIEvent, Unit> onEvent;
    final User user;

    ModeratedUserClickAction(Function1<? super CommunityTopicDetailUIEvent, Unit> onEvent, User user) {
        super(0);
        this.onEvent = (Function1<CommunityTopicDetailUIEvent, Unit>) onEvent;
        this.user = user;
    }

    /**
     * The id is read when invoked, not when constructed. A null user throws NullPointerException
     * here.
     */
    public final void perform() {
        Function1<CommunityTopicDetailUIEvent, Unit> handler = this.onEvent;
        String id = this.user.getId();
        CommunityTopicDetailNavigation.OpenUserProfile action = new CommunityTopicDetailNavigation.OpenUserProfile(id);
        handler.invoke(new CommunityTopicDetailUIEvent.Navigate(action));
    }

    @Override
    public Unit invoke() {
        perform();
        return Unit.INSTANCE;
    }
}
