/*
 * A database migration that runs SearchHistoryMigrator.deleteAllTablesWith on the database inside
 * one transaction.
 */
package unnamed;

import com.raizlabs.android.dbflow.sql.migration.BaseMigration;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class ClearCacheMigrationTo25 extends BaseMigration {
   @Override
   public void migrate(@NotNull DatabaseWrapper database) {
      Intrinsics.checkNotNullParameter(database, "database");
      // If deleteAllTablesWith throws, setTransactionSuccessful is skipped. The finally block then
      // ends the transaction unmarked, so its changes are not committed.
      database.beginTransaction();

      try {
         SearchHistoryMigrator.deleteAllTablesWith(database);
         database.setTransactionSuccessful();
      } finally {
         database.endTransaction();
      }

   }
}
