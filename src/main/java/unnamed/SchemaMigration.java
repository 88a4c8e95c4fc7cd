/*
 * DBFlow migration that runs MigrationHelper.migrate inside one database transaction.
 */
package unnamed;

import com.raizlabs.android.dbflow.sql.migration.BaseMigration;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class SchemaMigration extends BaseMigration {
    @Override
    public void migrate(@NotNull DatabaseWrapper db) {
        Intrinsics.checkNotNullParameter(db, "db");
        db.beginTransaction();

        try {
            MigrationHelper.migrate(db);
            // Reached only if migrate returns normally; on an exception endTransaction runs
            // without this mark, so SQLite rolls back every change.
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }

    }
}
