/*
 * Maps ChannelMiscellaneousContentCache objects to and from rows of a SQLite table through
 * DBFlow's ModelAdapter contract. It supplies the library with the create, insert, update and
 * delete SQL, and binds each model field to the matching placeholder. The Property constants
 * describe the columns for typed queries, and every bind method must keep its placeholder
 * positions in step with the SQL strings below. The id column is auto-incremented: inserts leave
 * it out, the saver writes the assigned value back through updateAutoIncrement, and an id of 0 or
 * below counts as not yet stored.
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

public final class ChannelMiscellaneousContentCacheAdapter extends ModelAdapter<ChannelMiscellaneousContentCache> {
    public static final Property<Long> idColumn = new Property<>(ChannelMiscellaneousContentCache.class, "id");
    public static final Property<String> keyColumn = new Property<>(ChannelMiscellaneousContentCache.class, "key");
    public static final Property<String> responseColumn = new Property<>(ChannelMiscellaneousContentCache.class, "response");
    public static final Property<Long> timestampColumn = new Property<>(ChannelMiscellaneousContentCache.class, "timestamp");
    public static final Property<String> channelIdColumn = new Property<>(ChannelMiscellaneousContentCache.class, "channel_id");
    /**
     * Column order here follows the table definition in getCreationQuery.
     */
    public static final IProperty[] allColumns = new IProperty[]{idColumn, keyColumn, responseColumn, timestampColumn, channelIdColumn};

    @Override
    public final Number getAutoIncrementingId(ChannelMiscellaneousContentCache model) {
        return model.id;
    }

    @Override
    public final String getAutoIncrementingColumnName() {
        return "id";
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return allColumns;
    }

    @Override
    public final Class<ChannelMiscellaneousContentCache> getModelClass() {
        return ChannelMiscellaneousContentCache.class;
    }

    @Override
    public final String getTableName() {
        // Backticks quote the name the same way the SQL strings quote column names, which also
        // lets a column called key be used even though KEY is an SQLite keyword.
        return "`ChannelMiscellaneousContentCache`";
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(ChannelMiscellaneousContentCache model) {
        OperatorGroup clause = OperatorGroup.clause();
        // Rows are identified only by id; the other columns play no part in matching.
        clause.and(idColumn.eq(Long.valueOf(model.id)));
        return clause;
    }

    @Override
    public final void updateAutoIncrement(ChannelMiscellaneousContentCache model, Number id) {
        // Receives the id produced by the insert, so later updates and deletes bind the right row.
        model.id = id.longValue();
    }

    @Override
    public final void bindToInsertValues(ContentValues values, ChannelMiscellaneousContentCache model) {
        // The id is left out so that SQLite assigns it on insert.
        values.put("`key`", model.key);
        values.put("`response`", model.response);
        values.put("`timestamp`", model.timestamp);
        values.put("`channel_id`", model.channelId);
    }

    @Override
    public final void bindToStatement(DatabaseStatement statement, ChannelMiscellaneousContentCache model) {
        // Binds all five columns for getCompiledStatementQuery: id goes at position 1, then the
        // offset of 1 shifts key, response, timestamp and channel_id to positions 2 through 5.
        statement.bindLong(1, model.id);
        this.bindToInsertStatement(statement, model, 1);
    }

    @Override
    public final void bindToContentValues(ContentValues values, ChannelMiscellaneousContentCache model) {
        values.put("`id`", model.id);
        this.bindToInsertValues(values, model);
    }

    @Override
    public final ChannelMiscellaneousContentCache newInstance() {
        return new ChannelMiscellaneousContentCache();
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, ChannelMiscellaneousContentCache model, int start) {
        // Positions are start plus 1 to 4. With start 0 they fill the four placeholders of
        // getInsertStatementQuery, and with start 1, as bindToStatement passes, they follow the
        // id.
        statement.bindStringOrNull(start + 1, model.key);
        statement.bindStringOrNull(start + 2, model.response);
        statement.bindLong(start + 3, model.timestamp);
        // The text columns use bindStringOrNull so a null field is stored as SQL NULL, while
        // timestamp goes through bindLong.
        statement.bindStringOrNull(start + 4, model.channelId);
    }

    @Override
    public final boolean exists(ChannelMiscellaneousContentCache model, DatabaseWrapper wrapper) {
        // An id of 0 or below short-circuits to false without a query. Otherwise it counts rows
        // whose id equals the model's and reports whether any exist; for example, a freshly
        // created model with id 0 is reported absent.
        return model.id > 0L && SQLite.selectCountOf().from(ChannelMiscellaneousContentCache.class).where(this.getPrimaryConditionClause(model)).hasData(wrapper);
    }

    @Override
    public final String getInsertStatementQuery() {
        return "INSERT INTO `ChannelMiscellaneousContentCache`(`key`,`response`,`timestamp`,`channel_id`) VALUES (?,?,?,?)";
    }

    @Override
    public final ModelSaver<ChannelMiscellaneousContentCache> createSingleModelSaver() {
        // The auto-increment saver fits the id-less insert query and the updateAutoIncrement hook
        // above.
        return new AutoIncrementModelSaver<>();
    }

    @Override
    public final void loadFromCursor(FlowCursor cursor, ChannelMiscellaneousContentCache model) {
        // Each column is read by name, and the OrDefault getters yield a default value instead of
        // failing when a column is absent or NULL.
        model.id = cursor.getLongOrDefault("id");
        model.key = cursor.getStringOrDefault("key");
        model.response = cursor.getStringOrDefault("response");
        model.timestamp = cursor.getLongOrDefault("timestamp");
        model.channelId = cursor.getStringOrDefault("channel_id");
    }

    @Override
    public final String getCreationQuery() {
        return "CREATE TABLE IF NOT EXISTS `ChannelMiscellaneousContentCache`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `key` TEXT, `response` TEXT, `timestamp` INTEGER, `channel_id` TEXT)";
    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement statement, ChannelMiscellaneousContentCache model) {
        // Fills the single placeholder of getDeleteStatementQuery.
        statement.bindLong(1, model.id);
    }

    @Override
    public final String getUpdateStatementQuery() {
        // The id appears twice, as the first SET value and again in the WHERE clause, so
        // bindToUpdateStatement binds six values.
        return "UPDATE `ChannelMiscellaneousContentCache` SET `id`=?,`key`=?,`response`=?,`timestamp`=?,`channel_id`=? WHERE `id`=?";
    }

    @Override
    public final String getCompiledStatementQuery() {
        return "INSERT INTO `ChannelMiscellaneousContentCache`(`id`,`key`,`response`,`timestamp`,`channel_id`) VALUES (?,?,?,?,?)";
    }

    @Override
    public final void bindToUpdateStatement(DatabaseStatement statement, ChannelMiscellaneousContentCache model) {
        statement.bindLong(1, model.id);
        statement.bindStringOrNull(2, model.key);
        statement.bindStringOrNull(3, model.response);
        statement.bindLong(4, model.timestamp);
        statement.bindStringOrNull(5, model.channelId);
        // Position 6 fills the WHERE id, so the row is matched by its current id.
        statement.bindLong(6, model.id);
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `ChannelMiscellaneousContentCache` WHERE `id`=?";
    }

    @Override
    public final Property getProperty(String columnName) {
        // quoteIfNeeded adds backticks to a bare name, so both key and `key` reach the same case;
        // any other name throws.
        String quotedName = QueryBuilder.quoteIfNeeded(columnName);
        switch (quotedName) {
            case "`channel_id`":
                return channelIdColumn;
            case "`id`":
                return idColumn;
            case "`key`":
                return keyColumn;
            case "`response`":
                return responseColumn;
            case "`timestamp`":
                return timestampColumn;
            default:
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }

    public ChannelMiscellaneousContentCacheAdapter(DatabaseDefinition definition) {
        super(definition);
    }
}
