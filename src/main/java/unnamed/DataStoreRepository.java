/*
 * Repository built from two state-flow providers injected under the names CLOUD and DISK; getData
 * takes its result from the cloud provider alone.
 */
package unnamed;

import javax.inject.Inject;
import javax.inject.Named;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class DataStoreRepository {
    @NotNull
    private final StateFlowProvider cloudDataStore;
    @NotNull
    private final StateFlowProvider diskDataStore;

    @NotNull
    public final Resource2<ValidationResult> getData() {
        return this.cloudDataStore.getStateFlow();
    }

    @Inject
    public DataStoreRepository(@Named("CLOUD") @NotNull StateFlowProvider cloudDataStore, @Named("DISK") @NotNull StateFlowProvider diskDataStore) {
        // These Kotlin checks throw at construction, naming the parameter, before either field is
        // assigned.
        Intrinsics.checkNotNullParameter(cloudDataStore, "cloudDataStore");
        Intrinsics.checkNotNullParameter(diskDataStore, "diskDataStore");
        this.cloudDataStore = cloudDataStore;
        this.diskDataStore = diskDataStore;
    }
}
