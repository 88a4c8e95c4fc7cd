/*
 * Database migration step that empties the LocalRecord table when DBFlow runs it.
 */
package unnamed;

import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.migration.BaseMigration;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class ClearUserDataMigration extends BaseMigration {
    @Override
    public void migrate(@NotNull DatabaseWrapper database) {
        Intrinsics.checkNotNullParameter(database, "database");
        // No where-clause is added, so each LocalRecord row is removed, and an already empty table
        // is left as it is.
        SQLite.delete(LocalRecord.class).query(database);
    }
}
