/*
 * Builds a FrameworkDatabaseOpenHelper from a Configuration, passing on its context, name,
 * callback, no-backup-directory flag and data-loss-on-recovery flag unchanged.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class ConfigurationFactory implements DatabaseOpenHelper.Factory {
    @Override
    @NotNull
    public DatabaseOpenHelper create(@NotNull DatabaseOpenHelper.Configuration configuration) {
        Intrinsics.checkNotNullParameter(configuration, "configuration");
        return new FrameworkDatabaseOpenHelper(configuration.context, configuration.name, configuration.callback, configuration.useNoBackupDirectory, configuration.allowDataLossOnRecovery);
    }
}
