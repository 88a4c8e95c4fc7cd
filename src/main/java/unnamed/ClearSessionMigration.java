/*
 * Database migration step that empties the MyCache table when DBFlow runs it.
 */
package unnamed;

import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.migration.BaseMigration;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class ClearSessionMigration extends BaseMigration {
    @Override
    public void migrate(@NotNull DatabaseWrapper database) {
        Intrinsics.checkNotNullParameter(database, "database");
        // The delete has no where-clause, so every MyCache row is removed, whatever it holds.
        SQLite.delete(MyCache.class).query(database);
    }
}
