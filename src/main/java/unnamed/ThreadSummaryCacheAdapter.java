/*
 * Maps NameFilter objects to rows of the ThreadSummaryCache table for DBFlow. The five Property
 * constants name the columns. The bind methods fill prepared statements and ContentValues from a
 * model's fields, loadFromCursor fills a model from a row, and the query strings give the SQL
 * those binds line up with. The id column is auto-increment, so inserts leave it out and the saver
 * writes the new row id back through updateAutoIncrement. The placeholder order in each query
 * string must match the bind order in its matching method.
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
 * DBFlow adapter between NameFilter and the `ThreadSummaryCache` table. 
 */
public final class ThreadSummaryCacheAdapter extends ModelAdapter<NameFilter> {
    public static final Property<Long> ID = new Property<>(NameFilter.class, "id");
    public static final Property<String> KEY = new Property<>(NameFilter.class, "key");
    public static final Property<String> RESPONSE = new Property<>(NameFilter.class, "response");
    public static final Property<Long> TIMESTAMP = new Property<>(NameFilter.class, "timestamp");
    public static final Property<String> NAME = new Property<>(NameFilter.class, "name");
    /**
     * Listed in the table's column order.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES;

    static {
        ALL_COLUMN_PROPERTIES = new IProperty[]{ID, KEY, RESPONSE, TIMESTAMP, NAME};
    }

    public ThreadSummaryCacheAdapter(DatabaseDefinition definition) {
        super(definition);
    }

    @Override
    public final ModelSaver<NameFilter> createSingleModelSaver() {
        // AutoIncrementModelSaver inserts without the id, then stores the id SQLite assigned into
        // the model through updateAutoIncrement.
        return new AutoIncrementModelSaver<>();
    }

    @Override
    public final Class<NameFilter> getModelClass() {
        return NameFilter.class;
    }

    @Override
    public final String getTableName() {
        return "`ThreadSummaryCache`";
    }

    @Override
    public final Property getProperty(String columnName) {
        // Accepts names with or without backticks: "id" and "`id`" both become "`id`" before the
        // switch, and any unknown name throws.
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
            case "`name`":
                return NAME;
            default:
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }

    @Override
    public final void updateAutoIncrement(NameFilter model, Number id) {
        // Narrows whatever Number the saver passes to a long, so an Integer row id works as well.
        model.id = id.longValue();
    }

    @Override
    public final Number getAutoIncrementingId(NameFilter model) {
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
    public final void bindToInsertStatement(DatabaseStatement statement, NameFilter model, int start) {
        // Positions are offset by start: with start 0 the four fields fill placeholders 1 to 4 of
        // the insert query, which has no id column.
        statement.bindStringOrNull(start + 1, model.key);
        statement.bindStringOrNull(start + 2, model.response);
        statement.bindLong(start + 3, model.timestamp);
        statement.bindStringOrNull(start + 4, model.name);
    }

    @Override
    public final void bindToInsertValues(ContentValues values, NameFilter model) {
        // Keys are backtick-quoted column names; id is left out, so an insert from these values
        // gets a new id.
        values.put("`key`", model.key);
        values.put("`response`", model.response);
        values.put("`timestamp`", model.timestamp);
        values.put("`name`", model.name);
    }

    @Override
    public final void bindToContentValues(ContentValues values, NameFilter model) {
        // Puts the id in front of the other four values, for writes that must keep an existing
        // row's id.
        values.put("`id`", model.id);
        bindToInsertValues(values, model);
    }

    @Override
    public final void bindToStatement(DatabaseStatement statement, NameFilter model) {
        // The compiled query lists id first, so id takes placeholder 1 and start 1 shifts the
        // other four fields to placeholders 2 to 5.
        statement.bindLong(1, model.id);
        bindToInsertStatement(statement, model, 1);
    }

    @Override
    public final void bindToUpdateStatement(DatabaseStatement statement, NameFilter model) {
        // Six placeholders: the first five set every column including id, and the sixth is the
        // WHERE id. Both id slots get the same value, so the row keeps its id.
        statement.bindLong(1, model.id);
        statement.bindStringOrNull(2, model.key);
        statement.bindStringOrNull(3, model.response);
        statement.bindLong(4, model.timestamp);
        statement.bindStringOrNull(5, model.name);
        statement.bindLong(6, model.id);
    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement statement, NameFilter model) {
        statement.bindLong(1, model.id);
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(NameFilter model) {
        OperatorGroup group = OperatorGroup.clause();
        // Matches rows by id alone, the same key the delete query uses.
        group.and(ID.eq(Long.valueOf(model.id)));
        return group;
    }

    @Override
    public final boolean exists(NameFilter model, DatabaseWrapper wrapper) {
        // An id of 0 or below means the model was never saved, so the count query is skipped and
        // false is returned. Otherwise the result is true only if a row with that id exists.
        return model.id > 0L && SQLite.selectCountOf().from(NameFilter.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
    }

    @Override
    public final void loadFromCursor(FlowCursor cursor, NameFilter model) {
        // Reads by column name, so the cursor's column order does not matter; a missing or null
        // column leaves the default value (0 or null).
        model.id = cursor.getLongOrDefault("id");
        model.key = cursor.getStringOrDefault("key");
        model.response = cursor.getStringOrDefault("response");
        model.timestamp = cursor.getLongOrDefault("timestamp");
        model.name = cursor.getStringOrDefault("name");
    }

    @Override
    public final NameFilter newInstance() {
        return new NameFilter();
    }

    @Override
    public final String getCreationQuery() {
        // IF NOT EXISTS lets this run against a database that already has the table without
        // failing.
        return "CREATE TABLE IF NOT EXISTS `ThreadSummaryCache`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `key` TEXT, `response` TEXT, `timestamp` INTEGER, `name` TEXT)";
    }

    @Override
    public final String getInsertStatementQuery() {
        return "INSERT INTO `ThreadSummaryCache`(`key`,`response`,`timestamp`,`name`) VALUES (?,?,?,?)";
    }

    @Override
    public final String getCompiledStatementQuery() {
        // Paired with bindToStatement, which fills all five placeholders including id.
        return "INSERT INTO `ThreadSummaryCache`(`id`,`key`,`response`,`timestamp`,`name`) VALUES (?,?,?,?,?)";
    }

    @Override
    public final String getUpdateStatementQuery() {
        return "UPDATE `ThreadSummaryCache` SET `id`=?,`key`=?,`response`=?,`timestamp`=?,`name`=? WHERE `id`=?";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `ThreadSummaryCache` WHERE `id`=?";
    }
}
