/*
 * Maps each DefaultRenderer row of id, key, response and timestamp to SQL for DBFlow. It supplies
 * column properties for queries, statement and ContentValues binding for insert, update and
 * delete, and cursor loading for reads. The id is an autoincrement primary key: inserts leave it
 * out, and AutoIncrementModelSaver writes the new value back through updateAutoIncrement. Updates,
 * deletes and exists locate the row by that id. The binding methods must keep their parameter
 * positions in step with the query strings at the end of the class.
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

/**
 * DBFlow adapter between DefaultRenderer and the `SessionCache` table. 
 */
public final class SessionCacheAdapter extends ModelAdapter<DefaultRenderer> {
    /**
     * These column properties are used to build queries on the table, and ALL_COLUMN_PROPERTIES
     * lists them in column order.
     */
    public static final Property<Long> ID = new Property<>(DefaultRenderer.class, "id");
    public static final Property<String> KEY = new Property<>(DefaultRenderer.class, "key");
    public static final Property<String> RESPONSE = new Property<>(DefaultRenderer.class, "response");
    public static final Property<Long> TIMESTAMP = new Property<>(DefaultRenderer.class, "timestamp");
    public static final IProperty[] ALL_COLUMN_PROPERTIES;

    static {
        ALL_COLUMN_PROPERTIES = new IProperty[]{ID, KEY, RESPONSE, TIMESTAMP};
    }

    public SessionCacheAdapter(DatabaseDefinition definition) {
        super(definition);
    }

    @Override
    public final ModelSaver<DefaultRenderer> createSingleModelSaver() {
        return new AutoIncrementModelSaver<>();
    }

    @Override
    public final Class<DefaultRenderer> getModelClass() {
        return DefaultRenderer.class;
    }

    @Override
    public final String getTableName() {
        return "`SessionCache`";
    }

    @Override
    public final Property getProperty(String columnName) {
        // Quoting first lets callers pass either id or `id`, and both reach the same case.
        String quotedName = QueryBuilder.quoteIfNeeded(columnName);
        switch (quotedName) {
            case "`id`":
                return ID;
            case "`key`":
                return KEY;
            case "`response`":
                return RESPONSE;
            case "`timestamp`":
                return TIMESTAMP;
            default:
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }

    @Override
    public final void updateAutoIncrement(DefaultRenderer model, Number id) {
        // Receives the generated key after an autoincrement insert, so the model can later be
        // updated or deleted by id.
        model.id = id.longValue();
    }

    @Override
    public final Number getAutoIncrementingId(DefaultRenderer model) {
        return model.id;
    }

    @Override
    public final String getAutoIncrementingColumnName() {
        return "id";
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, DefaultRenderer model, int start) {
        // Positions are offset by start. With start 0, key, response and timestamp fill parameters
        // 1 to 3 of the insert query. With start 1, as bindToStatement passes, they fill 2 to 4
        // after the id.
        statement.bindStringOrNull(start + 1, model.key);
        statement.bindStringOrNull(start + 2, model.response);
        statement.bindLong(start + 3, model.timestamp);
    }

    @Override
    public final void bindToInsertValues(ContentValues values, DefaultRenderer model) {
        values.put("`key`", model.key);
        values.put("`response`", model.response);
        values.put("`timestamp`", model.timestamp);
    }

    @Override
    public final void bindToContentValues(ContentValues values, DefaultRenderer model) {
        // Unlike the insert values, these include id, then reuse bindToInsertValues for the other
        // three columns.
        values.put("`id`", model.id);
        bindToInsertValues(values, model);
    }

    @Override
    public final void bindToStatement(DatabaseStatement statement, DefaultRenderer model) {
        statement.bindLong(1, model.id);
        bindToInsertStatement(statement, model, 1);
    }

    @Override
    public final void bindToUpdateStatement(DatabaseStatement statement, DefaultRenderer model) {
        // The update query sets every column, id included, and then matches on id again in its
        // WHERE clause, so id is bound at 1 and at 5.
        statement.bindLong(1, model.id);
        statement.bindStringOrNull(2, model.key);
        statement.bindStringOrNull(3, model.response);
        statement.bindLong(4, model.timestamp);
        statement.bindLong(5, model.id);
    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement statement, DefaultRenderer model) {
        statement.bindLong(1, model.id);
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(DefaultRenderer model) {
        OperatorGroup group = OperatorGroup.clause();
        group.and(ID.eq(Long.valueOf(model.id)));
        return group;
    }

    @Override
    public final boolean exists(DefaultRenderer model, DatabaseWrapper wrapper) {
        // An id of 0 or less means the model was never saved, so no query runs. Otherwise a count
        // query on its id decides.
        return model.id > 0L && SQLite.selectCountOf().from(DefaultRenderer.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
    }

    @Override
    public final void loadFromCursor(FlowCursor cursor, DefaultRenderer model) {
        // The OrDefault getters give a default value in place of a null or absent column.
        model.id = cursor.getLongOrDefault("id");
        model.key = cursor.getStringOrDefault("key");
        model.response = cursor.getStringOrDefault("response");
        model.timestamp = cursor.getLongOrDefault("timestamp");
    }

    @Override
    public final DefaultRenderer newInstance() {
        return new DefaultRenderer();
    }

    @Override
    public final String getCreationQuery() {
        // AUTOINCREMENT keeps SQLite from reusing ids of deleted rows, and IF NOT EXISTS lets
        // creation run on an existing database.
        return "CREATE TABLE IF NOT EXISTS `SessionCache`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `key` TEXT, `response` TEXT, `timestamp` INTEGER)";
    }

    @Override
    public final String getInsertStatementQuery() {
        // Leaves id out so SQLite assigns it, matching bindToInsertStatement with start 0.
        return "INSERT INTO `SessionCache`(`key`,`response`,`timestamp`) VALUES (?,?,?)";
    }

    @Override
    public final String getCompiledStatementQuery() {
        // Carries an explicit id first, matching bindToStatement's layout of id at 1 and the other
        // columns from 2.
        return "INSERT INTO `SessionCache`(`id`,`key`,`response`,`timestamp`) VALUES (?,?,?,?)";
    }

    @Override
    public final String getUpdateStatementQuery() {
        return "UPDATE `SessionCache` SET `id`=?,`key`=?,`response`=?,`timestamp`=? WHERE `id`=?";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `SessionCache` WHERE `id`=?";
    }
}
