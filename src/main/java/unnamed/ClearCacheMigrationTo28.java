package unnamed;

import com.raizlabs.android.dbflow.sql.migration.BaseMigration;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import org.jetbrains.annotations.NotNull;

public final class ClearCacheMigrationTo28 extends BaseMigration {

    @Override
    public void migrate(@NotNull DatabaseWrapper database) {
        // Using beginTransaction means writing all or nothing
        database.beginTransaction();
        try {
            // If this throws, setTransactionSuccessful is skipped and endTransaction rolls
            // everything back.
            SearchHistoryMigrator.deleteAllTablesWith(database);
            database.setTransactionSuccessful();

        } finally {
            // You must always call endTransaction to commit the changes.
            // It should wrap the setTransactionSuccessful call.
            database.endTransaction();
        }
    }
}
