/*
 * Drops three cache tables if they exist and then runs SearchHistoryMigrator.deleteAllTablesWith,
 * all inside one database transaction.
 */
package unnamed;

import com.raizlabs.android.dbflow.sql.migration.BaseMigration;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

public class DropCacheTablesMigration extends BaseMigration {
   @Override
   public void migrate(DatabaseWrapper database) {
      database.beginTransaction();

      try {
         database.execSQL("DROP TABLE IF EXISTS `ForumThreadCache`");
         database.execSQL("DROP TABLE IF EXISTS `SpecialEventCache`");
         database.execSQL("DROP TABLE IF EXISTS `ContentCache`");
         SearchHistoryMigrator.deleteAllTablesWith(database);
         // This is reached only after every step succeeds; if any of them throws, endTransaction
         // in finally ends the transaction without it being marked successful.
         database.setTransactionSuccessful();
      } finally {
         database.endTransaction();
      }
   }
}
