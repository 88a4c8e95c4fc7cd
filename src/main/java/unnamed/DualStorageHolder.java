/*
 * Receives two Storage implementations through constructor injection and tells them apart by the
 * CLOUD and DISK name qualifiers.
 */
package unnamed;

import javax.inject.Inject;
import javax.inject.Named;

public class DualStorageHolder {
    private Storage cloudStorage;
    private Storage diskStorage;

    @Inject
    public DualStorageHolder(@Named("CLOUD") Storage cloudStorage, @Named("DISK") Storage diskStorage) {
        this.cloudStorage = cloudStorage;
        this.diskStorage = diskStorage;
    }
}
