/*
 * Wraps MigrationHelper.migrate in one database transaction when DBFlow runs this migration.
 */
package unnamed;

import com.raizlabs.android.dbflow.sql.migration.BaseMigration;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

public class TransactionalMigration3 extends BaseMigration {
    @Override
    public void migrate(DatabaseWrapper databaseWrapper) {
        databaseWrapper.beginTransaction();

        try {
            MigrationHelper.migrate(databaseWrapper);
            // Reached only if migrate returns normally; otherwise endTransaction rolls the work
            // back.
            databaseWrapper.setTransactionSuccessful();
        } finally {
            databaseWrapper.endTransaction();
        }
    }
}
