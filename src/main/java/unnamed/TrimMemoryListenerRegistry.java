/*
 * Interface for adding and removing Integer-consuming listeners; both methods require a non-null
 * listener.
 */
package unnamed;

import io.reactivex.functions.Consumer;
import org.jetbrains.annotations.NotNull;

public interface TrimMemoryListenerRegistry {

	void addOnTrimMemoryListener(@NotNull Consumer<Integer> listener);

	void removeOnTrimMemoryListener(@NotNull Consumer<Integer> listener);
}
