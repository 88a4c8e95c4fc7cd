/*
 * Lets a CancellableContinuation stand in as a Waiter: each b call is forwarded, with the same
 * segment and index, to the continuation's b. The constructor's unchecked cast changes only the
 * generic type.
 */
package unnamed;

import kotlinx.coroutines.Waiter;
import okio.Segment;
import org.jetbrains.annotations.NotNull;
import kotlinx.coroutines.CancellableContinuation;

final class ResultObserver2<E> implements Waiter {
    @NotNull
    public final CancellableContinuation<ChannelResult<? extends E>> callback;

    public ResultObserver2(@NotNull CancellableContinuation<? super ChannelResult<? extends E>> callback) {
        this.callback = (CancellableContinuation<ChannelResult<? extends E>>) (CancellableContinuation) callback;
    }

    @Override
    public void b(@NotNull Segment<?> segment, int index) {
        callback.b(segment, index);
    }
}
