/*
 * Contract for reading a nullable Long by string key and registering a Preference.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface LongStore {
    @Nullable
    Long getLong(@NotNull String str);

    void register(@NotNull Preference preference);
}
