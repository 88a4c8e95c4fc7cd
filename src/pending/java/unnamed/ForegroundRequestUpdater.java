/*
 * Asynchronously applies ForegroundInfo for the given UUID. The returned future signals
 * completion.
 */
package unnamed;

import android.content.Context;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.UUID;

public interface ForegroundRequestUpdater {
    ListenableFuture<Void> updateForegroundAsync(Context context, UUID id, ForegroundInfo foregroundInfo);
}
