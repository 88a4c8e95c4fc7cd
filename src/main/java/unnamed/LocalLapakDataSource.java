package unnamed;

import com.elbelia.core.data.model.form.LapakPostForm;
import io.reactivex.Observable;
import com.google.gson.Gson;

/**
 * Holds the Gson, CacheManager that the graph passes to its constructor. PostSourceModule binds
 * it as FormDataSource<Product, LapakPostForm>.
 */
public class LocalLapakDataSource implements FormDataSource<Product, LapakPostForm> {
    private final Gson gson;
    private final CacheManager cacheManager;

    public LocalLapakDataSource(Gson gson, CacheManager cacheManager) {
        this.gson = gson;
        this.cacheManager = cacheManager;
    }

    @Override
    public Observable<ThreadPreviewResponse> fetchPostList(String text, boolean flag) {
        // As the other disk post-form sources: the preview needs the server.
        throw new UnsupportedOperationException("Could not do this method in Disk.");
    }
}
