/*
 * Runs SearchHistoryMigrator.deleteAllTablesWith as a database migration inside a single
 * transaction.
 */
package unnamed;

import com.raizlabs.android.dbflow.sql.migration.BaseMigration;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class ClearCacheMigrationTo21 extends BaseMigration {
    @Override
    public void migrate(@NotNull DatabaseWrapper database) {
        Intrinsics.checkNotNullParameter(database, "database");

        database.beginTransaction();

        try {
            SearchHistoryMigrator.deleteAllTablesWith(database);
            // Success is marked only after the helper returns. If it throws, this step is skipped,
            // and endTransaction in the finally block ends the transaction without committing.
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}
