package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * Supplies the coroutine dispatcher of the application component (Optional asks it for the push
 * notification service's dispatcher).
 */
public final class DispatchersModule {

    public CoroutineDispatcher provideDefaultDispatcher() {
        return Dispatchers.getDefault();
    }
}
