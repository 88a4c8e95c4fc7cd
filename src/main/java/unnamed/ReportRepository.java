package unnamed;

import com.elbelia.forum.model.ReportCategory;

import io.reactivex.Completable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

/**
 * The report screen's use case (ReportModule.provideReportUseCase): ReportPresenter sends a report
 * through it; the report goes to the ReportSubmitter on the work scheduler and completes on the
 * post-execution thread.
 */
public final class ReportRepository {
    @NotNull
    private final ReportSubmitter reportService;
    @NotNull
    private final NewSchedulerComposer schedulerComposer;

    public ReportRepository(@NotNull ReportSubmitter reportService, @NotNull NewSchedulerComposer schedulerComposer) {
        Intrinsics.checkNotNullParameter(reportService, "reportService");
        Intrinsics.checkNotNullParameter(schedulerComposer, "schedulerComposer");
        this.reportService = reportService;
        this.schedulerComposer = schedulerComposer;
    }

    @NotNull
    public Completable sendReport(@NotNull String reportedId, @NotNull ReportCategory reportCategory, @NotNull String reason,
                                  @NotNull ReportType reportedType, @Nullable String communityId) {
        return reportService.submitReport(reportedId, reportCategory, reason, reportedType, communityId)
                .compose(schedulerComposer.completableTransformer());
    }
}
