/*
 * Passes a content report, made of the reported id, category, reason, reported type and optional
 * details, to the injected data store and returns the Completable that store produces.
 */
package unnamed;

import com.elbelia.forum.model.ReportCategory;

import io.reactivex.Completable;
import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public class CloudReportRepository {
    @NotNull
    private final CloudReportDataStore dataStore;

    @Inject
    public CloudReportRepository(@NotNull CloudReportDataStore cloudReportDataStore) {
        Intrinsics.checkNotNullParameter(cloudReportDataStore, "cloudReportDataStore");
        this.dataStore = cloudReportDataStore;
    }

    @NotNull
    public Completable report(@NotNull String reportedId, @NotNull ReportCategory reportCategory,
                              @NotNull String reason, @NotNull ReportType reportedType,
                              @Nullable String details) {
        Intrinsics.checkNotNullParameter(reportedId, "reportedId");
        Intrinsics.checkNotNullParameter(reportCategory, "reportCategory");
        Intrinsics.checkNotNullParameter(reason, "reason");
        Intrinsics.checkNotNullParameter(reportedType, "reportedType");
        // details is the one argument allowed to be null and is passed on without a check. The
        // other four throw right away if null.
        return dataStore.createReport(reportedId, reportCategory, reason, reportedType, details);
    }
}
