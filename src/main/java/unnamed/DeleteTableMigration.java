/*
 * Migration step that, when run, removes all WalletCache rows through a DBFlow delete query on the
 * given database.
 */
package unnamed;

import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.migration.BaseMigration;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class DeleteTableMigration extends BaseMigration {

    @Override
    public void migrate(@NotNull DatabaseWrapper database) {
        // Fails on a null database before any query runs.
        Intrinsics.checkNotNullParameter(database, "database");
        // Deletes every row of WalletCache. The table itself stays.
        SQLite.delete(WalletCache.class).query(database);
    }

}
