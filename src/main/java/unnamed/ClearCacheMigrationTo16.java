/*
 * Schema migration that runs SearchHistoryMigrator's table deletion inside a single database
 * transaction.
 */
package unnamed;

import com.raizlabs.android.dbflow.sql.migration.BaseMigration;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

public class ClearCacheMigrationTo16 extends BaseMigration {

    @Override
    public void migrate(DatabaseWrapper database) {
        database.beginTransaction();
        try {
            SearchHistoryMigrator.deleteAllTablesWith(database);
            // This is reached only if the deletion throws nothing; endTransaction in the finally
            // block then commits, and otherwise it rolls the work back.
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}
