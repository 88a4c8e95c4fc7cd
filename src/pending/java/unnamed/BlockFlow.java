/*
 * Channel-backed flow whose output comes from a stored suspending block that runs against a
 * ProducerScope. h runs the block, and i builds a copy that keeps the same block but takes a new
 * context, capacity and overflow policy.
 */
package unnamed;

import kotlinx.coroutines.flow.internal.ChannelFlow;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.ProducerScope;

class BlockFlow<T> extends ChannelFlow<T>
{
    @NotNull
    private final Function2<ProducerScope<? super T>, Continuation<? super Unit>, Object> block;

    public BlockFlow(
            Function2 block, CoroutineContext context, int capacity, BufferOverflow onBufferOverflow,
            int mask, DefaultConstructorMarker marker)
    {
        // Each mask bit swaps an argument for a default: 0x02 gives the empty coroutine context,
        // 0x04 the capacity -2 and 0x08 the SUSPEND policy. With mask 0x06, the passed context and
        // capacity are ignored and the given overflow policy is kept.
        this(block, (mask & 0x02) != 0 ? EmptyCoroutineContext.INSTANCE : context, (mask & 0x04) != 0 ? -2 : capacity, (mask & 0x08) != 0 ? BufferOverflow.SUSPEND : onBufferOverflow);
    }

    public BlockFlow(
            @NotNull Function2<? super ProducerScope<? super T>, ? super Continuation<? super Unit>, ?> block, @NotNull CoroutineContext context, int capacity,
            @NotNull BufferOverflow onBufferOverflow)
    {
        super(context, capacity, onBufferOverflow);
        this.block = (Function2<ProducerScope<? super T>, Continuation<? super Unit>, Object>) block;
    }

    @Override
    @Nullable
    protected Object
    h(@NotNull ProducerScope<? super T> flowCollector, @NotNull Continuation<? super Unit> continuation)
    {
        var collected = (Object) this.block.invoke(flowCollector, continuation);
        // The block's own result is discarded: the suspension marker is passed through so the
        // caller suspends, and any other result becomes Unit.
        return collected == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collected : Unit.INSTANCE;
    }

    @Override
    @NotNull
    protected ChannelFlow<T> i(@NotNull CoroutineContext context, int capacity,
            @NotNull BufferOverflow onBufferOverflow)
    {
        return new BlockFlow<>(this.block, context, capacity, onBufferOverflow);
    }

    @Override
    @NotNull
    public String toString()
    {
        return "block[" + this.block + "] -> " + super.toString();
    }
}
