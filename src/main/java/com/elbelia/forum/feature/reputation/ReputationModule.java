/*
 * Builds the reputation list presenter and the reputation analytics tracker from their
 * dependencies, checking that each argument is non-null.
 */
package com.elbelia.forum.feature.reputation;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;
import unnamed.ElbeliaAnalyticsTracker;
import unnamed.NewSchedulerComposer;
import unnamed.ReputationAnalytics;
import unnamed.SessionService;

public final class ReputationModule {

    public final ReputationListPresenter provideListPresenter(
            ReputationRepository useCase, NewSchedulerComposer schedulerComposer) {
        Intrinsics.checkNotNullParameter(useCase, "useCase");
        Intrinsics.checkNotNullParameter(schedulerComposer, "schedulerComposer");
        return new ReputationListPresenter(useCase, schedulerComposer);
    }

    /**
     * The tracker is tied to the given fragment together with the shared analytics tracker and the
     * session service.
     */
    public final ReputationAnalytics provideTracker(
            @NotNull ReputationFragment fragment, @NotNull ElbeliaAnalyticsTracker analytics,
            @NotNull SessionService sessionService)
    {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        Intrinsics.checkNotNullParameter(sessionService, "sessionService");
        return new ReputationAnalytics(fragment, analytics, sessionService);
    }
}
