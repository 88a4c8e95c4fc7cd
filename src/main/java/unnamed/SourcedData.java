/*
 * Extends the Compose Applier with getters for source info, data items, a key, a default value and
 * a raw value.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import androidx.compose.runtime.Applier;

public interface SourcedData extends Applier {
    @Nullable String getSourceInfo();
    @NotNull Iterable<Object> getData();
    @NotNull Object getKey();

    @Nullable Object getDefaultValue();

    @Nullable Object getRawValue();
}
