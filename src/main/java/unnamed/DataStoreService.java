package unnamed;

import javax.inject.Inject;

/**
 * The preference store service over the data store repository (ObjectFactory.createDataStoreService
 * builds it; ActivityInjectorBuilder hands it to each activity component as its user preference
 * store). No caller calls a member of it.
 */
public class DataStoreService {
    private final DataStoreRepository sharedPrefs;
    private final SessionChecker sessionChecker;

    @Inject
    public DataStoreService(DataStoreRepository sharedPrefs, SessionChecker sessionChecker) {
        this.sharedPrefs = sharedPrefs;
        this.sessionChecker = sessionChecker;
    }
}
