/*
 * Holds a flow together with the channel settings it runs under: buffer capacity, BufferOverflow
 * policy and CoroutineContext. Each is stored as given, without checks.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;

final class ChannelFlowConfig<T> {

    public final int capacity;

    @NotNull
    public final Flow<T> flow;

    @NotNull
    public final BufferOverflow onBufferOverflow;

    @NotNull
    public final CoroutineContext context;

    public ChannelFlowConfig(@NotNull Flow<? extends T> flow, int capacity, @NotNull BufferOverflow onBufferOverflow, @NotNull CoroutineContext context) {
        // This is an unchecked cast from Flow<? extends T>, and reading its elements as T stays
        // sound.
        this.flow = (Flow<T>) flow;
        this.capacity = capacity;
        this.onBufferOverflow = onBufferOverflow;
        this.context = context;
    }
}
