package unnamed;

import com.elbelia.forum.model.ReportCategory;

import io.reactivex.Completable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The CLOUD store of reports (ReportApiService, over ReportApi), which CloudReportRepository sends
 * a report of a thread, post or chat to.
 */
public interface CloudReportDataStore {

    /** Completes when the server has taken the report; communityId may be null. */
    @NotNull
    Completable createReport(@NotNull String reportedId, @NotNull ReportCategory reportCategory, @NotNull String reason,
                             @NotNull ReportType reportedType, @Nullable String communityId);
}
