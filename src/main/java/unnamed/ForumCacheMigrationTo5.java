package unnamed;

import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.migration.BaseMigration;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

/**
 * Structured database upgrade step: empties the province forum cache, so it is fetched again.
 */
public final class ForumCacheMigrationTo5 extends BaseMigration {

    @Override
    public void migrate(DatabaseWrapper database) {
        // Deletes every row; the table itself stays.
        SQLite.delete(ProvinceForumCache.class).query(database);
    }
}
