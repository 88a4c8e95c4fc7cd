/*
 * Maps NameCategoryCondition objects to rows of the PrivateMessageCache table for DBFlow. Each
 * column has a static Property, and fixed SQL texts serve create, insert, update and delete. Bind
 * methods copy fields into statements or ContentValues in the column order those texts expect.
 * loadFromCursor reads a row back into an object. The model's name and category fields live in the
 * pm_id and pm_folder_id columns, and id is the auto-increment primary key that is left out of the
 * plain insert.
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

public final class PrivateMessageCacheAdapter extends ModelAdapter<NameCategoryCondition> {
    /**
     * Listed in table column order: id, key, response, timestamp, pm_id, pm_folder_id.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES;
    public static final Property<Long> ID;
    public static final Property<String> KEY;
    public static final Property<String> PM_FOLDER_ID;
    public static final Property<String> PM_ID;
    public static final Property<String> RESPONSE;
    public static final Property<Long> TIMESTAMP;

    static {
        // Properties use bare column names; getProperty takes either quoted or unquoted names and
        // compares them in quoted form.
        Property<Long> property = new Property<>(NameCategoryCondition.class, "id");
        ID = property;
        Property<String> property2 = new Property<>(NameCategoryCondition.class, "key");
        KEY = property2;
        Property<String> property3 = new Property<>(NameCategoryCondition.class, "response");
        RESPONSE = property3;
        Property<Long> property4 = new Property<>(NameCategoryCondition.class, "timestamp");
        TIMESTAMP = property4;
        Property<String> property5 = new Property<>(NameCategoryCondition.class, "pm_id");
        PM_ID = property5;
        Property<String> property6 = new Property<>(NameCategoryCondition.class, "pm_folder_id");
        PM_FOLDER_ID = property6;
        ALL_COLUMN_PROPERTIES = new IProperty[]{property, property2, property3, property4, property5, property6};
    }

    public PrivateMessageCacheAdapter(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final void bindToContentValues(ContentValues contentValues, NameCategoryCondition nameCategoryCondition) {
        // Adds id first and then reuses the insert values, so this content includes the primary
        // key and bindToInsertValues does not.
        contentValues.put("`id`", Long.valueOf(nameCategoryCondition.id));
        bindToInsertValues(contentValues, nameCategoryCondition);
    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement databaseStatement, NameCategoryCondition nameCategoryCondition) {
        // Fills the single placeholder of the delete query's WHERE clause.
        databaseStatement.bindLong(1, nameCategoryCondition.id);
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement databaseStatement, NameCategoryCondition nameCategoryCondition, int i) {
        // Placeholders start at i + 1, so i = 0 fills slots 1 to 5 of the insert query and i = 1
        // fills slots 2 to 6 of the compiled query after id. The order must stay key, response,
        // timestamp, pm_id, pm_folder_id.
        databaseStatement.bindStringOrNull(i + 1, nameCategoryCondition.key);
        databaseStatement.bindStringOrNull(i + 2, nameCategoryCondition.response);
        databaseStatement.bindLong(i + 3, nameCategoryCondition.timestamp);
        // name is stored in the pm_id column and category in the pm_folder_id column.
        databaseStatement.bindStringOrNull(i + 4, nameCategoryCondition.name);
        databaseStatement.bindStringOrNull(i + 5, nameCategoryCondition.category);
    }

    @Override
    public final ModelSaver<NameCategoryCondition> createSingleModelSaver() {
        // Auto-increment saving matches getAutoIncrementingColumnName and updateAutoIncrement
        // below.
        return new AutoIncrementModelSaver<>();
    }

    @Override
    public final void bindToInsertValues(ContentValues contentValues, NameCategoryCondition nameCategoryCondition) {
        // Column keys carry backticks to match the quoted names in the SQL texts; id is left out
        // so the database assigns it.
        contentValues.put("`key`", nameCategoryCondition.key);
        contentValues.put("`response`", nameCategoryCondition.response);
        contentValues.put("`timestamp`", Long.valueOf(nameCategoryCondition.timestamp));
        contentValues.put("`pm_id`", nameCategoryCondition.name);
        contentValues.put("`pm_folder_id`", nameCategoryCondition.category);
    }

    @Override
    public final void bindToStatement(DatabaseStatement databaseStatement, NameCategoryCondition nameCategoryCondition) {
        // Binds six values for the compiled query: id at slot 1, then the insert values at slots 2
        // to 6.
        databaseStatement.bindLong(1, nameCategoryCondition.id);
        bindToInsertStatement(databaseStatement, nameCategoryCondition, 1);
    }

    @Override
    public final void bindToUpdateStatement(DatabaseStatement databaseStatement, NameCategoryCondition nameCategoryCondition) {
        // The update query has seven placeholders: six SET values in column order, then id again
        // at slot 7 for the WHERE clause.
        databaseStatement.bindLong(1, nameCategoryCondition.id);
        databaseStatement.bindStringOrNull(2, nameCategoryCondition.key);
        databaseStatement.bindStringOrNull(3, nameCategoryCondition.response);
        databaseStatement.bindLong(4, nameCategoryCondition.timestamp);
        databaseStatement.bindStringOrNull(5, nameCategoryCondition.name);
        databaseStatement.bindStringOrNull(6, nameCategoryCondition.category);
        databaseStatement.bindLong(7, nameCategoryCondition.id);
    }

    @Override
    public final boolean exists(NameCategoryCondition nameCategoryCondition, DatabaseWrapper databaseWrapper) {
        // An id of 0 or below returns false without a query; otherwise the result depends on
        // whether a row with the same id exists.
        return nameCategoryCondition.id > 0 && SQLite.selectCountOf().from(NameCategoryCondition.class).where(getPrimaryConditionClause(nameCategoryCondition)).hasData(databaseWrapper);
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public final String getAutoIncrementingColumnName() {
        return "id";
    }

    @Override
    public final String getCompiledStatementQuery() {
        // The compiled form includes id and has six placeholders, which bindToStatement fills.
        return "INSERT INTO `PrivateMessageCache`(`id`,`key`,`response`,`timestamp`,`pm_id`,`pm_folder_id`) VALUES (?,?,?,?,?,?)";
    }

    @Override
    public final String getCreationQuery() {
        // AUTOINCREMENT on id lets the database assign ids for inserts that omit the column.
        return "CREATE TABLE IF NOT EXISTS `PrivateMessageCache`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `key` TEXT, `response` TEXT, `timestamp` INTEGER, `pm_id` TEXT, `pm_folder_id` TEXT)";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `PrivateMessageCache` WHERE `id`=?";
    }

    @Override
    public final String getInsertStatementQuery() {
        // Omits id and has five placeholders, which bindToInsertStatement fills with offset 0.
        return "INSERT INTO `PrivateMessageCache`(`key`,`response`,`timestamp`,`pm_id`,`pm_folder_id`) VALUES (?,?,?,?,?)";
    }

    @Override
    public final Class<NameCategoryCondition> getModelClass() {
        return NameCategoryCondition.class;
    }

    @Override
    public final Property getProperty(String columnName) {
        // Quoting first means "pm_id" and "`pm_id`" both resolve to PM_ID.
        String quotedName = QueryBuilder.quoteIfNeeded(columnName);
        switch (quotedName) {
            case "`pm_id`":
                return PM_ID;
            case "`id`":
                return ID;
            case "`key`":
                return KEY;
            case "`response`":
                return RESPONSE;
            case "`timestamp`":
                return TIMESTAMP;
            case "`pm_folder_id`":
                return PM_FOLDER_ID;
            default:
                // Any name that is not one of the six columns throws instead of returning null.
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }

    @Override
    public final String getTableName() {
        return "`PrivateMessageCache`";
    }

    @Override
    public final String getUpdateStatementQuery() {
        // The SET clause also rewrites id, with the same value as the WHERE id, because
        // bindToUpdateStatement binds id to both slots.
        return "UPDATE `PrivateMessageCache` SET `id`=?,`key`=?,`response`=?,`timestamp`=?,`pm_id`=?,`pm_folder_id`=? WHERE `id`=?";
    }

    @Override
    public final Number getAutoIncrementingId(NameCategoryCondition nameCategoryCondition) {
        // Reports the current id to DBFlow; it is whatever the model holds, 0 included.
        return Long.valueOf(nameCategoryCondition.id);
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(NameCategoryCondition nameCategoryCondition) {
        // The primary key is id alone; exists uses this clause to look up the row.
        OperatorGroup clause = OperatorGroup.clause();
        clause.and(ID.eq(Long.valueOf(nameCategoryCondition.id)));
        return clause;
    }

    @Override
    public final void loadFromCursor(FlowCursor flowCursor, NameCategoryCondition nameCategoryCondition) {
        // Fields are read by column name, and the OrDefault getters supply the cursor default when
        // a column is absent or null.
        nameCategoryCondition.id = flowCursor.getLongOrDefault("id");
        nameCategoryCondition.key = flowCursor.getStringOrDefault("key");
        nameCategoryCondition.response = flowCursor.getStringOrDefault("response");
        nameCategoryCondition.timestamp = flowCursor.getLongOrDefault("timestamp");
        // This mirrors the insert mapping: pm_id goes back into name and pm_folder_id into
        // category.
        nameCategoryCondition.name = flowCursor.getStringOrDefault("pm_id");
        nameCategoryCondition.category = flowCursor.getStringOrDefault("pm_folder_id");
    }

    @Override
    public final NameCategoryCondition newInstance() {
        // Empty model that loadFromCursor fills.
        return new NameCategoryCondition();
    }

    @Override
    public final void updateAutoIncrement(NameCategoryCondition nameCategoryCondition, Number number) {
        // Stores the generated key as a long in the model's id field.
        nameCategoryCondition.id = number.longValue();
    }
}
