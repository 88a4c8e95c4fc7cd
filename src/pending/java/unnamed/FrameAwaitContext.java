/*
 * Lets coroutines suspend until the next frame. awaitFrame queues an Awaiter that pairs a block
 * with the caller's continuation, and resumeAwaiters(time) runs each queued block with the frame
 * time and resumes its continuation with the result or the thrown error. cancelAwaiters records
 * the first failure, fails every queued awaiter with it, and makes later awaitFrame calls fail at
 * once. onCancel runs when an awaiter joins an empty queue, and an error it throws cancels all
 * awaiters. One lock guards the failure, both lists and their swap.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.CancellableContinuationImpl;

public final class FrameAwaitContext implements ContextElement {

    /**
     * Set only by cancelAwaiters and never cleared; once it is set, every new awaitFrame fails
     * with it.
     */
    @Nullable
    private Throwable failure;
    /**
     * Called, when non-null, each time an awaiter is added to an empty queue.
     */
    @Nullable
    private final Function0<Unit> onCancel;
    @NotNull
    private final Object lock;
    @NotNull
    private List<FrameAwaitContext.Awaiter<?>> awaiters;
    /**
     * Spare list swapped with awaiters on each resumeAwaiters, so the two lists are reused in
     * turn.
     */
    @NotNull
    private List<FrameAwaitContext.Awaiter<?>> pendingAwaiters;

    public FrameAwaitContext(@Nullable Function0<Unit> onCancel) {
        this.onCancel = onCancel;
        this.lock = new Object();
        this.awaiters = new ArrayList<>();
        this.pendingAwaiters = new ArrayList<>();
    }

    public static final void cancelAwaiting(FrameAwaitContext context, Throwable failure) {
        context.cancelAwaiters(failure);
    }

    public static final List awaitersOf(FrameAwaitContext context) {
        return context.awaiters;
    }

    public static final Throwable failureOf(FrameAwaitContext context) {
        return context.failure;
    }

    public static final Object lockOf(FrameAwaitContext context) {
        return context.lock;
    }

    public static final Function0 onCancelOf(FrameAwaitContext context) {
        return context.onCancel;
    }

    /**
     * Only the first failure counts, because later calls find failure already set and change
     * nothing. Each queued continuation is resumed with a failed Result while the lock is held,
     * and then the queue is emptied.
     */
    private final void cancelAwaiters(Throwable failure) {
        synchronized (lock) {
            if (this.failure == null) {
                this.failure = failure;
                List awaiters = this.awaiters;
                int size = awaiters.size();
                for (int index = 0; index < size; index++) {
                    Continuation continuation = ((FrameAwaitContext.Awaiter) awaiters.get(index)).getBlock();
                    Result.Companion companion = Result.Companion;
                    continuation.resumeWith(Result.constructorImpl(ResultKt.createFailure(failure)));
                }
                this.awaiters.clear();
                Unit unit = Unit.INSTANCE;
            }
        }
    }

    /**
     * This and the following coroutine-context operations delegate to ContextElement.DefaultImpls,
     * except getKey.
     */
    @Override
    @NotNull
    public SlotTable plus(@NotNull SlotTable key) {
        return ContextElement.DefaultImpls.plus(this, key);
    }

    @Override
    @Nullable
    public <E extends SlotTable.Element> E get(@NotNull SlotTable.Key<E> key) {
        return ContextElement.DefaultImpls.get(this, key);
    }

    @Override
    public SlotTable.Key getKey() {
        return ThemeHolderKt.getColorScheme(this);
    }

    @Override
    public <R> R fold(R initial, @NotNull Function2<? super R, ? super SlotTable.Element, ? extends R> operation) {
        return ContextElement.DefaultImpls.fold(this, initial, operation);
    }

    @Override
    @NotNull
    public SlotTable minusKey(@NotNull SlotTable.Key<?> key) {
        return ContextElement.DefaultImpls.minusKey(this, key);
    }

    @Override
    @Nullable
    public <R> Object awaitFrame(@NotNull Function1<? super Long, ? extends R> block,
            @NotNull Continuation<? super R> continuation) {
        // Wraps the caller's intercepted continuation so the awaiter can be cancelled while it is
        // queued.
        CancellableContinuationImpl cont = new CancellableContinuationImpl<>(IntrinsicsKt.intercepted(continuation), 1);
        cont.initCancellability();
        ValueHolder3 awaiterHolder = new ValueHolder3<>();
        Object lock = lockOf(this);
        awaiting: {
            int shouldInvokeCancel;
            synchronized (lock) {
                Throwable failure = failureOf(this);
                // After a cancellation the caller is failed at once and no awaiter is queued.
                if (failure != null) {
                    Result.Companion companion = Result.Companion;
                    cont.resumeWith(Result.constructorImpl(ResultKt.createFailure(failure)));
                    break awaiting;
                }
                awaiterHolder.value = new FrameAwaitContext.Awaiter<>(block, cont);
                // wasEmpty holds 1 when the queue already had awaiters and 0 when it was empty.
                // shouldInvokeCancel is its inverse, so onCancel runs only when this awaiter is
                // the first in the queue.
                int wasEmpty = !awaitersOf(this).isEmpty() ? 1 : 0;
                List awaiters = awaitersOf(this);
                Object value = awaiterHolder.value;
                FrameAwaitContext.Awaiter awaiter;
                if (value == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("awaiter");
                    awaiter = null;
                } else {
                    awaiter = (FrameAwaitContext.Awaiter) value;
                }
                awaiters.add(awaiter);
                shouldInvokeCancel = wasEmpty ^ 1;
            }
            // Removes this awaiter from the list when the continuation is cancelled
            final class CancelHandler extends Lambda implements Function1 {
                CancelHandler() {
                    super(1);
                }

                @Override
                public Object invoke(Object o) {
                    invoke((Throwable) o);
                    return Unit.INSTANCE;
                }

                /**
                 * Takes the shared lock, so the removal cannot interleave with a resume or cancel
                 * pass over the list.
                 */
                public final void invoke(@Nullable Throwable cause) {
                    Object awaitLock = FrameAwaitContext.lockOf(FrameAwaitContext.this);
                    FrameAwaitContext context = FrameAwaitContext.this;
                    ValueHolder3<FrameAwaitContext.Awaiter<R>> holder = awaiterHolder;
                    synchronized (awaitLock) {
                        List awaiters = FrameAwaitContext.awaitersOf(context);
                        Object value = holder.value;
                        FrameAwaitContext.Awaiter awaiter;
                        if (value == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("awaiter");
                            awaiter = null;
                        } else {
                            awaiter = (FrameAwaitContext.Awaiter) value;
                        }
                        awaiters.remove(awaiter);
                        Unit unit = Unit.INSTANCE;
                    }
                }
            }
            cont.invokeOnCancellation(new CancelHandler());
            // onCancel is called outside the lock. If it throws, cancelAwaiting fails every queued
            // awaiter with that error, including this one.
            if (shouldInvokeCancel != 0 && onCancelOf(this) != null) {
                try {
                    onCancelOf(this).invoke();
                } catch (Throwable exc) {
                    cancelAwaiting(this, exc);
                }
            }
        }
        // Returns the suspension marker while the awaiter waits. If the continuation was already
        // resumed, as on the failure path, getResult delivers that outcome instead.
        Object result = cont.getResult();
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            DebugProbesKt.probeCoroutineSuspended(continuation);
        }
        return result;
    }

    public final boolean hasAwaiters() {
        boolean hasAwaiters;
        synchronized (lock) {
            hasAwaiters = !awaiters.isEmpty();
        }
        return hasAwaiters;
    }

    /**
     * Swaps the lists before resuming, so an awaitFrame issued from a block during this pass joins
     * the fresh list and waits for the next frame. Blocks run while the lock is held. With A and B
     * queued, both get the same time, and the old list is cleared for reuse.
     */
    public final void resumeAwaiters(long time) {
        synchronized (lock) {
            List toResume = this.awaiters;
            this.awaiters = this.pendingAwaiters;
            this.pendingAwaiters = toResume;
            int size = toResume.size();
            for (int index = 0; index < size; index++) {
                ((FrameAwaitContext.Awaiter) toResume.get(index)).resume(time);
            }
            toResume.clear();
            Unit unit = Unit.INSTANCE;
        }
    }

    /**
     * Pairs a frame callback with the continuation to resume. getBlock returns the continuation,
     * which cancelAwaiters fails directly without running the block.
     */
    private static final class Awaiter<R> {
        @NotNull
        private final Function1<Long, R> block;
        @NotNull
        private final Continuation<R> continuation;

        public Awaiter(@NotNull Function1<? super Long, ? extends R> block,
                @NotNull Continuation<? super R> continuation) {
            this.block = (Function1<Long, R>) block;
            this.continuation = (Continuation<R>) continuation;
        }

        @NotNull
        public final Continuation<R> getBlock() {
            return continuation;
        }

        /**
         * An exception from the block reaches the continuation as a failed Result instead of
         * propagating, so one failing block does not stop the others from being resumed.
         */
        public final void resume(long time) {
            Continuation<R> continuation = this.continuation;
            Object value;
            try {
                Result.Companion companion = Result.Companion;
                value = Result.constructorImpl(block.invoke(time));
            } catch (Throwable exc) {
                Result.Companion companion = Result.Companion;
                value = Result.constructorImpl(ResultKt.createFailure(exc));
            }
            continuation.resumeWith(value);
        }
    }
}
