package unnamed;

import com.elbelia.forum.model.ReportCategory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Passes a report to the repository after its required arguments have been checked.
 */
public class ReportSubmitter {
  @NotNull
  private final CloudReportRepository repository;

  public ReportSubmitter(@NotNull final CloudReportRepository reportRepository) {
    NullChecks.checkNotNullParameter(reportRepository, "reportRepository");
    this.repository = reportRepository;
  }

  /**
   * Only additionalInfo may be null. The other four arguments are checked before the repository is
   * called.
   */
  @NotNull
  public Completion submitReport(@NotNull String reportedId, @NotNull ReportCategory reportCategory, @NotNull String reason, @NotNull ReportedType reportedType, @Nullable String additionalInfo) {
    NullChecks.checkNotNullParameter(reportedId, "reportedId");
    NullChecks.checkNotNullParameter(reportCategory, "reportCategory");
    NullChecks.checkNotNullParameter(reason, "reason");
    NullChecks.checkNotNullParameter(reportedType, "reportedType");
    return this.repository.report(reportedId, reportCategory, reason, reportedType, additionalInfo);
  }
}
