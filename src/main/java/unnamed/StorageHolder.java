package unnamed;

import javax.inject.Inject;
import javax.inject.Named;

public class StorageHolder {

    private final UserRepository2 cloudRepository;
    private final UserRepository2 diskRepository;

    /**
     * The CLOUD and DISK qualifiers select two bindings of the same type; swapping them swaps the
     * repositories.
     */
    @Inject
    public StorageHolder(@Named("CLOUD") final UserRepository2 cloudRepository,
                         @Named("DISK") final UserRepository2 diskRepository) {
        this.cloudRepository = cloudRepository;
        this.diskRepository = diskRepository;
    }
}
