/*
 * Maps MyCache objects to and from the `MyCache` SQLite table for DBFlow: five column properties,
 * the CREATE, INSERT, UPDATE and DELETE SQL, and binding routines that place model fields into
 * statement slots or ContentValues in one fixed column order. The id column is an autoincrement
 * primary key, so the plain insert leaves it out and the generated value comes back through
 * updateAutoIncrement, while update, delete, exists and the primary-key clause all match on id.
 * Rows are read back by column name in loadFromCursor.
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

public final class MyCacheAdapter extends ModelAdapter<MyCache> {
   /**
    * The properties are declared in the same column order the SQL strings below use: id, key,
    * response, timestamp, user_id.
    */
   public static final Property<Long> ID = new Property<>(MyCache.class, "id");
   public static final Property<String> KEY;
   public static final Property<String> RESPONSE;
   public static final Property<Long> TIMESTAMP;
   public static final Property<String> USER_ID;
   public static final IProperty[] ALL_COLUMN_PROPERTIES;

   static {
      KEY = new Property<>(MyCache.class, "key");
      RESPONSE = new Property<>(MyCache.class, "response");
      TIMESTAMP = new Property<>(MyCache.class, "timestamp");
      USER_ID = new Property<>(MyCache.class, "user_id");
      // Built after every property is assigned; building it earlier would leave null entries in
      // the array.
      ALL_COLUMN_PROPERTIES = new IProperty[]{ID, KEY, RESPONSE, TIMESTAMP, USER_ID};
   }

   public MyCacheAdapter(DatabaseDefinition definition) {
      super(definition);
   }

   @Override
   public final ModelSaver<MyCache> createSingleModelSaver() {
      // An autoincrement saver lets the database assign id on insert.
      return new AutoIncrementModelSaver<>();
   }

   @Override
   public final Class<MyCache> getModelClass() {
      return MyCache.class;
   }

   @Override
   public final String getTableName() {
      return "`MyCache`";
   }

   @Override
   public final Property getProperty(String columnName) {
      // The name is quoted first, so both key and `key` resolve to KEY; any name not in this table
      // throws IllegalArgumentException.
      String quotedName = QueryBuilder.quoteIfNeeded(columnName);
      switch (quotedName) {
      case "`user_id`":
         return USER_ID;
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
   public final void updateAutoIncrement(MyCache model, Number id) {
      // Writes the database-generated id back onto the model.
      model.id = id.longValue();
   }

   @Override
   public final Number getAutoIncrementingId(MyCache model) {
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
   public final void bindToInsertStatement(DatabaseStatement statement, MyCache model, int start) {
      // Fills the four non-id columns at start+1 through start+4 in insert-query order; with start
      // 0 they take slots 1-4, and with start 1, as bindToStatement passes, they take slots 2-5
      // after id.
      statement.bindStringOrNull(start + 1, model.key);
      statement.bindStringOrNull(start + 2, model.response);
      statement.bindLong(start + 3, model.timestamp);
      statement.bindStringOrNull(start + 4, model.userId);
   }

   @Override
   public final void bindToContentValues(ContentValues values, MyCache model) {
      // Adds id ahead of the other columns so these values cover all five columns, whereas
      // bindToInsertValues leaves id for the database to assign.
      values.put("`id`", model.id);
      this.bindToInsertValues(values, model);
   }

   @Override
   public final void bindToInsertValues(ContentValues values, MyCache model) {
      values.put("`key`", model.key);
      values.put("`response`", model.response);
      values.put("`timestamp`", model.timestamp);
      values.put("`user_id`", model.userId);
   }

   @Override
   public final void bindToStatement(DatabaseStatement statement, MyCache model) {
      // Slot 1 takes id and the rest follow from slot 2, matching the five placeholders of
      // getCompiledStatementQuery.
      statement.bindLong(1, model.id);
      this.bindToInsertStatement(statement, model, 1);
   }

   @Override
   public final OperatorGroup getPrimaryConditionClause(MyCache model) {
      OperatorGroup group = OperatorGroup.clause();
      // Matches on id alone; exists below uses this clause.
      group.and(ID.eq(Long.valueOf(model.id)));
      return group;
   }

   @Override
   public final void bindToUpdateStatement(DatabaseStatement statement, MyCache model) {
      // Slots 1-5 feed the SET list, id included, and slot 6 feeds the WHERE, so the row is found
      // and rewritten under the same id.
      statement.bindLong(1, model.id);
      statement.bindStringOrNull(2, model.key);
      statement.bindStringOrNull(3, model.response);
      statement.bindLong(4, model.timestamp);
      statement.bindStringOrNull(5, model.userId);
      statement.bindLong(6, model.id);
   }

   @Override
   public final boolean exists(MyCache model, DatabaseWrapper wrapper) {
      boolean result;
      // An id of 0 or below is reported as not existing without running the count query.
      if (model.id > 0L && SQLite.selectCountOf().from(MyCache.class).where(this.getPrimaryConditionClause(model)).hasData(wrapper)) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public final void loadFromCursor(FlowCursor cursor, MyCache model) {
      // The OrDefault getters fall back to a default value when a column is absent or null, so a
      // partial projection still loads.
      model.id = cursor.getLongOrDefault("id");
      model.key = cursor.getStringOrDefault("key");
      model.response = cursor.getStringOrDefault("response");
      model.timestamp = cursor.getLongOrDefault("timestamp");
      model.userId = cursor.getStringOrDefault("user_id");
   }

   @Override
   public final MyCache newInstance() {
      return new MyCache();
   }

   @Override
   public final String getCreationQuery() {
      return "CREATE TABLE IF NOT EXISTS `MyCache`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `key` TEXT, `response` TEXT, `timestamp` INTEGER, `user_id` TEXT)";
   }

   @Override
   public final String getInsertStatementQuery() {
      // Leaves id out so AUTOINCREMENT chooses it; the four placeholders line up with
      // bindToInsertStatement's slots when start is 0.
      return "INSERT INTO `MyCache`(`key`,`response`,`timestamp`,`user_id`) VALUES (?,?,?,?)";
   }

   @Override
   public final String getCompiledStatementQuery() {
      // Includes id explicitly, matching the five slots bindToStatement fills.
      return "INSERT INTO `MyCache`(`id`,`key`,`response`,`timestamp`,`user_id`) VALUES (?,?,?,?,?)";
   }

   @Override
   public final String getUpdateStatementQuery() {
      return "UPDATE `MyCache` SET `id`=?,`key`=?,`response`=?,`timestamp`=?,`user_id`=? WHERE `id`=?";
   }

   @Override
   public final String getDeleteStatementQuery() {
      return "DELETE FROM `MyCache` WHERE `id`=?";
   }

   @Override
   public final void bindToDeleteStatement(DatabaseStatement statement, MyCache model) {
      // Fills the single placeholder of the delete query with the model's id.
      statement.bindLong(1, model.id);
   }
}
