package unnamed;

import android.content.Context;
import android.content.Intent;

import org.jetbrains.annotations.NotNull;

/**
 * Builds the intent that opens a thread (ThreadDetailIntentFactory), for screens that lead to a
 * thread without knowing the thread screen.
 */
public interface ThreadDetailIntentFactoryApi {

    @NotNull
    Intent createThreadDetailIntent(@NotNull Context context, @NotNull String threadId, @NotNull String threadTitle);
}
