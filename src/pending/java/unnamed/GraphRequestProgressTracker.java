/*
 * Collects progress for a GraphRequest and forwards it to the request's OnProgressCallback,
 * throttled by an SDK threshold. addExpectedTotal grows the expected total. addProgress adds
 * progress and triggers a report once enough has built up. notifyIfNeeded delivers the report on
 * the handler when there is one, or directly when there is not.
 */
package unnamed;

import android.os.Handler;

import com.facebook.GraphRequest;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

/** Tracks progress of a [GraphRequest]. */
public final class GraphRequestProgressTracker {
    private final long threshold;
    @Nullable
    private final Handler callbackHandler;
    @NotNull
    private final GraphRequest request;
    private long batchProgress;
    private long lastReportedProgress;
    private long maxProgress;

    public GraphRequestProgressTracker(@Nullable Handler callbackHandler, @NotNull GraphRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        this.callbackHandler = callbackHandler;
        this.request = request;
        this.threshold = FacebookSdk.getOnProgressThreshold();
    }

    private static final void invokeCallback(final GraphRequest.Callback callback,
                                             final long progress, final long max) {
        ((GraphRequest.OnProgressCallback) callback).onProgress(progress, max);
    }

    public final void addProgress(long size) {
        this.batchProgress = this.batchProgress + size;
        // Reports once progress has grown by at least threshold since the last report, or has
        // reached the expected total. With threshold 100 and the last report at 0, adding 60 and
        // then 70 triggers a report at 130.
        if (this.batchProgress >= this.lastReportedProgress + this.threshold
                || this.batchProgress >= this.maxProgress) {
            notifyIfNeeded();
        }
    }

    public final void addExpectedTotal(long size) {
        this.maxProgress = this.maxProgress + size;
    }

    public final void notifyIfNeeded() {
        if (this.batchProgress > this.lastReportedProgress) {
            final GraphRequest.Callback callback = this.request.getCallback();
            final long max = this.maxProgress;
            // No report is sent while the total is zero or the callback takes no progress, and
            // lastReportedProgress stays unchanged in that case.
            if (max > 0L && callback instanceof GraphRequest.OnProgressCallback) {
                final long progress = this.batchProgress;
                final Handler handler = this.callbackHandler;
                // handler.post always yields a non-null Boolean, so the direct call runs only when
                // there is no handler. progress and max are captured first, so a posted report
                // carries these exact values.
                if ((handler == null ? null : Boolean.valueOf(handler.post(() -> invokeCallback(callback, progress, max)))) == null) {
                    ((GraphRequest.OnProgressCallback) callback).onProgress(progress, max);
                }

                this.lastReportedProgress = this.batchProgress;
            }
        }
    }
}
