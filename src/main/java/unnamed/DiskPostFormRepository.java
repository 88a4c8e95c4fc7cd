package unnamed;

import com.google.gson.Gson;
import com.elbelia.core.data.model.form.FjbPostForm;

import javax.inject.Inject;
import io.reactivex.Observable;

/**
 * {@code PostForm} repository implementation that communicates with disk.
 */
public class DiskPostFormRepository implements FjbPostRepository<FjbThread, FjbPostForm> {
    /**
     * Both dependencies are kept for disk storage, though the only operation shown does not touch
     * them.
     */
    private final Gson gson;
    private final CacheManager storage;

    /**
     * Initiates an instance with given parameters.
     *
     * @param gson    the {@code Gson} instance
     * @param storage the {@code CacheManager} instance
     */
    @Inject
    public DiskPostFormRepository(Gson gson, CacheManager storage) {
        this.gson = gson;
        this.storage = storage;
    }

    @Override
    public Observable<ThreadPreviewResponse> fetchPostList(String id, boolean forceRefresh) {
        // Post forms cannot be fetched from disk, so every call throws no matter what id or
        // refresh flag is given.
        throw new UnsupportedOperationException("Could not do this method in Disk.");
    }

}
