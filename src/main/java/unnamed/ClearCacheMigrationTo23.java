package unnamed;

import com.raizlabs.android.dbflow.sql.migration.BaseMigration;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

/**
 * Cache database upgrade step: empties the cached-response tables, so responses stored in the old format are fetched again.
 */
public final class ClearCacheMigrationTo23 extends BaseMigration {

    @Override
    public void migrate(DatabaseWrapper database) {
        // All deletions commit together; if one throws, endTransaction rolls them all back.
        database.beginTransaction();
        try {
            SearchHistoryMigrator.deleteAllTablesWith(database);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}
