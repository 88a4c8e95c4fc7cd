/*
 * Supplies the coroutine dispatcher that is injected as the default, and that dispatcher is the IO
 * pool.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

import org.jetbrains.annotations.NotNull;

public final class SessionStore {

    @NotNull
    public final CoroutineDispatcher provideDefaultDispatcher() {
        return Dispatchers.getIO();
    }
}
