/*
 * Exposes one getter returning a Resource2 that wraps a ValidationResult.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public interface StateFlowProvider {
    @NotNull
    Resource2<ValidationResult> getStateFlow();
}
