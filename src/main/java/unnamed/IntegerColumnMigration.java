package unnamed;

import com.raizlabs.android.dbflow.sql.SQLiteType;
import com.raizlabs.android.dbflow.sql.migration.AlterTableMigration;

/**
 * Adds one INTEGER column to the Record table.
 */
public class IntegerColumnMigration extends AlterTableMigration<Record> {

    public IntegerColumnMigration() {
        super(Record.class);
    }

    @Override
    public void onPreMigrate() {
        super.onPreMigrate();
        // The column name comes from SavedPageAdapter's cursor key, so it matches the name used when
        // reading.
        addColumn(SQLiteType.INTEGER, SavedPageAdapter.THREAD_TYPE.getCursorKey());
    }
}
