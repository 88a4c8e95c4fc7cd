package unnamed;

import com.elbelia.forum.feature.event.rewardsummary.RewardSummaryPresenter;

/**
 * The reward summary's bindings (RewardSummaryPresenterFactory calls it): the presenter over the
 * event repository, the session storage, the list's schedulers, the work executor and the
 * post-execution scheduler, in RewardSummaryPresenter's own order.
 */
public final class RewardSummaryModule {

    public RewardSummaryPresenter provideRewardSummaryPresenter(EventRepository eventService,
            SessionStorage sessionStorage, NewSchedulerComposer schedulerComposer,
            ForumRepository threadExecutor, StateHolder postExecutionThread) {
        return new RewardSummaryPresenter(eventService, sessionStorage, schedulerComposer, threadExecutor,
                postExecutionThread);
    }
}
