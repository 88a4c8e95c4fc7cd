/*
 * Carries an enabled flag and, when built with the two-argument constructor, a non-null
 * configuration; with the one-argument constructor newConfig stays null.
 */
package unnamed;

import android.content.res.Configuration;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class ConfigurationChange {
    private final boolean enabled;
    @Nullable
    private Configuration newConfig;

    public ConfigurationChange(boolean z) {
        this.enabled = z;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    public ConfigurationChange(boolean z, @NotNull Configuration newConfig) {
        this(z);
        // A null configuration is rejected here, after this(z) has already set enabled.
        Intrinsics.checkNotNullParameter(newConfig, "newConfig");
        this.newConfig = newConfig;
    }
}
