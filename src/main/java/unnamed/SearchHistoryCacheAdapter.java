/*
 * DBFlow model adapter that maps SearchHistory objects to the SearchHistoryCache table, which has
 * an auto-incremented id and a unique query text. It supplies the SQL for creating, inserting,
 * updating and deleting rows, binds model fields to statement slots in the order those SQL strings
 * expect, and reads rows back from a cursor. AutoIncrementModelSaver handles saves, and the
 * generated id is written back into the model through updateAutoIncrement.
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
import com.raizlabs.android.dbflow.sql.saveable.AutoIncrementModelSaver;
import com.raizlabs.android.dbflow.sql.saveable.ModelSaver;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

public final class  SearchHistoryCacheAdapter extends ModelAdapter<SearchHistory> {
  public static final Property<Long> ID = new Property<Long>(SearchHistory.class, "id");

  public static final Property<String> QUERY = new Property<String>(SearchHistory.class, "query");

  /**
   * Order matches the column order id, query used by the compiled statement and by the creation
   * query.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{ID,QUERY};

  public SearchHistoryCacheAdapter(DatabaseDefinition holder) {
    super(holder);
  }

  @Override
  public final Class<SearchHistory> getModelClass() {
    return SearchHistory.class;
  }

  @Override
  public final String getTableName() {
    return "`SearchHistoryCache`";
  }

  @Override
  public final Number getAutoIncrementingId(SearchHistory model) {
    return model.id;
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "id";
  }

  @Override
  public final boolean exists(SearchHistory model, DatabaseWrapper wrapper) {
    // An id of 0 or less counts as never saved and no query runs; otherwise existence means a row
    // with that id is found.
    return model.id > 0 && SQLite.selectCountOf()
    .from(SearchHistory.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final Property getProperty(String columnName) {
    // Names are quoted first, so both id and `id` resolve to ID; any other name throws
    // IllegalArgumentException.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch(columnName) {
      case "`id`": {
        return ID;
      }
      case "`query`": {
        return QUERY;
      }
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final void updateAutoIncrement(SearchHistory model, Number id) {
    // DBFlow calls this after an insert with the generated row id, which makes the model's id
    // positive so later exists checks query the table.
    model.id = id.longValue();
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, SearchHistory model, int start) {
    // Binds only the query, at start + 1; with start 0 that is the single placeholder of
    // getInsertStatementQuery, and the id is left for SQLite to assign.
    statement.bindStringOrNull(start + 1, model.query);
  }

  @Override
  public final void bindToInsertValues(ContentValues values, SearchHistory model) {
    values.put("`query`", model.query);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, SearchHistory model) {
    // Slots follow getUpdateStatementQuery: 1 is the id in SET, 2 the query, 3 the id in WHERE, so
    // the matched row keeps the same id.
    statement.bindLong(1, model.id);
    statement.bindStringOrNull(2, model.query);
    statement.bindLong(3, model.id);
  }

  @Override
  public final void bindToContentValues(ContentValues values, SearchHistory model) {
    // Unlike bindToInsertValues, this also writes the id, giving the full row.
    values.put("`id`", model.id);
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, SearchHistory model) {
    // Fills getCompiledStatementQuery: the id goes in slot 1, then bindToInsertStatement with
    // start 1 puts the query in slot 2.
    statement.bindLong(1, model.id);
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, SearchHistory model) {
    statement.bindLong(1, model.id);
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, SearchHistory model) {
    // DBFlow returns a default for a null or missing column, so a null id reads as 0, which exists
    // treats as not saved.
    model.id = cursor.getLongOrDefault("id");
    model.query = cursor.getStringOrDefault("query");
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(SearchHistory model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(ID.eq(model.id));
    return clause;
  }

  @Override
  public final String getInsertStatementQuery() {
    // The statement-level OR REPLACE overrides the column's ON CONFLICT FAIL, so inserting a query
    // already stored deletes the old row and adds a new one with a new id.
    return "INSERT OR REPLACE INTO `SearchHistoryCache`(`query`) VALUES (?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT OR REPLACE INTO `SearchHistoryCache`(`id`,`query`) VALUES (?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `SearchHistoryCache` SET `id`=?,`query`=? WHERE `id`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `SearchHistoryCache` WHERE `id`=?";
  }

  @Override
  public final SearchHistory newInstance() {
    return new SearchHistory();
  }

  @Override
  public final String getCreationQuery() {
    return "CREATE TABLE IF NOT EXISTS `SearchHistoryCache`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `query` TEXT UNIQUE ON CONFLICT FAIL)";
  }

  @Override
  public final ModelSaver<SearchHistory> createSingleModelSaver() {
    return new AutoIncrementModelSaver<SearchHistory>();
  }

  @Override
  public final ConflictAction getInsertOnConflictAction() {
    // REPLACE matches the OR REPLACE used by both insert statements.
    return ConflictAction.REPLACE;
  }
}
