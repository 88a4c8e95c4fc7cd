/*
 * Database migration that, inside one transaction, drops the VisitorMessageCache table and then
 * calls SearchHistoryMigrator.deleteAllTablesWith on the same database.
 */
package unnamed;

import com.raizlabs.android.dbflow.sql.migration.BaseMigration;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class CacheTableMigration extends BaseMigration {
    @Override
    public void migrate(@NotNull DatabaseWrapper databaseWrapper) {
        Intrinsics.checkNotNullParameter(databaseWrapper, "database");
        databaseWrapper.beginTransaction();
        try {
            databaseWrapper.execSQL("DROP TABLE IF EXISTS `VisitorMessageCache`");
            SearchHistoryMigrator.deleteAllTablesWith(databaseWrapper);
            // Reached only if both steps finish without throwing; endTransaction in finally then
            // commits, while an exception leaves the transaction rolled back.
            databaseWrapper.setTransactionSuccessful();
        } finally {
            databaseWrapper.endTransaction();
        }
    }
}
