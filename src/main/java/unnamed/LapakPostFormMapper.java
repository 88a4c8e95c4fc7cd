package unnamed;

import com.elbelia.core.data.api.LapakApi;
import com.elbelia.core.data.model.form.LapakPostForm;

import javax.inject.Inject;
import io.reactivex.Observable;

/**
 * Class which responsible for converting {@link Product} into {@link LapakPostForm}.
 */
public class LapakPostFormMapper implements FormDataSource<Product, LapakPostForm> {

    private final LapakApi imageDataSource;
    private final AnalyticsTracker4 analyticsTracker;

    /**
     * Both dependencies are stored as given, with no null checks.
     */
    @Inject
    public LapakPostFormMapper(LapakApi imageDataSource, AnalyticsTracker4 analyticsTracker) {
        this.imageDataSource = imageDataSource;
        this.analyticsTracker = analyticsTracker;
    }

    /**
     * Not supported by the cloud implementation; always throws.
     */
    @Override
    public Observable<ThreadPreviewResponse> fetchPostList(String product,
        boolean postFormMode) {
        throw new UnsupportedOperationException("Could not do this method in Cloud");
    }
}
