/*
 * A StateFlowProvider that holds a ValidationApi but whose getStateFlow always throws
 * UnsupportedOperationException, so no caller can get a state flow from it.
 */
package unnamed;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class DiskValidationRepository implements StateFlowProvider {

    @NotNull
    private final ValidationApi validationApi;

    @Inject
    public DiskValidationRepository(@NotNull ValidationApi validationApi) {
        Intrinsics.checkNotNullParameter(validationApi, "validationApi");
        this.validationApi = validationApi;
    }

    @Override
    @NotNull
    public Resource2<ValidationResult> getStateFlow() {
        throw new UnsupportedOperationException("Could not do this method in Disk.");
    }
}
