/*
 * Adds one TEXT column, named by the isShownProperty cursor key, to the ChannelCache table when
 * DBFlow runs this migration.
 */
package unnamed;

import com.raizlabs.android.dbflow.sql.SQLiteType;
import com.raizlabs.android.dbflow.sql.migration.AlterTableMigration;

public final class AddTextColumnMigration extends AlterTableMigration<ChannelCache> {


    public AddTextColumnMigration() {
        super(ChannelCache.class);
    }

    @Override
    public void onPreMigrate() {
        super.onPreMigrate();
        SQLiteType sQLiteType = SQLiteType.TEXT;
        // The column is queued in onPreMigrate so it is part of the migration's ALTER statements.
        addColumn(sQLiteType, ChannelCacheAdapter.isShownProperty.getCursorKey());
    }
}
