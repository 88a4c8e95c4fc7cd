package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Redeclares collect. The result may be null, and v32 is the last parameter.
 */
public interface AsyncFlow<T> extends co4<T> {

    @Override
    @Nullable
    Object collect(@NotNull do4<? super T> collector, @NotNull v32<?> continuation);
}
