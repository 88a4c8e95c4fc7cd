/*
 * Static setters that put an analytics tracker and a presenter into PreviewThreadFragment's fields
 * by direct assignment; each call overwrites the previous value.
 */
package unnamed;

import com.elbelia.android.feature.previewthread.PreviewThreadFragment;
import com.elbelia.android.feature.previewthread.ThreadPreviewPresenter;

public final class PreviewThreadBinder {
    public static void bindAnalyticsTracker(PreviewThreadFragment previewThreadFragment, PreviewThreadTracker analyticsTracker) {
        previewThreadFragment.analyticsTracker = analyticsTracker;
    }

    public static void bindPresenter(PreviewThreadFragment previewThreadFragment, ThreadPreviewPresenter threadPreviewPresenter) {
        previewThreadFragment.presenter = threadPreviewPresenter;
    }
}
