/*
 * Carries an enabled flag and, when built with the two-argument constructor, a non-null
 * Configuration. The one-argument constructor leaves configuration null, and only the flag has a
 * getter.
 */
package unnamed;

import android.content.res.Configuration;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class ConfigurationChange2 {

    private final boolean enabled;

    @Nullable
    private Configuration configuration;

    public ConfigurationChange2(boolean z) {
        enabled = z;
    }

    public final boolean isEnabled() {
        return enabled;
    }

    public ConfigurationChange2(boolean z, @NotNull Configuration newConfig) {
        this(z);
        Intrinsics.checkNotNullParameter(newConfig, "newConfig");
        configuration = newConfig;
    }
}
