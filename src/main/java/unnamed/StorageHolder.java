/*
 * Receives two ChannelDataStore instances, told apart for injection by the CLOUD and DISK
 * qualifiers, and keeps them in final fields.
 */
package unnamed;

import javax.inject.Inject;
import javax.inject.Named;

public class StorageHolder {

    private final ChannelDataStore cloudRepository;
    private final ChannelDataStore diskRepository;

    @Inject
    public StorageHolder(@Named("CLOUD") final ChannelDataStore cloudRepository,
                         @Named("DISK") final ChannelDataStore diskRepository) {
        this.cloudRepository = cloudRepository;
        this.diskRepository = diskRepository;
    }
}
