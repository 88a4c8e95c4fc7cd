/*
 * Turns a report on some item into a flat string map of form fields and hands it to
 * ReportApi.submitReport, returning that call's Completable unchanged.
 */
package unnamed;

import com.elbelia.forum.model.ReportCategory;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Completable;

public class ReportApiService implements CloudReportDataStore {
    @NotNull
    private final ReportApi reportApi;

    public ReportApiService(@NotNull ReportApi reportApi) {
        Intrinsics.checkNotNullParameter(reportApi, "reportApi");
        this.reportApi = reportApi;
    }

    @Override
    @NotNull
    public Completable createReport(@NotNull String reportedId, @NotNull ReportCategory reportCategory, @NotNull String reason, @NotNull ReportType reportedType, @Nullable String communityId) {
        Intrinsics.checkNotNullParameter(reportedId, "reportedId");
        Intrinsics.checkNotNullParameter(reportCategory, "reportCategory");
        Intrinsics.checkNotNullParameter(reason, "reason");
        Intrinsics.checkNotNullParameter(reportedType, "reportedType");
        // The keys sent are category, type, identifier, reason and, when given, community_id.
        // Category and type come from the getters on the passed category and type objects.
        HashMap<String, String> request = new HashMap<>();
        request.put("category", reportCategory.getCategory());
        request.put("type", reportedType.getType());
        request.put("identifier", reportedId);
        // A null communityId leaves the key out entirely rather than sending an empty value.
        if (communityId != null) {
            request.put("community_id", communityId);
        }

        request.put("reason", reason);
        return this.reportApi.submitReport(request);
    }
}
