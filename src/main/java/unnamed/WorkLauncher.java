/*
 * Starts work for a UUID with a payload, returning a valueless future.
 */
package unnamed;

import android.content.Context;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.UUID;

public interface WorkLauncher {
    ListenableFuture<Void> startWork(Context context, UUID id, androidx.work.Data payload);
}
