/*
 * DataStore corruption handler that rethrows the CorruptionException it receives, so a read of
 * corrupted data fails instead of producing a replacement value; the continuation is never
 * resumed.
 */
package unnamed;

import androidx.datastore.core.CorruptionException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.coroutines.Continuation;

public final class RethrowCorruptionHandler<T> implements DataCorruptionHandler<T> {
    @Nullable
    @Override
    public Object handleCorruption(@NotNull CorruptionException ex, @NotNull Continuation<? super T> continuation)
            throws CorruptionException {
        throw ex;
    }
}
