/*
 * Supplies a Flow of Resource2-wrapped values of type T.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlinx.coroutines.flow.Flow;

public interface ResourceFlowSource<T> {
    @NotNull
    Flow<Resource2<T>> getStateFlow();
}
