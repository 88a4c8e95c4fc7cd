package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlinx.coroutines.flow.Flow;

public interface StateSource2 {
    /**
     * Channel stream loading is exposed as a flow of load states.
     */
    @NotNull
    Flow<LoadState<ChannelStream>> getStateFlow();
}
