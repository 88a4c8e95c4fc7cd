/*
 * DBFlow migration that removes the CategoryCache table inside a single transaction.
 */
package unnamed;

import com.raizlabs.android.dbflow.sql.migration.BaseMigration;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import org.jetbrains.annotations.NotNull;

public final class CategoryCacheDropMigration extends BaseMigration {
   @Override
   public void migrate(@NotNull DatabaseWrapper database) {
      // The transaction is marked successful only after the DROP runs, so if execSQL throws,
      // endTransaction in the finally block rolls it back.
      database.beginTransaction();

      try {
         // IF EXISTS lets the migration run on databases where the table was never created or is
         // already gone.
         String sql = "DROP TABLE IF EXISTS `CategoryCache`";
         database.execSQL(sql);
         database.setTransactionSuccessful();
      } finally {
         database.endTransaction();
      }

   }
}
