/*
 * Alters the UserCache table by adding a TEXT column named by ACCOUNT_KEY's cursor key, declared
 * in onPreMigrate after the parent's setup.
 */
package unnamed;

import com.raizlabs.android.dbflow.sql.SQLiteType;
import com.raizlabs.android.dbflow.sql.migration.AlterTableMigration;

public class UserCacheMigration extends AlterTableMigration<UserCache> {

    public UserCacheMigration(Class<UserCache> table) {
        super(table);
    }

    @Override
    public void onPreMigrate() {
        super.onPreMigrate();

        addColumn(SQLiteType.TEXT, UserCacheModelAdapter.ACCOUNT_KEY.getCursorKey());
    }
}
