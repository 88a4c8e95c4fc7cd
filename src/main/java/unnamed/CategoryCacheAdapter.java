/*
 * Maps DbRecord objects to rows of the CategoryCache table, whose three text columns key, value
 * and label have key as primary key. DBFlow calls these methods. The bind methods fill prepared
 * statements from a model's fields in column order, loadFromCursor reads a row back into a model,
 * and the query strings define the statements those bindings fill. Inserts use INSERT OR REPLACE,
 * so saving a record whose key already exists overwrites that row instead of failing.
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
 * DBFlow adapter between DbRecord and the `CategoryCache` table. 
 */
public final class CategoryCacheAdapter extends ModelAdapter<DbRecord> {
    public static final Property<String> KEY = new Property<>(DbRecord.class, "key");
    public static final Property<String> VALUE = new Property<>(DbRecord.class, "value");
    public static final Property<String> LABEL = new Property<>(DbRecord.class, "label");
    /**
     * Ordered as the table's columns and as the placeholders in the insert statement.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES;

    static {
        ALL_COLUMN_PROPERTIES = new IProperty[]{KEY, VALUE, LABEL};
    }

    public CategoryCacheAdapter(DatabaseDefinition definition) {
        super(definition);
    }

    @Override
    public final Class<DbRecord> getModelClass() {
        return DbRecord.class;
    }

    @Override
    public final String getTableName() {
        return "`CategoryCache`";
    }

    @Override
    public final Property getProperty(String columnName) {
        // The name is quoted first, so both "key" and "`key`" reach the same case; any other name
        // throws.
        String quotedName = QueryBuilder.quoteIfNeeded(columnName);
        switch (quotedName) {
            case "`key`":
                return KEY;
            case "`value`":
                return VALUE;
            case "`label`":
                return LABEL;
            default:
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, DbRecord model, int start) {
        // Placeholders are 1-based and offset by start: with start 0 the three values fill
        // positions 1, 2 and 3 of the insert statement.
        statement.bindStringOrNull(start + 1, model.key);
        statement.bindStringOrNull(start + 2, model.value);
        statement.bindStringOrNull(start + 3, model.label);
    }

    @Override
    public final void bindToInsertValues(ContentValues values, DbRecord model) {
        values.put("`key`", model.key);
        values.put("`value`", model.value);
        values.put("`label`", model.label);
    }

    @Override
    public final void bindToUpdateStatement(DatabaseStatement statement, DbRecord model) {
        // Positions 1 to 3 are the SET columns and position 4 is the WHERE key. Both take
        // model.key, so the row updated is the one with the model's current key.
        statement.bindStringOrNull(1, model.key);
        statement.bindStringOrNull(2, model.value);
        statement.bindStringOrNull(3, model.label);
        statement.bindStringOrNull(4, model.key);
    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement statement, DbRecord model) {
        statement.bindStringOrNull(1, model.key);
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(DbRecord model) {
        // The clause matches on key alone, since key is the primary key; exists relies on it.
        OperatorGroup group = OperatorGroup.clause();
        group.and(KEY.eq(model.key));
        return group;
    }

    @Override
    public final boolean exists(DbRecord model, DatabaseWrapper wrapper) {
        // Counts the rows that match the model's key and is true when at least one exists.
        return SQLite.selectCountOf().from(DbRecord.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
    }

    @Override
    public final void loadFromCursor(FlowCursor cursor, DbRecord model) {
        // Columns are read by name, so their order in the cursor does not matter.
        model.key = cursor.getStringOrDefault("key");
        model.value = cursor.getStringOrDefault("value");
        model.label = cursor.getStringOrDefault("label");
    }

    @Override
    public final DbRecord newInstance() {
        return new DbRecord();
    }

    @Override
    public final String getCreationQuery() {
        // IF NOT EXISTS lets this run again on an existing database without error.
        return "CREATE TABLE IF NOT EXISTS `CategoryCache`(`key` TEXT, `value` TEXT, `label` TEXT, PRIMARY KEY(`key`))";
    }

    @Override
    public final String getCompiledStatementQuery() {
        return "INSERT OR REPLACE INTO `CategoryCache`(`key`,`value`,`label`) VALUES (?,?,?)";
    }

    @Override
    public final String getUpdateStatementQuery() {
        return "UPDATE `CategoryCache` SET `key`=?,`value`=?,`label`=? WHERE `key`=?";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `CategoryCache` WHERE `key`=?";
    }

    @Override
    public final ConflictAction getInsertOnConflictAction() {
        return ConflictAction.REPLACE;
    }
}
