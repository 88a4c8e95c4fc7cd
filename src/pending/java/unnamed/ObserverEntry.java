/*
 * Ties a TrackedRequest to a request id and a replaceable callback list. removeFromQueue asks the
 * request to drop whichever callback is current when it is called, so calling setCallback first
 * changes what gets removed.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

final class ObserverEntry {
    @NotNull
    private final TrackedRequest request;
    private final int requestId;
    @Nullable
    private ValueList<Object> callback;

    public ObserverEntry(@NotNull TrackedRequest request, int requestId, @Nullable ValueList<Object> callback) {
        this.request = request;
        this.requestId = requestId;
        this.callback = callback;
    }

    @Nullable
    public final ValueList<Object> getCallback() {
        return callback;
    }

    public final int getRequestId() {
        return requestId;
    }

    @NotNull
    public final TrackedRequest getRequest() {
        return request;
    }

    public final boolean removeFromQueue() {
        return request.remove(callback);
    }

    public final void setCallback(@Nullable ValueList<Object> callback) {
        this.callback = callback;
    }
}
