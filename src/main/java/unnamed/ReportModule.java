/*
 * Provider methods for the report feature. The first builds a presenter from the fragment and its
 * category-id argument. The second builds a ReportPresenter over a ReportRepository. The third
 * builds that repository from a submitter and a scheduler composer. Each method checks its
 * arguments for null before building.
 */
package unnamed;

import com.elbelia.forum.feature.report.ReportFragment;
import com.elbelia.forum.feature.report.ReportPresenter;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class ReportModule {
    @NotNull
    public final ReportThreadPresenter providePresenter(@NotNull ReportFragment reportFragment, @NotNull ElbeliaAnalyticsTracker elbeliaAnalyticsTracker, @NotNull SessionService sessionService) {
        Intrinsics.checkNotNullParameter(reportFragment, "fragment");
        Intrinsics.checkNotNullParameter(elbeliaAnalyticsTracker, "analytics");
        Intrinsics.checkNotNullParameter(sessionService, "sessionService");
        // requireArguments throws when the fragment has no arguments bundle. The bundle must also
        // hold a String under "ARGUMENT_CATEGORY_ID", or checkNotNull below throws before any
        // presenter exists.
        String string = reportFragment.requireArguments().getString("ARGUMENT_CATEGORY_ID");
        Intrinsics.checkNotNull(string);
        return new ReportThreadPresenter(reportFragment, elbeliaAnalyticsTracker, sessionService, string);
    }

    @NotNull
    public final ReportPresenter provideReportViewModel(@NotNull ReportRepository reportRepository) {
        Intrinsics.checkNotNullParameter(reportRepository, "useCase");
        return new ReportPresenter(reportRepository);
    }

    @NotNull
    public final ReportRepository provideReportUseCase(@NotNull ReportSubmitter reportSubmitter, @NotNull NewSchedulerComposer newSchedulerComposer) {
        Intrinsics.checkNotNullParameter(reportSubmitter, "reportService");
        Intrinsics.checkNotNullParameter(newSchedulerComposer, "schedulerComposer");
        return new ReportRepository(reportSubmitter, newSchedulerComposer);
    }
}
