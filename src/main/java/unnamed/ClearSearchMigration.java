package unnamed;

import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.migration.BaseMigration;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

/**
 * Forum database upgrade step: empties the search history.
 */
public final class ClearSearchMigration extends BaseMigration {

    @Override
    public void migrate(DatabaseWrapper database) {
        // Deletes every row; the table itself stays.
        SQLite.delete(SearchHistory.class).query(database);
    }
}
