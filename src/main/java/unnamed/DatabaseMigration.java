package unnamed;

import com.raizlabs.android.dbflow.sql.migration.BaseMigration;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

public class DatabaseMigration extends BaseMigration {

    @Override
    public void migrate(DatabaseWrapper database) {
        // explicitly begin database transaction so that
        // any database error can trigger rollback
        database.beginTransaction();
        try {
            SearchHistoryMigrator.deleteAllTablesWith(database);
            database.setTransactionSuccessful();
        } finally {
            // Runs on every path, so the transaction is never left open. Without
            // setTransactionSuccessful the work is rolled back.
            database.endTransaction();
        }
    }
}
