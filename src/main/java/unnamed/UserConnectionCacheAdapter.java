/*
 * DBFlow adapter that maps UserConnectionCache objects to the `UserConnectionCache` table with
 * columns id, key, response, timestamp and user_id. It supplies the SQL text for create, insert,
 * update and delete, binds model fields to the matching `?` slots or ContentValues keys, and reads
 * rows back through loadFromCursor. The id is an autoincrement primary key: inserts omit it, the
 * AutoIncrementModelSaver writes the generated value back through updateAutoIncrement, and
 * updates, deletes and existence checks all match on it. A column change must be mirrored across
 * the queries, binders, cursor loader and property list together.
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

public final class UserConnectionCacheAdapter extends ModelAdapter<UserConnectionCache> {
    public static final Property<Long> ID;
    public static final Property<String> KEY;
    public static final Property<String> RESPONSE;
    public static final Property<Long> TIMESTAMP;
    public static final Property<String> USER_ID;
    public static final IProperty[] ALL_COLUMN_PROPERTIES;

    static {
        Property<Long> property = new Property<>(UserConnectionCache.class, "id");
        ID = property;
        Property<String> property2 = new Property<>(UserConnectionCache.class, "key");
        KEY = property2;
        Property<String> property3 = new Property<>(UserConnectionCache.class, "response");
        RESPONSE = property3;
        Property<Long> property4 = new Property<>(UserConnectionCache.class, "timestamp");
        TIMESTAMP = property4;
        Property<String> property5 = new Property<>(UserConnectionCache.class, "user_id");
        USER_ID = property5;
        ALL_COLUMN_PROPERTIES = new IProperty[]{property, property2, property3, property4, property5};
    }

    public UserConnectionCacheAdapter(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final void bindToContentValues(ContentValues contentValues, UserConnectionCache userConnectionCache) {
        // Puts id first, then reuses bindToInsertValues so the four other columns are bound in one
        // place.
        contentValues.put("`id`", Long.valueOf(userConnectionCache.id));
        bindToInsertValues(contentValues, userConnectionCache);
    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement databaseStatement, UserConnectionCache userConnectionCache) {
        // The only slot of getDeleteStatementQuery is the id in WHERE `id`=?.
        databaseStatement.bindLong(1, userConnectionCache.id);
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement databaseStatement, UserConnectionCache userConnectionCache, int i) {
        databaseStatement.bindStringOrNull(i + 1, userConnectionCache.key);
        databaseStatement.bindStringOrNull(i + 2, userConnectionCache.response);
        databaseStatement.bindLong(i + 3, userConnectionCache.timestamp);
        databaseStatement.bindStringOrNull(i + 4, userConnectionCache.getUserId());
    }

    @Override
    public final ModelSaver<UserConnectionCache> createSingleModelSaver() {
        return new AutoIncrementModelSaver<>();
    }

    @Override
    public final void bindToInsertValues(ContentValues contentValues, UserConnectionCache userConnectionCache) {
        contentValues.put("`key`", userConnectionCache.key);
        contentValues.put("`response`", userConnectionCache.response);
        contentValues.put("`timestamp`", Long.valueOf(userConnectionCache.timestamp));
        contentValues.put("`user_id`", userConnectionCache.getUserId());
    }

    @Override
    public final void bindToStatement(DatabaseStatement databaseStatement, UserConnectionCache userConnectionCache) {
        // Matches getCompiledStatementQuery: id at slot 1, then the other columns at slots 2 to 5.
        databaseStatement.bindLong(1, userConnectionCache.id);
        bindToInsertStatement(databaseStatement, userConnectionCache, 1);
    }

    @Override
    public final void bindToUpdateStatement(DatabaseStatement databaseStatement, UserConnectionCache userConnectionCache) {
        // Six slots for getUpdateStatementQuery: five SET values starting with id, then the same
        // id again at slot 6 for the WHERE clause.
        databaseStatement.bindLong(1, userConnectionCache.id);
        databaseStatement.bindStringOrNull(2, userConnectionCache.key);
        databaseStatement.bindStringOrNull(3, userConnectionCache.response);
        databaseStatement.bindLong(4, userConnectionCache.timestamp);
        databaseStatement.bindStringOrNull(5, userConnectionCache.getUserId());
        databaseStatement.bindLong(6, userConnectionCache.id);
    }

    @Override
    public final boolean exists(UserConnectionCache userConnectionCache, DatabaseWrapper databaseWrapper) {
        // An id of 0 or below is treated as never saved and returns false without querying;
        // otherwise it counts rows whose id equals the model's id.
        return userConnectionCache.id > 0 && SQLite.selectCountOf().from(UserConnectionCache.class).where(getPrimaryConditionClause(userConnectionCache)).hasData(databaseWrapper);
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
        return "INSERT INTO `UserConnectionCache`(`id`,`key`,`response`,`timestamp`,`user_id`) VALUES (?,?,?,?,?)";
    }

    @Override
    public final String getCreationQuery() {
        return "CREATE TABLE IF NOT EXISTS `UserConnectionCache`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `key` TEXT, `response` TEXT, `timestamp` INTEGER, `user_id` TEXT)";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `UserConnectionCache` WHERE `id`=?";
    }

    @Override
    public final String getInsertStatementQuery() {
        return "INSERT INTO `UserConnectionCache`(`key`,`response`,`timestamp`,`user_id`) VALUES (?,?,?,?)";
    }

    @Override
    public final Class<UserConnectionCache> getModelClass() {
        return UserConnectionCache.class;
    }

    @Override
    public final Property getProperty(String str) {
        // quoteIfNeeded wraps a bare name in backticks, so both "key" and "`key`" resolve to KEY;
        // any name outside the five columns throws IllegalArgumentException.
        String iNameAlias = QueryBuilder.quoteIfNeeded(str);
        iNameAlias.hashCode();
        switch (iNameAlias) {
            case "`response`":
                return RESPONSE;
            case "`user_id`":
                return USER_ID;
            case "`key`":
                return KEY;
            case "`timestamp`":
                return TIMESTAMP;
            case "`id`":
                return ID;
            default:
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }

    @Override
    public final String getTableName() {
        return "`UserConnectionCache`";
    }

    @Override
    public final String getUpdateStatementQuery() {
        return "UPDATE `UserConnectionCache` SET `id`=?,`key`=?,`response`=?,`timestamp`=?,`user_id`=? WHERE `id`=?";
    }

    @Override
    public final Number getAutoIncrementingId(UserConnectionCache userConnectionCache) {
        return Long.valueOf(userConnectionCache.id);
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(UserConnectionCache userConnectionCache) {
        // A single id equality condition, which exists uses to find the row.
        OperatorGroup clause = OperatorGroup.clause();
        clause.and(ID.eq(Long.valueOf(userConnectionCache.id)));
        return clause;
    }

    @Override
    public final void loadFromCursor(FlowCursor flowCursor, UserConnectionCache userConnectionCache) {
        // Reads each column by name, so the cursor's column order does not matter; the user id is
        // set through setUserId rather than a direct field write.
        userConnectionCache.id = flowCursor.getLongOrDefault("id");
        userConnectionCache.key = flowCursor.getStringOrDefault("key");
        userConnectionCache.response = flowCursor.getStringOrDefault("response");
        userConnectionCache.timestamp = flowCursor.getLongOrDefault("timestamp");
        userConnectionCache.setUserId(flowCursor.getStringOrDefault("user_id"));
    }

    @Override
    public final UserConnectionCache newInstance() {
        return new UserConnectionCache();
    }

    @Override
    public final void updateAutoIncrement(UserConnectionCache userConnectionCache, Number number) {
        // Stores the database-assigned id, narrowed to long, after an insert through the saver.
        userConnectionCache.id = number.longValue();
    }
}
