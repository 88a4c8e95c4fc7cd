package unnamed;

import com.google.gson.Gson;
import com.elbelia.core.data.model.form.PostForm;

import javax.inject.Inject;
import rx.Observable;

public class DiskPostFormStore implements DataStore<Thread, PostForm> {
    private final CacheManager cacheStore;
    private final Gson gson;

    @Inject
    public DiskPostFormStore(Gson gson, CacheManager cacheStore) {
        this.gson = gson;
        this.cacheStore = cacheStore;
    }

    /**
     * Loading is not supported from disk and always throws, whatever the key or flag.
     */
    @Override
    public Observable<StoreResult> load(String str, boolean z) {
        throw new UnsupportedOperationException("Could not do this method in Disk.");
    }
}
