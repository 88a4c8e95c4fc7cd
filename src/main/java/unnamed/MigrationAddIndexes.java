/*
 * Database migration that runs SearchHistoryMigrator's table deletion inside a single transaction.
 */
package unnamed;

import com.raizlabs.android.dbflow.sql.migration.BaseMigration;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

public class MigrationAddIndexes extends BaseMigration {

    @Override
    public void migrate(DatabaseWrapper databaseWrapper) {
        databaseWrapper.beginTransaction();
        try {
            SearchHistoryMigrator.deleteAllTablesWith(databaseWrapper);

            // Marking success before endTransaction makes the work commit; if the deletion throws,
            // this line is skipped and the finally block ends the transaction without committing.
            databaseWrapper.setTransactionSuccessful();
        } finally {
            databaseWrapper.endTransaction();
        }
    }

}
