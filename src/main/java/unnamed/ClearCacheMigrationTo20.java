/*
 * Database migration that deletes tables through SearchHistoryMigrator inside one transaction. The
 * work is committed only if that call returns without throwing, and endTransaction runs either
 * way.
 */
package unnamed;

import com.raizlabs.android.dbflow.sql.migration.BaseMigration;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class ClearCacheMigrationTo20 extends BaseMigration {
  @Override
  public void migrate(@NotNull DatabaseWrapper database) {
    Intrinsics.checkNotNullParameter(database, "database");
    database.beginTransaction();
    try {
      SearchHistoryMigrator.deleteAllTablesWith(database);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }
}
