/*
 * DBFlow alter-table migration on LocalRecord's table that queues four TEXT column additions in
 * onPreMigrate. Each column is named from a CategoryVisitHistoryCacheAdapter property's cursor
 * key, so it matches the name that adapter reads. SQLite rejects adding a column name that already
 * exists.
 */
package unnamed;

import com.raizlabs.android.dbflow.sql.SQLiteType;
import com.raizlabs.android.dbflow.sql.migration.AlterTableMigration;

public final class AddTextColumnsMigration extends AlterTableMigration<LocalRecord> {

    public AddTextColumnsMigration() {
        super(LocalRecord.class);
    }

    @Override
    public void onPreMigrate() {
        super.onPreMigrate();
        addColumn(SQLiteType.TEXT, CategoryVisitHistoryCacheAdapter.categoryNameProperty.getCursorKey());
        addColumn(SQLiteType.TEXT, CategoryVisitHistoryCacheAdapter.categoryIconUrlProperty.getCursorKey());
        addColumn(SQLiteType.TEXT, CategoryVisitHistoryCacheAdapter.channelIdProperty.getCursorKey());
        addColumn(SQLiteType.TEXT, CategoryVisitHistoryCacheAdapter.channelNameProperty.getCursorKey());
    }
}
