/*
 * Analytics tracker for a user's thread-list fragment. It chooses its destination and event
 * category by whether the fragment's user id is the signed-in user. The own-list case uses
 * MyThreadList; any other user gets a FriendsThreadList keyed by that id.
 */
package unnamed;

import com.elbelia.android.R;
import com.elbelia.forum.feature.mythread.MyThreadFragment;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class MyThreadTracker extends BaseFragmentTracker {
    @NotNull
    private final MyThreadFragment fragment;

    public MyThreadTracker(@NotNull MyThreadFragment fragment, @NotNull ElbeliaAnalyticsTracker analytics, @NotNull SessionService sessionService) {
        // The destination is chosen while the super arguments are evaluated, so a null fragment or
        // session service fails here, before the null checks below.
        super(fragment, analytics, sessionService, "", sessionService.isCurrentUser(fragment.getUserId()) ? Destination.MyThreadList.INSTANCE : new Destination.FriendsThreadList(fragment.getUserId()));
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        Intrinsics.checkNotNullParameter(sessionService, "sessionService");
        this.fragment = fragment;
        // Runs after this.fragment is assigned, since setTitle reads it.
        setTitle();
    }

    public final void setTitle() {
        String string;
        String userId = this.fragment.getUserId();
        if (getSessionService().isCurrentUser(userId)) {
            string = this.fragment.getString(R.string.mythread_own_ga_event);
            Intrinsics.checkNotNull(string);
        } else {
            string = this.fragment.getString(R.string.mythread_other_ga_event);
            Intrinsics.checkNotNull(string);
        }
        setTrackerCategory(string);
    }
}
