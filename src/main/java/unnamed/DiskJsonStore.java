package unnamed;

import com.google.gson.Gson;

/**
 * Holds the Gson, FileStore, DiskStoreConfig that the graph passes to its constructor.
 */
public class DiskJsonStore {
    private final Gson gson;
    private final FileStore fileStore;
    private final DiskStoreConfig diskStoreConfig;

    public DiskJsonStore(Gson gson, FileStore fileStore, DiskStoreConfig diskStoreConfig) {
        this.gson = gson;
        this.fileStore = fileStore;
        this.diskStoreConfig = diskStoreConfig;
    }
}
