/*
 * Producer coroutine over a message channel. Normal completion closes the delegate channel with no
 * cause, and failure closes it with the cause. If that close returns false and the failure was not
 * handled, the exception goes to the context's handler so it is not lost.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;

final class ProducingCoroutine<E> extends DelegatingChannel<E> implements ProducingScope<E> {
    public ProducingCoroutine(@NotNull ExecutionContext parentContext,
                            @NotNull MessageChannel<E> channel) {
        super(parentContext, channel, true, true);
    }

    @Override
    protected void onCompleted(@NotNull Unit value) {
        SendingChannel.DefaultImpls.closeWithDefaults(this.getDelegate(), null, 1, null);
    }

    @Override
    protected void onFailure(@NotNull Throwable cause, boolean handled) {
        if (!this.getDelegate().close(cause) && !handled) {
            CoroutineExceptionHandling.handleCoroutineException(this.getContext(), cause);
        }
    }

    @Override
    public boolean isActive() {
        return super.isActive();
    }

}
