/*
 * Runs a coroutine whose completion is also a job, using the job machinery from BaseJob. start
 * hands a block to a CoroutineStart with this object as its continuation. resumeWith turns the
 * result into a completion state and, unless completion is still pending, routes it through
 * onResult. The onSuccess and onFailure hooks are called from onCompletionState, which sees either
 * a FailedState or a plain value.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public abstract class AbstractCoroutineSubscriber<T> extends BaseJob implements Continuation<T>, CoroutineScope {
    @NotNull
    private final CoroutineContext context;

    /**
     * When initParent is true, this job is linked to the parent job found in parentContext under
     * JobCanceller.Key. The stored context is the parent context plus this object, so code that
     * reads the context finds this job.
     */
    public AbstractCoroutineSubscriber(@NotNull CoroutineContext parentContext, boolean initParent, boolean active) {
        super(active);
        if (initParent) {
            initParentJob(parentContext.get(JobCanceller.Key));
        }
        this.context = parentContext.plus(this);
    }

    // Prefixes the job description with the coroutine's name when it has one.
    @Override
    @NotNull
    public String toDebugString() {
        String name = CoroutineNames.nameOf(this.context);
        if (name == null) {
            return super.toDebugString();
        }
        return "\"" + name + "\":" + super.toDebugString();
    }

    @Override
    protected final void onCompletionState(@Nullable Object state) {
        // A FailedState passes its cause and handled flag to onFailure. Any other state is cast to
        // T and passed to onSuccess, null included.
        if (state instanceof FailedState) {
            FailedState failed = (FailedState) state;
            onFailure(failed.cause, failed.isHandled());
        } else {
            onSuccess((T) state);
        }
    }

    /**
     * Passes the final state to afterCompletion by default. Subclasses may override this.
     */
    protected void onResult(@Nullable Object state) {
        afterCompletion(state);
    }

    protected void onFailure(@NotNull Throwable cause, boolean handled) {
    }

    @Override
    @NotNull
    protected String cancellationMessage() {
        // Builds the message from the simple class name, for example "MyCoroutine was cancelled".
        return DebugStrings.simpleClassName(this) + " was cancelled";
    }

    protected void onSuccess(T value) {
    }

    /**
     * The CoroutineStart decides how the block runs, and receives the receiver and this object as
     * the completion.
     */
    public final <R> void start(@NotNull CoroutineStart coroutineStart, R receiver, @NotNull Function2<? super R, ? super Continuation<? super T>, ? extends Object> block) {
        coroutineStart.invoke(block, receiver, this);
    }

    @Override
    @NotNull
    public final CoroutineContext getContext() {
        return this.context;
    }

    @Override
    @NotNull
    public CoroutineContext getCoroutineContext() {
        return this.context;
    }

    @Override
    public boolean isActive() {
        return super.isActive();
    }

    @Override
    public final void resumeWith(@NotNull Object obj) {
        // makeCompletingOnce returns the SUSPENDED marker while completion is not yet final. In
        // that case nothing is reported here.
        Object state = makeCompletingOnce(CompletionStates.toState$default(obj, null, 1, null));
        if (state == CoroutineMarkers.SUSPENDED) {
            return;
        }
        onResult(state);
    }

    @Override
    public final void handleCompletionException(@NotNull Throwable e) {
        // Sends completion exceptions to the handler that CoroutineExceptions resolves from this
        // coroutine's context.
        CoroutineExceptions.handle(this.context, e);
    }
}
