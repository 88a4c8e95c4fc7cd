package unnamed;

import com.elbelia.core.data.model.form.LapakPostForm;

import javax.inject.Inject;
import rx.Observable;

/**
 * Class which responsible for converting {@link Product} into {@link LapakPostForm}.
 */
public class LapakPostFormMapper implements PostFormConverter<Product, LapakPostForm> {

    private final ImageDataSource imageDataSource;
    private final LapakAnalyticsTracker analyticsTracker;

    /**
     * Both dependencies are stored as given, with no null checks.
     */
    @Inject
    public LapakPostFormMapper(ImageDataSource imageDataSource, LapakAnalyticsTracker analyticsTracker) {
        this.imageDataSource = imageDataSource;
        this.analyticsTracker = analyticsTracker;
    }

    /**
     * Not supported by the cloud implementation; always throws.
     */
    @Override
    public Observable<PostResult> toPostForm(String product,
        boolean postFormMode) {
        throw new UnsupportedOperationException("Could not do this method in Cloud");
    }
}
