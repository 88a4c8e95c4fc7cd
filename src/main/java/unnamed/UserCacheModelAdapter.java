/*
 * Maps UserCache objects to and from the UserCache SQLite table for DBFlow: Property constants
 * name the six columns, the bind methods copy model fields into ContentValues or statement slots
 * in the exact order of the matching SQL strings, and loadFromCursor copies a row back. The id
 * column auto-increments: getInsertStatementQuery omits it so the database assigns it,
 * updateAutoIncrement stores the generated key on the model, and exists treats an id of zero or
 * less as unsaved. Lookups, deletes and updates match on id alone.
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

public final class UserCacheModelAdapter extends ModelAdapter<UserCache> {
  public static final Property<Long> ID = new Property<>(UserCache.class, "id");

  public static final Property<String> KEY = new Property<>(UserCache.class, "key");

  public static final Property<String> RESPONSE = new Property<>(UserCache.class, "response");

  public static final Property<Long> TIMESTAMP = new Property<>(UserCache.class, "timestamp");

  public static final Property<String> USER_ID = new Property<>(UserCache.class, "user_id");

  /**
   * Field name and column name differ: this property reads and writes the additional_data column,
   * which holds the model's accountKey.
   */
  public static final Property<String> ACCOUNT_KEY = new Property<>(UserCache.class, "additional_data");

  /**
   * Order matches the table's column order and is what getAllColumnProperties returns.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{ID,KEY,RESPONSE,TIMESTAMP,USER_ID,ACCOUNT_KEY};

  public UserCacheModelAdapter(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<UserCache> getModelClass() {
    return UserCache.class;
  }

  @Override
  public final String getTableName() {
    return "`UserCache`";
  }

  @Override
  public final Property getProperty(String columnName) {
    // quoteIfNeeded wraps a bare name in backticks, so both id and `id` match the cases below; any
    // other name throws IllegalArgumentException.
    String columnNameCopy = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnNameCopy) {
      case "`id`": {
        return ID;
      }

      case "`key`": {
        return KEY;
      }

      case "`response`": {
        return RESPONSE;
      }

      case "`timestamp`": {
        return TIMESTAMP;
      }

      case "`user_id`": {
        return USER_ID;
      }

      case "`additional_data`": {
        return ACCOUNT_KEY;
      }

      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final void bindToInsertValues(ContentValues values, UserCache model) {
    values.put("`key`", model.key);
    values.put("`response`", model.response);
    values.put("`timestamp`", model.timestamp);
    values.put("`user_id`", model.userId);
    values.put("`additional_data`", model.accountKey);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, UserCache model, int start) {
    // Slots are offset by start: with start 0 they fill the five placeholders of
    // getInsertStatementQuery, with start 1 they fill positions 2 to 6 of
    // getCompiledStatementQuery after id.
    statement.bindStringOrNull(1 + start, model.key);
    statement.bindStringOrNull(2 + start, model.response);
    // timestamp goes through bindLong, while the string fields use bindStringOrNull, which binds
    // NULL for a null value.
    statement.bindLong(3 + start, model.timestamp);
    statement.bindStringOrNull(4 + start, model.userId);
    statement.bindStringOrNull(5 + start, model.accountKey);
  }

  @Override
  public final void bindToContentValues(ContentValues values, UserCache model) {
    values.put("`id`", model.id);
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, UserCache model) {
    // The compiled statement puts id at position 1 and shifts the rest by calling
    // bindToInsertStatement with start 1.
    statement.bindLong(1, model.id);
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, UserCache model) {
    statement.bindLong(1, model.id);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, UserCache model) {
    // Seven slots: positions 1 to 6 fill the SET list including id itself and position 7 fills the
    // WHERE clause, both from model.id, so the row keeps its key.
    statement.bindLong(1, model.id);
    statement.bindStringOrNull(2, model.key);
    statement.bindStringOrNull(3, model.response);
    statement.bindLong(4, model.timestamp);
    statement.bindStringOrNull(5, model.userId);
    statement.bindStringOrNull(6, model.accountKey);
    statement.bindLong(7, model.id);
  }

  @Override
  public final String getCreationQuery() {
    return "CREATE TABLE IF NOT EXISTS `UserCache`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `key` TEXT, `response` TEXT, `timestamp` INTEGER, `user_id` TEXT, `additional_data` TEXT)";
  }

  @Override
  public final String getInsertStatementQuery() {
    return "INSERT INTO `UserCache`(`key`,`response`,`timestamp`,`user_id`,`additional_data`) VALUES (?,?,?,?,?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `UserCache`(`id`,`key`,`response`,`timestamp`,`user_id`,`additional_data`) VALUES (?,?,?,?,?,?)";
  }

  @Override
  public final ModelSaver<UserCache> createSingleModelSaver() {
    return new AutoIncrementModelSaver<>();
  }

  @Override
  public final boolean exists(UserCache model, DatabaseWrapper wrapper) {
    // An id of zero or less short-circuits to false without a query; otherwise a count query on
    // the id clause decides.
    return model.id > 0
    && SQLite.selectCountOf()
    .from(UserCache.class)
    .where(getPrimaryConditionClause(model))
    .hasData(wrapper);
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `UserCache` WHERE `id`=?";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `UserCache` SET `id`=?,`key`=?,`response`=?,`timestamp`=?,`user_id`=?,`additional_data`=? WHERE `id`=?";
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(UserCache model) {
    // Single condition on id, which exists uses for its count query.
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(ID.eq(model.id));
    return clause;
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, UserCache model) {
    // Columns are read by unquoted name; the OrDefault getters fall back to a default value
    // instead of failing when a column is absent or NULL.
    model.id = cursor.getLongOrDefault("id");
    model.key = cursor.getStringOrDefault("key");
    model.response = cursor.getStringOrDefault("response");
    model.timestamp = cursor.getLongOrDefault("timestamp");
    model.userId = cursor.getStringOrDefault("user_id");
    model.accountKey = cursor.getStringOrDefault("additional_data");
  }

  @Override
  public final void updateAutoIncrement(UserCache model, Number id) {
    // Receives the generated key after an insert and narrows the Number with longValue.
    model.id = id.longValue();
  }

  @Override
  public final Number getAutoIncrementingId(UserCache model) {
    return model.id;
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "id";
  }

  @Override
  public final UserCache newInstance() {
    return new UserCache();
  }
}
