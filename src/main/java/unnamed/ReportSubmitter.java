/*
 * Checks the required report arguments and passes them unchanged to CloudReportRepository.report,
 * returning its Completable.
 */
package unnamed;

import com.elbelia.forum.model.ReportCategory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import io.reactivex.Completable;
import kotlin.jvm.internal.Intrinsics;

public class ReportSubmitter {
  @NotNull
  private final CloudReportRepository repository;

  public ReportSubmitter(@NotNull final CloudReportRepository reportRepository) {
    Intrinsics.checkNotNullParameter(reportRepository, "reportRepository");
    this.repository = reportRepository;
  }

  @NotNull
  public Completable submitReport(@NotNull String reportedId, @NotNull ReportCategory reportCategory, @NotNull String reason, @NotNull ReportType reportedType, @Nullable String additionalInfo) {
    // Each check throws at once, naming the parameter, when an argument is null, before the
    // repository is reached; additionalInfo is not checked and may be null.
    Intrinsics.checkNotNullParameter(reportedId, "reportedId");
    Intrinsics.checkNotNullParameter(reportCategory, "reportCategory");
    Intrinsics.checkNotNullParameter(reason, "reason");
    Intrinsics.checkNotNullParameter(reportedType, "reportedType");
    // The Completable is returned exactly as the repository gives it, and nothing here subscribes
    // to it.
    return this.repository.report(reportedId, reportCategory, reason, reportedType, additionalInfo);
  }
}
