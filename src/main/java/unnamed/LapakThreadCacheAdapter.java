/*
 * Maps ThreadCacheEntry objects to rows of the `LapakThreadCache` SQLite table for DBFlow, whose
 * `id` column is an auto-incrementing primary key. Inserts leave out `id` so SQLite assigns it,
 * and the generated value is written back through updateAutoIncrement. The compiled statement, the
 * update statement and the delete statement each lead with `id`. The binders share one column
 * order, key, response, timestamp, shared_id, and their placeholder offsets must stay aligned with
 * the SQL strings below.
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

public final class LapakThreadCacheAdapter extends ModelAdapter<ThreadCacheEntry> {
  public static final Property<Long> idProperty = new Property<Long>(ThreadCacheEntry.class, "id");

  public static final Property<String> keyProperty = new Property<String>(ThreadCacheEntry.class, "key");

  public static final Property<String> responseProperty = new Property<String>(ThreadCacheEntry.class, "response");

  public static final Property<Long> timestampProperty = new Property<Long>(ThreadCacheEntry.class, "timestamp");

  public static final Property<String> sharedIdProperty = new Property<String>(ThreadCacheEntry.class, "shared_id");

  /**
   * Column order here matches the creation query.
   */
  public static final IProperty[] allProperties = {idProperty,keyProperty,responseProperty,timestampProperty,sharedIdProperty};

  public LapakThreadCacheAdapter(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final void bindToContentValues(ContentValues contentValues, ThreadCacheEntry model) {
    // Puts `id` first and then reuses the insert columns, so the ContentValues hold the full row.
    contentValues.put("`id`", model.id);
    bindToInsertValues(contentValues, model);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement databaseStatement, ThreadCacheEntry model) {
    // Fills the single placeholder of getDeleteStatementQuery.
    databaseStatement.bindLong(1, model.id);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement databaseStatement, ThreadCacheEntry model,
      int start) {
    // With start 0, positions 1 to 4 fill the four placeholders of getInsertStatementQuery.
    // bindToStatement passes 1, which shifts key to position 2 behind `id` for the
    // five-placeholder compiled statement.
    databaseStatement.bindStringOrNull(start + 1, model.key);
    databaseStatement.bindStringOrNull(start + 2, model.response);
    databaseStatement.bindLong(start + 3, model.timestamp);
    databaseStatement.bindStringOrNull(start + 4, model.sharedId);
  }

  @Override
  public final ModelSaver<ThreadCacheEntry> createSingleModelSaver() {
    // The auto-increment saver relies on getAutoIncrementingColumnName and updateAutoIncrement to
    // copy the generated row id back into model.id.
    return new AutoIncrementModelSaver<ThreadCacheEntry>();
  }

  @Override
  public final void bindToInsertValues(ContentValues contentValues, ThreadCacheEntry model) {
    contentValues.put("`key`", model.key);
    contentValues.put("`response`", model.response);
    contentValues.put("`timestamp`", model.timestamp);
    contentValues.put("`shared_id`", model.sharedId);
  }

  @Override
  public final void bindToStatement(DatabaseStatement databaseStatement, ThreadCacheEntry model) {
    databaseStatement.bindLong(1, model.id);
    // Offset 1 reserves position 1 for the `id` bound above.
    bindToInsertStatement(databaseStatement, model, 1);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement databaseStatement,
      ThreadCacheEntry model) {
    // The update query has six placeholders: five SET values and then the WHERE id. This is why
    // model.id is bound at both 1 and 6.
    databaseStatement.bindLong(1, model.id);
    databaseStatement.bindStringOrNull(2, model.key);
    databaseStatement.bindStringOrNull(3, model.response);
    databaseStatement.bindLong(4, model.timestamp);
    databaseStatement.bindStringOrNull(5, model.sharedId);
    databaseStatement.bindLong(6, model.id);
  }

  @Override
  public final boolean exists(ThreadCacheEntry model, DatabaseWrapper databaseWrapper) {
    // An id of zero or below, such as that of a new entry with the default 0, returns false
    // without running the count query.
    return model.id > 0 && SQLite.selectCountOf()
        .from(ThreadCacheEntry.class)
        .where(getPrimaryConditionClause(model))
        .hasData(databaseWrapper);
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return allProperties;
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "id";
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `LapakThreadCache`(`id`,`key`,`response`,`timestamp`,`shared_id`) VALUES (?,?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    return "CREATE TABLE IF NOT EXISTS `LapakThreadCache`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `key` TEXT, `response` TEXT, `timestamp` INTEGER, `shared_id` TEXT)";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `LapakThreadCache` WHERE `id`=?";
  }

  @Override
  public final String getInsertStatementQuery() {
    return "INSERT INTO `LapakThreadCache`(`key`,`response`,`timestamp`,`shared_id`) VALUES (?,?,?,?)";
  }

  @Override
  public final Class<ThreadCacheEntry> getModelClass() {
    return ThreadCacheEntry.class;
  }

  @Override
  public final Property getProperty(String s) {
    // Wraps bare names in backticks, so "shared_id" becomes "`shared_id`" and matches the same
    // case as an already quoted name.
    final String name = QueryBuilder.quoteIfNeeded(s);
    switch (name) {
      case "`id`":{
        return idProperty;
      }
      case "`key`":{
        return keyProperty;
      }
      case "`response`":{
        return responseProperty;
      }
      case "`timestamp`":{
        return timestampProperty;
      }
      case "`shared_id`":{
        return sharedIdProperty;
      }
      default:
      // Only the five SQL column names resolve. A field-style name such as "sharedId" falls
      // through to this exception.
      throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }

  @Override
  public final String getTableName() {
    return "`LapakThreadCache`";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `LapakThreadCache` SET `id`=?,`key`=?,`response`=?,`timestamp`=?,`shared_id`=? WHERE `id`=?";
  }

  @Override
  public final Number getAutoIncrementingId(ThreadCacheEntry model) {
    return model.id;
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(ThreadCacheEntry model) {
    OperatorGroup clause = OperatorGroup.clause();
    // The row is identified by `id` alone. exists and other id-based lookups use this clause.
    clause.and(idProperty.eq(model.id));
    return clause;
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, ThreadCacheEntry model) {
    // The OrDefault getters return a default value instead of failing when a column is absent or
    // null.
    model.id = cursor.getLongOrDefault("id");
    model.key = cursor.getStringOrDefault("key");
    model.response = cursor.getStringOrDefault("response");
    model.timestamp = cursor.getLongOrDefault("timestamp");
    model.sharedId = cursor.getStringOrDefault("shared_id");
  }

  @Override
  public final ThreadCacheEntry newInstance() {
    return new ThreadCacheEntry();
  }

  @Override
  public final void updateAutoIncrement(ThreadCacheEntry model, Number id) {
    // Converts the Number produced by the insert into the long id field.
    model.id =  id.longValue();
  }
}
