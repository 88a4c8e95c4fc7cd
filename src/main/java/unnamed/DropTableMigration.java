/*
 * Deletes every row of the MyCache table through a DBFlow delete query run on the supplied
 * database; the table itself stays, only its contents go.
 */
package unnamed;

import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.migration.BaseMigration;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class DropTableMigration
extends BaseMigration {
    @Override
    public void migrate(@NotNull DatabaseWrapper databaseWrapper) {
        Intrinsics.checkNotNullParameter(databaseWrapper, "database");
        SQLite.delete(MyCache.class).query(databaseWrapper);
    }
}
