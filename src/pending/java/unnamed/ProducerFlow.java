package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.intrinsics.CancellableKt;

/**
 * Coroutine whose body is created unintercepted from a block at construction. It is started
 * cancellably only once onStart runs, so the block does not execute before then.
 */
final class ProducerFlow<T> extends StandaloneCoroutine<T> {
    @NotNull
    private final Continuation<Unit> job;

    public ProducerFlow(@NotNull CoroutineContext context, @NotNull Function2<? super CoroutineScope, ? super Continuation<? super T>, ? extends Object> block) {
        super(context, false);
        // The coroutine itself serves as both the receiver scope and the completion of the block.
        this.job = CoroutineIntrinsicsKt.createCoroutineUnintercepted(block, this, this);
    }

    @Override
    protected void onStart() {
        CancellableKt.startCoroutineCancellable(this.job, this);
    }
}
