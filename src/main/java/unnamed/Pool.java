/*
 * Exposes a nullable current item and a test for whether an item is accepted.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface Pool<T> {
    @Nullable
    T current();

    boolean accepts(@NotNull T t);
}
