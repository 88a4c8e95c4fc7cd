/*
 * DBFlow model adapter that maps Record objects to the SavedPages table, whose primary key is the
 * pair threadId and pageNumber. The Property constants name each column for type-safe queries and
 * for lookup by name. The bind methods copy model fields into ContentValues or compiled statements
 * in one fixed column order that must match the SQL strings returned further down, and
 * loadFromCursor reverses that mapping. Existence checks, updates and deletes all identify a row
 * by the same two-column key, and inserts that collide on that key replace the existing row.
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

public final class SavedPageAdapter extends ModelAdapter<Record> {

  /**
   * Contains a reference to the Thread id.
   */
  public static final Property<String> THREAD_ID = new Property<>(Record.class, "threadId");

  /**
   * Contains a reference to the page number.
   */
  public static final Property<Integer> PAGE_NUMBER = new Property<>(Record.class, "pageNumber");

  /**
   * Contains a reference to the title.
   */
  public static final Property<String> TITLE = new Property<>(Record.class, "title");

  /**
   * Contains a reference to the threadStarterUserName.
   */
  public static final Property<String> THREAD_STARTER_USER_NAME = new Property<>(Record.class, "threadStarterUserName");

  /**
   * Contains a reference to the date.
   */
  public static final Property<Long> DATE = new Property<>(Record.class, "date");

  /**
   * Contains a reference to the timestamp.
   */
  public static final Property<Long> TIMESTAMP = new Property<>(Record.class, "timestamp");

  /**
   * Contains a reference to the threadType.
   */
  public static final Property<Integer> THREAD_TYPE = new Property<>(Record.class, "threadType");

  /**
   * Contains a reference to the communityId.
   */
  public static final Property<String> COMMUNITY_ID = new Property<>(Record.class, "communityId");

  /**
   * Contains a reference to the communityName.
   */
  public static final Property<String> COMMUNITY_NAME = new Property<>(Record.class, "communityName");

  /**
   * The order here matches the positional binding order and the column lists in the INSERT and
   * UPDATE SQL, so changing one requires changing all of them together.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{THREAD_ID,PAGE_NUMBER,TITLE,THREAD_STARTER_USER_NAME,DATE,TIMESTAMP,THREAD_TYPE,COMMUNITY_ID,COMMUNITY_NAME};

  public SavedPageAdapter(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<Record> getModelClass() {
    return Record.class;
  }

  @Override
  public final String getTableName() {
    return "`SavedPages`";
  }

  @Override
  public final Record newInstance() {
    return new Record();
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues values,
      Record model) {
    // Each conditional hands through the field unchanged, so a null string is stored as SQL NULL.
    values.put("`threadId`", model.threadId != null ? model.threadId : null);
    // Primitive int and long fields are boxed into ContentValues directly and are never null.
    values.put("`pageNumber`", model.pageNumber);
    values.put("`title`", model.title != null ? model.title : null);
    values.put("`threadStarterUserName`", model.threadStarterUserName != null ? model.threadStarterUserName : null);
    values.put("`date`", model.date);
    values.put("`timestamp`", model.timestamp);
    values.put("`threadType`", model.threadType);
    values.put("`communityId`", model.communityId != null ? model.communityId : null);
    values.put("`communityName`", model.communityName != null ? model.communityName : null);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement,
      Record model, int start) {
    // The start offset lets a caller bind into a statement whose placeholders begin later; with
    // start 0, threadId goes to position 1 and communityName to position 9.
    statement.bindStringOrNull(1 + start, model.threadId != null ? model.threadId : null);
    statement.bindLong(2 + start, model.pageNumber);
    statement.bindStringOrNull(3 + start, model.title != null ? model.title : null);
    statement.bindStringOrNull(4 + start, model.threadStarterUserName != null ? model.threadStarterUserName : null);
    statement.bindLong(5 + start, model.date);
    statement.bindLong(6 + start, model.timestamp);
    statement.bindLong(7 + start, model.threadType);
    statement.bindStringOrNull(8 + start, model.communityId != null ? model.communityId : null);
    statement.bindStringOrNull(9 + start, model.communityName != null ? model.communityName : null);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement,
      Record model) {
    // Positions 1 to 9 fill the SET list of the UPDATE query in column order.
    statement.bindStringOrNull(1, model.threadId != null ? model.threadId : null);
    statement.bindLong(2, model.pageNumber);
    statement.bindStringOrNull(3, model.title != null ? model.title : null);
    statement.bindStringOrNull(4, model.threadStarterUserName != null ? model.threadStarterUserName : null);
    statement.bindLong(5, model.date);
    statement.bindLong(6, model.timestamp);
    statement.bindLong(7, model.threadType);
    statement.bindStringOrNull(8, model.communityId != null ? model.communityId : null);
    statement.bindStringOrNull(9, model.communityName != null ? model.communityName : null);
    // Positions 10 and 11 fill the WHERE key from the model's current threadId and pageNumber, so
    // the update targets the row whose key equals those values.
    statement.bindStringOrNull(10, model.threadId != null ? model.threadId : null);
    statement.bindLong(11, model.pageNumber);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement,
      Record model) {
    // Only the two key columns are bound, matching the two placeholders in the DELETE query.
    statement.bindStringOrNull(1, model.threadId != null ? model.threadId : null);
    statement.bindLong(2, model.pageNumber);
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, Record model) {
    // FlowCursor's OrDefault getters return the type's default (null for strings, 0 for numbers)
    // when a column is absent or NULL.
    model.threadId = cursor.getStringOrDefault("threadId");
    model.pageNumber = cursor.getIntOrDefault("pageNumber");
    model.title = cursor.getStringOrDefault("title");
    model.threadStarterUserName = cursor.getStringOrDefault("threadStarterUserName");
    model.date = cursor.getLongOrDefault("date");
    model.timestamp = cursor.getLongOrDefault("timestamp");
    model.threadType = cursor.getIntOrDefault("threadType");
    model.communityId = cursor.getStringOrDefault("communityId");
    model.communityName = cursor.getStringOrDefault("communityName");
  }

  @Override
  public final boolean exists(Record model, DatabaseWrapper wrapper) {
    // Runs a SELECT COUNT over the primary-key clause; the result is true when a row already holds
    // this model's threadId and pageNumber.
    return SQLite.selectCountOf()
    .from(Record.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(Record model) {
    // Both key conditions are joined with AND, so only an exact match on the full composite key
    // counts.
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(THREAD_ID.eq(model.threadId));
    clause.and(PAGE_NUMBER.eq(model.pageNumber));
    return clause;
  }

  @Override
  public final String getCreationQuery() {
    // The composite PRIMARY KEY on threadId and pageNumber is what the REPLACE conflict handling
    // and the key clauses rely on.
    return "CREATE TABLE IF NOT EXISTS `SavedPages`(`threadId` TEXT, `pageNumber` INTEGER, `title` TEXT, `threadStarterUserName` TEXT, `date` INTEGER, `timestamp` INTEGER, `threadType` INTEGER, `communityId` TEXT, `communityName` TEXT, PRIMARY KEY(`threadId`, `pageNumber`))";
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Nine placeholders bound by bindToInsertStatement; OR REPLACE overwrites any existing row
    // with the same threadId and pageNumber.
    return "INSERT OR REPLACE INTO `SavedPages`(`threadId`,`pageNumber`,`title`,`threadStarterUserName`,`date`,`timestamp`,`threadType`,`communityId`,`communityName`) VALUES (?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // Eleven placeholders: nine for SET, then threadId and pageNumber for the WHERE clause, as
    // bound by bindToUpdateStatement.
    return "UPDATE `SavedPages` SET `threadId`=?,`pageNumber`=?,`title`=?,`threadStarterUserName`=?,`date`=?,`timestamp`=?,`threadType`=?,`communityId`=?,`communityName`=? WHERE `threadId`=? AND `pageNumber`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `SavedPages` WHERE `threadId`=? AND `pageNumber`=?";
  }

  @Override
  public final ConflictAction getInsertOnConflictAction() {
    // Matches the OR REPLACE in the compiled insert, so an insert with an existing key overwrites
    // instead of failing.
    return ConflictAction.REPLACE;
  }

  @Override
  public final Property getProperty(String columnName) {
    // Quoting the name first means both title and a backtick-quoted title match the same case.
    String column = QueryBuilder.quoteIfNeeded(columnName);
    switch (column) {
      case "`threadId`":
              return THREAD_ID;
      case "`pageNumber`":
              return PAGE_NUMBER;
      case "`title`":
              return TITLE;
      case "`threadStarterUserName`":
              return THREAD_STARTER_USER_NAME;
      case "`date`":
              return DATE;
      case "`timestamp`":
              return TIMESTAMP;
      case "`threadType`":
              return THREAD_TYPE;
      case "`communityId`":
              return COMMUNITY_ID;
      case "`communityName`":
              return COMMUNITY_NAME;
      default:
      // A name that belongs to no column of this table is rejected rather than mapped to a wrong
      // property.
      throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }
}
