package unnamed;

import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.migration.BaseMigration;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import org.jetbrains.annotations.NotNull;

/**
 * Migration that deletes all rows of two tables.
 */
public final class DeleteTablesMigration extends BaseMigration {

    @Override
    public void migrate(@NotNull DatabaseWrapper database) {
        // Deletes rows only, and both tables keep their schema. MyCache is cleared before
        // UserConnectionCache.
        SQLite.delete(MyCache.class).query(database);
        SQLite.delete(UserConnectionCache.class).query(database);
    }
}
