/*
 * Two factory methods build the objects for a thread screen: one makes an analytics tracker from a
 * fragment, analytics and session service, the other makes a presenter from eleven dependencies.
 * Each method null-checks every parameter first, then calls a constructor directly. The tracker
 * type is also a presenter parameter, so a tracker from the first method can be passed to the
 * second.
 */
package unnamed;

import com.elbelia.forum.feature.mythread.MyThreadFragment;
import com.elbelia.forum.feature.mythread.MyThreadPresenter;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class MyThreadModule {

    /**
     * All three arguments go to the tracker constructor unchanged and in the same order, and the
     * fragment object itself is handed over.
     */
    @NotNull
    public final MyThreadAnalyticsTracker newAnalyticsTracker(@NotNull MyThreadFragment fragment,
                                                      @NotNull Analytics analytics,
                                                      @NotNull SessionService sessionService) {
        // Each argument is checked before use, so a null fails at once with the parameter's name.
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        Intrinsics.checkNotNullParameter(sessionService, "sessionService");
        return new MyThreadAnalyticsTracker(fragment, analytics,
            sessionService);
    }

    /**
     * Unlike the tracker method, this one does not pass the fragment on: it reads
     * myThreadFragment.getUserId() once, while this method runs, and gives the presenter only that
     * value.
     */
    @NotNull
    public final MyThreadPresenter createMyThreadPresenter(
        @NotNull ContentLoader myService,
         @NotNull SubscribeService subscribeService,
         @NotNull UserRepositoryFacade userService,
         @NotNull SessionService sessionService,
         @NotNull SchedulerComposer schedulerComposer ,
         @NotNull CommunityEventEmitter  eventEmitter ,
         @NotNull MyThreadAnalyticsTracker analyticsTracker ,
         @NotNull SessionStorage  sessionStorage ,
         @NotNull ThemeManager  themeManager,
         @NotNull MyThreadFragment myThreadFragment,
        @NotNull ThreadReputationPresenter threadReputationPresenter
    )  {
        // Every dependency is checked first, so a null fails here naming the parameter instead of
        // later inside the presenter.
        Intrinsics.checkNotNullParameter(myService, "myService");
        Intrinsics.checkNotNullParameter(subscribeService, "subscribeService");
        Intrinsics.checkNotNullParameter(userService, "userService");
        Intrinsics.checkNotNullParameter(sessionService, "sessionService");
        Intrinsics.checkNotNullParameter(schedulerComposer, "schedulerComposer");
        Intrinsics.checkNotNullParameter(eventEmitter, "eventEmitter");
        Intrinsics.checkNotNullParameter(analyticsTracker, "analyticsTracker");
        Intrinsics.checkNotNullParameter(sessionStorage, "sessionStorage");
        Intrinsics.checkNotNullParameter(themeManager, "themeManager");
        Intrinsics.checkNotNullParameter(myThreadFragment, "myThreadFragment");
        // This last check must stay before the constructor call, because getUserId() is called on
        // the fragment there and the check makes a null fail with the parameter's name.
        Intrinsics.checkNotNullParameter(threadReputationPresenter, "threadReputationPresenter");

        // The argument order differs from this method's parameter order, so keep it matched to the
        // MyThreadPresenter constructor when editing.
        return new MyThreadPresenter(myService, subscribeService, userService,
            sessionService, schedulerComposer, sessionStorage, themeManager, analyticsTracker,
            eventEmitter, myThreadFragment.getUserId(), threadReputationPresenter);
    }
}
