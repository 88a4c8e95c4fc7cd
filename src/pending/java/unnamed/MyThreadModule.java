package unnamed;

import com.elbelia.forum.feature.mythread.MyThreadFragment;
import com.elbelia.forum.feature.mythread.MyThreadPresenter;

import org.jetbrains.annotations.NotNull;

public final class MyThreadModule {

    @NotNull
    public final MyThreadAnalyticsTracker newAnalyticsTracker(@NotNull MyThreadFragment fragment,
                                                      @NotNull Analytics analytics,
                                                      @NotNull SessionService sessionService) {
        // Each argument is checked before use, so a null fails at once with the parameter's name.
        NullChecks.checkNotNullParameter(fragment, "fragment");
        NullChecks.checkNotNullParameter(analytics, "analytics");
        NullChecks.checkNotNullParameter(sessionService, "sessionService");
        return new MyThreadAnalyticsTracker(fragment, analytics,
            sessionService);
    }

    @NotNull
    public final MyThreadPresenter createMyThreadPresenter(
        @NotNull MyThreadService myService,
         @NotNull SubscribeService subscribeService,
         @NotNull UserService userService,
         @NotNull SessionService sessionService,
         @NotNull SchedulerComposer schedulerComposer ,
         @NotNull EventEmitter  eventEmitter ,
         @NotNull MyThreadAnalyticsTracker analyticsTracker ,
         @NotNull SessionStorage  sessionStorage ,
         @NotNull ThemeManager  themeManager,
         @NotNull MyThreadFragment myThreadFragment,
        @NotNull ThreadReputationPresenter threadReputationPresenter
    )  {
        // Every dependency is checked first, so a null fails here naming the parameter instead of
        // later inside the presenter.
        NullChecks.checkNotNullParameter(myService, "myService");
        NullChecks.checkNotNullParameter(subscribeService, "subscribeService");
        NullChecks.checkNotNullParameter(userService, "userService");
        NullChecks.checkNotNullParameter(sessionService, "sessionService");
        NullChecks.checkNotNullParameter(schedulerComposer, "schedulerComposer");
        NullChecks.checkNotNullParameter(eventEmitter, "eventEmitter");
        NullChecks.checkNotNullParameter(analyticsTracker, "analyticsTracker");
        NullChecks.checkNotNullParameter(sessionStorage, "sessionStorage");
        NullChecks.checkNotNullParameter(themeManager, "themeManager");
        NullChecks.checkNotNullParameter(myThreadFragment, "myThreadFragment");
        NullChecks.checkNotNullParameter(threadReputationPresenter, "threadReputationPresenter");

        // The argument order differs from this method's parameter order, so keep it matched to the
        // MyThreadPresenter constructor when editing.
        return new MyThreadPresenter(myService, subscribeService, userService,
            sessionService, schedulerComposer, sessionStorage, themeManager, analyticsTracker,
            eventEmitter, myThreadFragment.getUserId(), threadReputationPresenter);
    }
}
