/*
 * DBFlow model adapter that maps WalletCache objects to the WalletCache table, whose columns are
 * id, key, response and timestamp, with id as an autoincrementing primary key. It supplies the SQL
 * text for create, insert, update and delete, and binds object fields to those statements'
 * placeholders and to ContentValues. It also reads rows back from a cursor and writes the
 * generated id into the object after an insert. Placeholder positions in each bind method must
 * stay aligned with the column order of the matching query string.
 */
package unnamed;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.sql.saveable.AutoIncrementModelSaver;
import com.raizlabs.android.dbflow.sql.saveable.ModelSaver;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

public final class WalletCacheAdapter extends ModelAdapter<WalletCache> {
    /**
     * Column properties in table order; allColumnProperties keeps that same order.
     */
    public static final Property<Long> idProperty = new Property<>(WalletCache.class, "id");
    public static final Property<String> keyProperty = new Property<>(WalletCache.class, "key");
    public static final Property<String> responseProperty = new Property<>(WalletCache.class, "response");
    public static final Property<Long> timestampProperty = new Property<>(WalletCache.class, "timestamp");
    public static final IProperty[] allColumnProperties = {idProperty, keyProperty, responseProperty, timestampProperty};

    public WalletCacheAdapter(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final void bindToContentValues(ContentValues contentValues, WalletCache walletCache) {
        // Full-row values: id first, then the three non-key columns shared with the insert path.
        contentValues.put("`id`", Long.valueOf(walletCache.id));
        bindToInsertValues(contentValues, walletCache);
    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement databaseStatement, WalletCache walletCache) {
        databaseStatement.bindLong(1, walletCache.id);
    }

    /**
     * Binds key, response and timestamp at positions i+1 to i+3, so the offset decides where they
     * land. An offset of 0 fills the three placeholders of getInsertStatementQuery, and an offset
     * of 1 fills positions 2 to 4 after id, as bindToStatement uses it.
     */
    @Override
    public final void bindToInsertStatement(DatabaseStatement databaseStatement, WalletCache walletCache, int i) {
        databaseStatement.bindStringOrNull(i + 1, walletCache.key);
        databaseStatement.bindStringOrNull(i + 2, walletCache.response);
        databaseStatement.bindLong(i + 3, walletCache.timestamp);
    }

    @Override
    public final ModelSaver<WalletCache> createSingleModelSaver() {
        // The autoincrement saver pairs with getAutoIncrementingColumnName and updateAutoIncrement
        // so that an inserted row's generated id is copied back into the object.
        return new AutoIncrementModelSaver<>();
    }

    @Override
    public final void bindToInsertValues(ContentValues contentValues, WalletCache walletCache) {
        // id is left out so that an insert lets the AUTOINCREMENT column assign it.
        contentValues.put("`key`", walletCache.key);
        contentValues.put("`response`", walletCache.response);
        contentValues.put("`timestamp`", Long.valueOf(walletCache.timestamp));
    }

    @Override
    public final void bindToStatement(DatabaseStatement databaseStatement, WalletCache walletCache) {
        // Position 1 is id, matching the four placeholders of getCompiledStatementQuery; the
        // remaining columns are bound at an offset of 1.
        databaseStatement.bindLong(1, walletCache.id);
        bindToInsertStatement(databaseStatement, walletCache, 1);
    }

    @Override
    public final void bindToUpdateStatement(DatabaseStatement databaseStatement, WalletCache walletCache) {
        // id is bound twice, at 1 for the SET list and at 5 for the WHERE clause of
        // getUpdateStatementQuery, so the row is matched by the same id it is rewritten with.
        databaseStatement.bindLong(1, walletCache.id);
        databaseStatement.bindStringOrNull(2, walletCache.key);
        databaseStatement.bindStringOrNull(3, walletCache.response);
        databaseStatement.bindLong(4, walletCache.timestamp);
        databaseStatement.bindLong(5, walletCache.id);
    }

    @Override
    public final boolean exists(WalletCache walletCache, DatabaseWrapper databaseWrapper) {
        // An id of 0 or below counts as unsaved and returns false without querying; otherwise a
        // count query on the primary-key clause decides.
        return walletCache.id > 0 && SQLite.selectCountOf().from(WalletCache.class).where(getPrimaryConditionClause(walletCache)).hasData(databaseWrapper);
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return allColumnProperties;
    }

    @Override
    public final String getAutoIncrementingColumnName() {
        return "id";
    }

    @Override
    public final String getCompiledStatementQuery() {
        return "INSERT INTO `WalletCache`(`id`,`key`,`response`,`timestamp`) VALUES (?,?,?,?)";
    }

    @Override
    public final String getCreationQuery() {
        return "CREATE TABLE IF NOT EXISTS `WalletCache`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `key` TEXT, `response` TEXT, `timestamp` INTEGER)";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `WalletCache` WHERE `id`=?";
    }

    @Override
    public final String getInsertStatementQuery() {
        return "INSERT INTO `WalletCache`(`key`,`response`,`timestamp`) VALUES (?,?,?)";
    }

    @Override
    public final Class<WalletCache> getModelClass() {
        return WalletCache.class;
    }

    @Override
    public final Property getProperty(String str) {
        // Normalises the name to its backtick-quoted form before matching, so "key" and "`key`"
        // both resolve to keyProperty; any other name throws IllegalArgumentException.
        String quoteIfNeeded = QueryBuilder.quoteIfNeeded(str);
        switch (quoteIfNeeded) {
            case "`id`":
                return idProperty;
            case "`key`":
                return keyProperty;
            case "`response`":
                return responseProperty;
            case "`timestamp`":
                return timestampProperty;
            default:
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }

    @Override
    public final String getTableName() {
        return "`WalletCache`";
    }

    @Override
    public final String getUpdateStatementQuery() {
        return "UPDATE `WalletCache` SET `id`=?,`key`=?,`response`=?,`timestamp`=? WHERE `id`=?";
    }

    @Override
    public final Number getAutoIncrementingId(WalletCache walletCache) {
        return Long.valueOf(walletCache.id);
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(WalletCache walletCache) {
        // Rows are matched on id alone.
        OperatorGroup clause = OperatorGroup.clause();
        clause.and(idProperty.eq(Long.valueOf(walletCache.id)));
        return clause;
    }

    @Override
    public final void loadFromCursor(FlowCursor flowCursor, WalletCache walletCache) {
        // The OrDefault getters fall back to a default value when a column is missing from the
        // cursor, instead of failing.
        walletCache.id = flowCursor.getLongOrDefault("id");
        walletCache.key = flowCursor.getStringOrDefault("key");
        walletCache.response = flowCursor.getStringOrDefault("response");
        walletCache.timestamp = flowCursor.getLongOrDefault("timestamp");
    }

    @Override
    public final WalletCache newInstance() {
        return new WalletCache();
    }

    @Override
    public final void updateAutoIncrement(WalletCache walletCache, Number number) {
        // The generated key is stored as a long.
        walletCache.id = number.longValue();
    }
}
