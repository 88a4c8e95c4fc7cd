package unnamed;

import com.elbelia.core.data.model.form.LapakPostForm;
import io.reactivex.Observable;

/**
 * Built by the graph with no arguments. PostSourceModule binds it as FormDataSource<Product,
 * LapakPostForm>.
 */
public class DiskLapakPostFormStore implements FormDataSource<Product, LapakPostForm> {

    @Override
    public Observable<ThreadPreviewResponse> fetchPostList(String text, boolean flag) {
        // As the other disk post-form sources: the preview needs the server.
        throw new UnsupportedOperationException("Could not do this method in Disk.");
    }
}
