/*
 * Static injection points that assign presenters into ReportFragment fields.
 */
package unnamed;

import com.elbelia.forum.feature.report.ReportFragment;
import com.elbelia.forum.feature.report.ReportPresenter;

public final class ReportFormSetters {
    public static void setPayload(ReportFragment fragment, ReportThreadPresenter presenter) {
        // The ReportThreadPresenter goes into the analyticsTracker field, not into presenter.
        fragment.analyticsTracker = presenter;
    }
    public static void setListener(ReportFragment fragment, ReportPresenter presenter) {
        fragment.presenter = presenter;
    }

}
