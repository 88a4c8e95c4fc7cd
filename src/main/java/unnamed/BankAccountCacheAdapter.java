/*
 * Maps TwoStringRequest objects to rows of the BankAccountCache SQLite table for DBFlow: it binds
 * fields into statements and ContentValues and reads them back from cursors. The id column is an
 * autoincrement primary key. Inserts leave it out, the saver created here writes the generated key
 * back through updateAutoIncrement, and exists, delete and update all find rows by it. The
 * statement strings and the bind methods must agree on column order and placeholder positions,
 * because every value is bound by index.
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

public final class BankAccountCacheAdapter extends ModelAdapter<TwoStringRequest> {
   public static final Property<Long> id = new Property<>(TwoStringRequest.class, "id");
   public static final Property<String> key = new Property<>(TwoStringRequest.class, "key");
   public static final Property<String> response = new Property<>(TwoStringRequest.class, "response");
   public static final Property<Long> timestamp = new Property<>(TwoStringRequest.class, "timestamp");
   /**
    * The order matches the column order of the compiled INSERT and of the creation query.
    */
   public static final IProperty[] allColumnProperties = new IProperty[]{id, key, response, timestamp};

   public BankAccountCacheAdapter(DatabaseDefinition definition) {
      super(definition);
   }

   @Override
   public final void bindToContentValues(ContentValues values, TwoStringRequest model) {
      values.put("`id`", Long.valueOf(model.id));
      // Delegating keeps the three non-key columns in one place, and id is added first only for
      // this full-row form.
      this.bindToInsertValues(values, model);
   }

   @Override
   public final void bindToDeleteStatement(DatabaseStatement statement, TwoStringRequest model) {
      // Position 1 is the single placeholder in the WHERE clause of the DELETE query.
      statement.bindLong(1, model.id);
   }

   @Override
   public final void bindToInsertStatement(DatabaseStatement statement, TwoStringRequest model, int index) {
      String value = model.key;
      // Callers pass the position just before the first slot. Index 0 binds key, response and
      // timestamp at 1, 2 and 3 for the insert query. Index 1 binds them at 2, 3 and 4, after id,
      // for the compiled query.
      index = index + 1;
      statement.bindStringOrNull(index, value);
      value = model.response;
      statement.bindStringOrNull(index + 1, value);
      statement.bindLong(index + 2, model.timestamp);
   }

   @Override
   public final void bindToInsertValues(ContentValues values, TwoStringRequest model) {
      values.put("`key`", model.key);
      values.put("`response`", model.response);
      values.put("`timestamp`", Long.valueOf(model.timestamp));
   }

   @Override
   public final void bindToStatement(DatabaseStatement statement, TwoStringRequest model) {
      statement.bindLong(1, model.id);
      // Passing 1 moves the other columns past the id already bound at position 1.
      this.bindToInsertStatement(statement, model, 1);
   }

   @Override
   public final void bindToUpdateStatement(DatabaseStatement statement, TwoStringRequest model) {
      // There are five positions, four for the SET list and a fifth for the WHERE clause, so id is
      // bound twice.
      statement.bindLong(1, model.id);
      String value = model.key;
      statement.bindStringOrNull(2, value);
      value = model.response;
      statement.bindStringOrNull(3, value);
      statement.bindLong(4, model.timestamp);
      statement.bindLong(5, model.id);
   }

   @Override
   public final ModelSaver<TwoStringRequest> createSingleModelSaver() {
      // The autoincrement saver lets the database assign id on insert and writes it back through
      // updateAutoIncrement.
      return new AutoIncrementModelSaver<>();
   }

   @Override
   public final boolean exists(TwoStringRequest model, DatabaseWrapper wrapper) {
      boolean result;
      // An id of 0 or less marks a model that was never saved, so the count query is skipped and
      // the result is false. Otherwise a row with this id must exist.
      if(model.id > 0L && SQLite.selectCountOf().from(TwoStringRequest.class).where(this.getPrimaryConditionClause(model)).hasData(wrapper)) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public final IProperty[] getAllColumnProperties() {
      return allColumnProperties;
   }

   @Override
   public final Number getAutoIncrementingId(TwoStringRequest model) {
      return model.id;
   }

   @Override
   public final String getAutoIncrementingColumnName() {
      return "id";
   }

   @Override
   public final String getCompiledStatementQuery() {
      return "INSERT INTO `BankAccountCache`(`id`,`key`,`response`,`timestamp`) VALUES (?,?,?,?)";
   }

   @Override
   public final String getCreationQuery() {
      return "CREATE TABLE IF NOT EXISTS `BankAccountCache`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `key` TEXT, `response` TEXT, `timestamp` INTEGER)";
   }

   @Override
   public final String getDeleteStatementQuery() {
      return "DELETE FROM `BankAccountCache` WHERE `id`=?";
   }

   @Override
   public final String getInsertStatementQuery() {
      return "INSERT INTO `BankAccountCache`(`key`,`response`,`timestamp`) VALUES (?,?,?)";
   }

   @Override
   public final Class<TwoStringRequest> getModelClass() {
      return TwoStringRequest.class;
   }

   @Override
   public final Property getProperty(String columnName) {
      // Quoting first lets both key and its backtick-quoted form match the cases; any other name
      // throws.
      String quotedName = QueryBuilder.quoteIfNeeded(columnName);
      switch(quotedName) {
      case "`id`":
         return id;
      case "`key`":
         return key;
      case "`response`":
         return response;
      case "`timestamp`":
         return timestamp;
      default:
         throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
   }

   @Override
   public final String getTableName() {
      return "`BankAccountCache`";
   }

   @Override
   public final String getUpdateStatementQuery() {
      return "UPDATE `BankAccountCache` SET `id`=?,`key`=?,`response`=?,`timestamp`=? WHERE `id`=?";
   }

   @Override
   public final OperatorGroup getPrimaryConditionClause(TwoStringRequest model) {
      // This single id equality is the primary-key condition that exists uses, for example id = 7
      // for a model whose id is 7.
      OperatorGroup group = OperatorGroup.clause();
      Property<Long> idProperty = id;
      Long idValue = Long.valueOf(model.id);
      group.and(idProperty.eq(idValue));
      return group;
   }

   @Override
   public final void loadFromCursor(FlowCursor cursor, TwoStringRequest model) {
      // A missing or null column falls back to the cursor's default value instead of throwing.
      model.id = cursor.getLongOrDefault("id");
      String value = cursor.getStringOrDefault("key");
      model.key = value;
      value = cursor.getStringOrDefault("response");
      model.response = value;
      model.timestamp = cursor.getLongOrDefault("timestamp");
   }

   @Override
   public final TwoStringRequest newInstance() {
      return new TwoStringRequest();
   }

   @Override
   public final void updateAutoIncrement(TwoStringRequest model, Number number) {
      // Called after insert with the generated key; the Number is narrowed to long.
      model.id = number.longValue();
   }
}
