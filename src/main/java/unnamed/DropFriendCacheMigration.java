/*
 * Drops the FriendCache table and then calls SearchHistoryMigrator.deleteAllTablesWith in one
 * transaction, so the two steps commit together or not at all.
 */
package unnamed;

import com.raizlabs.android.dbflow.sql.migration.BaseMigration;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class DropFriendCacheMigration extends BaseMigration {
   @Override
   public void migrate(@NotNull DatabaseWrapper database) {
      Intrinsics.checkNotNullParameter(database, "database");
      database.beginTransaction();

      try {
         database.execSQL("DROP TABLE IF EXISTS `FriendCache`");
         SearchHistoryMigrator.deleteAllTablesWith(database);
         // Reached only when both statements above returned normally; if either throws,
         // endTransaction runs without this mark and the work is not committed.
         database.setTransactionSuccessful();
      } finally {
         database.endTransaction();
      }

   }
}
