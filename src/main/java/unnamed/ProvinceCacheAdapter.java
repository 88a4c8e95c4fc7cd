/*
 * Maps the SavedPageTag model onto a DBFlow table named ProvinceCache, with the key stored in
 * column id (the primary key) and the value in column name. It supplies the SQL text, binds model
 * fields to statement placeholders for insert, update and delete, reads rows back into new
 * instances, and resolves column names to properties. The placeholder order in each bind method
 * has to match the matching SQL string.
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

public final class ProvinceCacheAdapter extends ModelAdapter<SavedPageTag> {
    public static final Property<String> ID = new Property<>(SavedPageTag.class, "id");
    public static final Property<String> NAME = new Property<>(SavedPageTag.class, "name");
    /**
     * Filled in the static block with id then name, the same order as the table's columns.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES;

    public ProvinceCacheAdapter(DatabaseDefinition definition) {
        super(definition);
    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement statement, SavedPageTag model) {
        // The single placeholder is the id in the delete statement's WHERE clause.
        statement.bindStringOrNull(1, model.key);
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, SavedPageTag model, int start) {
        // Columns are bound at start + 1 and start + 2, so with start 0 the key fills the first
        // "?" of the insert and the value the second.
        statement.bindStringOrNull(start + 1, model.key);
        statement.bindStringOrNull(start + 2, model.value);
    }

    @Override
    public final void bindToInsertValues(ContentValues values, SavedPageTag model) {
        values.put("`id`", model.key);
        values.put("`name`", model.value);
    }

    @Override
    public final void bindToUpdateStatement(DatabaseStatement statement, SavedPageTag model) {
        statement.bindStringOrNull(1, model.key);
        statement.bindStringOrNull(2, model.value);
        // Slots 1 and 2 are the new values and slot 3 is the WHERE id; since both use model.key,
        // the row is found by its current key and the id stays the same.
        statement.bindStringOrNull(3, model.key);
    }

    @Override
    public final boolean exists(SavedPageTag model, DatabaseWrapper wrapper) {
        // Counts rows matching the id clause, so the answer depends only on the key and not on the
        // stored name.
        return SQLite.selectCountOf().from(SavedPageTag.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(SavedPageTag model) {
        OperatorGroup group = OperatorGroup.clause();
        group.and(ID.eq(model.key));
        return group;
    }

    @Override
    public final void loadFromCursor(FlowCursor cursor, SavedPageTag model) {
        model.key = cursor.getStringOrDefault("id");
        model.value = cursor.getStringOrDefault("name");
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public final String getCompiledStatementQuery() {
        // With INSERT OR REPLACE and the REPLACE conflict action, saving a model whose id already
        // exists overwrites that row rather than failing.
        return "INSERT OR REPLACE INTO `ProvinceCache`(`id`,`name`) VALUES (?,?)";
    }

    @Override
    public final String getCreationQuery() {
        return "CREATE TABLE IF NOT EXISTS `ProvinceCache`(`id` TEXT, `name` TEXT, PRIMARY KEY(`id`))";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `ProvinceCache` WHERE `id`=?";
    }

    @Override
    public final ConflictAction getInsertOnConflictAction() {
        return ConflictAction.REPLACE;
    }

    @Override
    public final Class<SavedPageTag> getModelClass() {
        return SavedPageTag.class;
    }

    @Override
    public final Property getProperty(String name) {
        // Names are backtick-quoted when needed, so "id" and "`id`" both resolve; any other column
        // name throws IllegalArgumentException.
        String formattedFieldName = QueryBuilder.quoteIfNeeded(name);
        switch (formattedFieldName) {
            case "`id`":
                return ID;
            case "`name`":
                return NAME;
            default:
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }

    @Override
    public final String getTableName() {
        return "`ProvinceCache`";
    }

    @Override
    public final String getUpdateStatementQuery() {
        return "UPDATE `ProvinceCache` SET `id`=?,`name`=? WHERE `id`=?";
    }

    @Override
    public final SavedPageTag newInstance() {
        return new SavedPageTag();
    }

    static {
        IProperty[] properties = new IProperty[]{ID, NAME};
        ALL_COLUMN_PROPERTIES = properties;
    }
}
