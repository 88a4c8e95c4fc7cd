/*
 * Receives one repository data store, injected under the name CLOUD, and keeps it in a private
 * final field.
 */
package unnamed;

import javax.inject.Inject;
import javax.inject.Named;

public class CloudRepository {

    private final RepositoryDataStore cloudDataStore;

    @Inject
    public CloudRepository(@Named("CLOUD") RepositoryDataStore cloudDataStore) {
        this.cloudDataStore = cloudDataStore;
    }
}
