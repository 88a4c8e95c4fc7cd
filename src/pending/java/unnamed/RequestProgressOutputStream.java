/*
 * Counts bytes written without keeping them, crediting each write to the GraphRequest last given
 * to setCurrentRequest. Each request's count lives in a RequestProgress inside progressMap,
 * created on the request's first write. batchProgress sums across all requests. Writes made while
 * no request is set are ignored.
 */
package unnamed;

import android.os.Handler;

import com.facebook.GraphRequest;

import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class RequestProgressOutputStream extends OutputStream implements RequestOutputStream {

    @Nullable
    private final Handler callbackHandler;

    @Nullable
    private GraphRequest currentRequest;

    @Nullable
    private RequestProgress currentProgress;

    @NotNull
    private final Map<GraphRequest, RequestProgress> progressMap;

    private int batchProgress;

    public RequestProgressOutputStream(@Nullable Handler callbackHandler) {
        this.callbackHandler = callbackHandler;
        this.progressMap = new HashMap<>();
    }

    @Override
    public void setCurrentRequest(@Nullable GraphRequest request) {
        this.currentRequest = request;
        // Switching back to an earlier request reuses its stored progress, and a null request
        // clears both fields.
        this.currentProgress = request != null ? this.progressMap.get(request) : null;
    }

    public final void addProgress(long size) {
        GraphRequest request = this.currentRequest;
        if (request != null) {
            if (this.currentProgress == null) {
                // The handler passed here may be null.
                RequestProgress progress = new RequestProgress(this.callbackHandler, request);
                this.currentProgress = progress;
                this.progressMap.put(request, progress);
            }
            RequestProgress progress = this.currentProgress;
            if (progress != null) {
                progress.c(size);
            }
            // Example: writes of 100 and 50 bytes under different requests bring the total to 150.
            this.batchProgress += (int) size;
        }
    }

    public final int getBatchProgress() {
        return this.batchProgress;
    }

    @NotNull
    public final Map<GraphRequest, RequestProgress> getProgressMap() {
        return this.progressMap;
    }

    @Override
    public void write(@NotNull byte[] buffer) {
        Intrinsics.checkNotNullParameter(buffer, "buffer");
        addProgress((long) buffer.length);
    }

    @Override
    public void write(@NotNull byte[] buffer, int offset, int length) {
        Intrinsics.checkNotNullParameter(buffer, "buffer");
        // Only length counts, and neither offset nor the buffer contents are read.
        addProgress((long) length);
    }

    @Override
    public void write(int oneByte) {
        addProgress(1);
    }
}
