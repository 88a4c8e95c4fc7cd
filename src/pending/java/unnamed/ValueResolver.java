package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Retrieves or produces a value V of an object of type T considering the context
 * passed as second parameter.
 */
public interface ValueResolver<T, V> {
	
	/**
	 * Arguments must not be null; the result may be.
	 */
	@Nullable
	public V resolve(@NotNull final T t, @NotNull final ContextHolder context);
}
