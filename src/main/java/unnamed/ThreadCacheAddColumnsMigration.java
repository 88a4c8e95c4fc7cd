/*
 * Adds three TEXT columns to the ThreadHistoryEntry table, taking each column name from a
 * ThreadHistoryCacheAdapter property's cursor key, and queues them after the base class's own
 * pre-migration step.
 */
package unnamed;

import com.raizlabs.android.dbflow.sql.SQLiteType;
import com.raizlabs.android.dbflow.sql.migration.AlterTableMigration;

public final class ThreadCacheAddColumnsMigration extends AlterTableMigration<ThreadHistoryEntry> {
  public ThreadCacheAddColumnsMigration() {
    super(ThreadHistoryEntry.class);
  }

  @Override
  public void onPreMigrate() {
    super.onPreMigrate();
    addColumn(SQLiteType.TEXT, ThreadHistoryCacheAdapter.CHANNEL_ID.getCursorKey());
    addColumn(SQLiteType.TEXT, ThreadHistoryCacheAdapter.CHANNEL_NAME.getCursorKey());
    addColumn(SQLiteType.TEXT, ThreadHistoryCacheAdapter.IS_CENSORED.getCursorKey());
  }
}
