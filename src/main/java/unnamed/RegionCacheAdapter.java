/*
 * Maps NamedValueModel's two string fields, key and value, to and from the `RegionCache` table,
 * where key is the primary key. The SQL strings below define the table and the insert, update and
 * delete statements, and each bind method fills the ? placeholders of one of those strings in
 * their order. loadFromCursor reads a row back into a model made by newInstance. Lookups by
 * identity (getPrimaryConditionClause, exists, update, delete) match on key alone.
 */
package unnamed;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.annotation.ConflictAction;
import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

/**
 * DBFlow adapter between NamedValueModel and the `RegionCache` table. 
 */
public final class RegionCacheAdapter extends ModelAdapter<NamedValueModel> {
    public static final Property<String> KEY = new Property<>(NamedValueModel.class, "key");
    public static final Property<String> VALUE = new Property<>(NamedValueModel.class, "value");
    public static final IProperty[] ALL_COLUMN_PROPERTIES;

    static {
        // Key comes first, then value, the same column order as the creation and insert queries.
        ALL_COLUMN_PROPERTIES = new IProperty[]{KEY, VALUE};
    }

    public RegionCacheAdapter(DatabaseDefinition definition) {
        super(definition);
    }

    @Override
    public final Class<NamedValueModel> getModelClass() {
        return NamedValueModel.class;
    }

    @Override
    public final String getTableName() {
        return "`RegionCache`";
    }

    @Override
    public final Property getProperty(String columnName) {
        // quoteIfNeeded adds backticks to a bare name, so both "key" and "`key`" reach the first
        // case; any other column name throws.
        String quotedName = QueryBuilder.quoteIfNeeded(columnName);
        switch (quotedName) {
            case "`key`":
                return KEY;
            case "`value`":
                return VALUE;
            default:
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, NamedValueModel model, int start) {
        // The start offset lets a caller place these two values after parameters of its own. With
        // start 0, key binds to index 1 and value to index 2, matching "(`key`,`value`) VALUES
        // (?,?)".
        statement.bindStringOrNull(start + 1, model.key);
        statement.bindStringOrNull(start + 2, model.value);
    }

    @Override
    public final void bindToInsertValues(ContentValues values, NamedValueModel model) {
        // The ContentValues keys are the backtick-quoted column names, as in the SQL strings.
        values.put("`key`", model.key);
        values.put("`value`", model.value);
    }

    @Override
    public final void bindToUpdateStatement(DatabaseStatement statement, NamedValueModel model) {
        // Indexes 1 and 2 fill the SET clause of the update query and index 3 fills its WHERE
        // clause.
        statement.bindStringOrNull(1, model.key);
        statement.bindStringOrNull(2, model.value);
        // The WHERE clause gets the same key that SET writes, so the row is found by the model's
        // current key and its key stays the same.
        statement.bindStringOrNull(3, model.key);
    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement statement, NamedValueModel model) {
        // Fills the single placeholder of the delete query, so only the row with this key is
        // removed.
        statement.bindStringOrNull(1, model.key);
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(NamedValueModel model) {
        OperatorGroup group = OperatorGroup.clause();
        // The condition holds the key alone; value plays no part in finding a row.
        group.and(KEY.eq(model.key));
        return group;
    }

    @Override
    public final boolean exists(NamedValueModel model, DatabaseWrapper wrapper) {
        // Counts rows from NamedValueModel's table that match the model's key.
        return SQLite.selectCountOf().from(NamedValueModel.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
    }

    @Override
    public final void loadFromCursor(FlowCursor cursor, NamedValueModel model) {
        // Columns are read by name, so their position in the cursor does not matter.
        model.key = cursor.getStringOrDefault("key");
        model.value = cursor.getStringOrDefault("value");
    }

    @Override
    public final NamedValueModel newInstance() {
        return new NamedValueModel();
    }

    @Override
    public final String getCreationQuery() {
        // IF NOT EXISTS lets the statement run again on an existing table without failing.
        return "CREATE TABLE IF NOT EXISTS `RegionCache`(`key` TEXT, `value` TEXT, PRIMARY KEY(`key`))";
    }

    @Override
    public final String getCompiledStatementQuery() {
        // OR REPLACE means inserting a key that is already present overwrites that row instead of
        // failing, in line with the REPLACE conflict action below.
        return "INSERT OR REPLACE INTO `RegionCache`(`key`,`value`) VALUES (?,?)";
    }

    @Override
    public final String getUpdateStatementQuery() {
        return "UPDATE `RegionCache` SET `key`=?,`value`=? WHERE `key`=?";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `RegionCache` WHERE `key`=?";
    }

    @Override
    public final ConflictAction getInsertOnConflictAction() {
        // Matches the OR REPLACE of the compiled insert query.
        return ConflictAction.REPLACE;
    }
}
