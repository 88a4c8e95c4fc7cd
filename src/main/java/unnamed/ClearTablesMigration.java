/*
 * Empties the MyCache and NameFilter tables by deleting every row from each, in that order, while
 * leaving both tables and their schemas in place.
 */
package unnamed;

import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.migration.BaseMigration;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class ClearTablesMigration extends BaseMigration {
   @Override
   public void migrate(@NotNull DatabaseWrapper database) {
      Intrinsics.checkNotNullParameter(database, "database");
      SQLite.delete(MyCache.class).query(database);
      SQLite.delete(NameFilter.class).query(database);
   }
}
