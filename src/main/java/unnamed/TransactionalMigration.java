/*
 * Database migration that deletes tables through SearchHistoryMigrator inside one transaction. The
 * transaction is marked successful only after the deletion returns; if the deletion throws, the
 * finally block still ends the transaction, unmarked.
 */
package unnamed;

import com.raizlabs.android.dbflow.sql.migration.BaseMigration;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class TransactionalMigration extends BaseMigration {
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
