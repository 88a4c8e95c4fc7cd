/*
 * Maps SmileyCategoryCache objects to and from a SQLite table of the same name through DBFlow's
 * ModelAdapter contract. The table has five columns keyed by the text id, and inserts replace any
 * existing row with the same id. Model fields do not share names with their columns: title is
 * stored in name, content in iconUrl, status in width and attempts in height. The insert, update
 * and load methods all keep this pairing and this column order.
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

public final class SmileyCategoryCacheAdapter extends ModelAdapter<SmileyCategoryCache> {
  /**
   * The primary-key column; getPrimaryConditionClause builds its WHERE condition from this
   * property.
   */
  public static final Property<String> ID = new Property<String>(SmileyCategoryCache.class, "id");

  public static final Property<String> NAME = new Property<String>(SmileyCategoryCache.class, "name");

  public static final Property<String> ICON_URL = new Property<String>(SmileyCategoryCache.class, "iconUrl");

  public static final Property<Integer> WIDTH = new Property<Integer>(SmileyCategoryCache.class, "width");

  public static final Property<Integer> HEIGHT = new Property<Integer>(SmileyCategoryCache.class, "height");

  /**
   * Listed in the same order as the CREATE TABLE columns and the INSERT placeholders.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{ID, NAME, ICON_URL, WIDTH, HEIGHT};

  public SmileyCategoryCacheAdapter(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<SmileyCategoryCache> getModelClass() {
    return SmileyCategoryCache.class;
  }

  @Override
  public final String getTableName() {
    return "`SmileyCategoryCache`";
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  /**
   * quoteIfNeeded wraps a bare name in backticks, so both id and `id` reach the same case. An
   * unknown name, including a column of another table, throws IllegalArgumentException instead of
   * returning null.
   */
  @Override
  public final Property getProperty(String columnName) {
    columnName = QueryBuilder.quoteIfNeeded(columnName);
     switch(columnName) {
      case "`id`": {
        return ID;
      }
      case "`name`": {
        return NAME;
      }
      case "`iconUrl`": {
        return ICON_URL;
      }
      case "`width`": {
        return WIDTH;
      }
      case "`height`": {
        return HEIGHT;
      }
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  /**
   * start shifts all five indexes when these values sit inside a larger statement. Parameters are
   * 1-based, so with start 0 the values bind to positions 1 to 5.
   */
  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, SmileyCategoryCache model,
      int start) {
    statement.bindStringOrNull(1 + start, model.id);
    statement.bindStringOrNull(2 + start, model.title);
    statement.bindStringOrNull(3 + start, model.content);
    // width and height receive status and attempts as long values.
    statement.bindLong(4 + start, model.status);
    statement.bindLong(5 + start, model.attempts);
  }

  @Override
  public final void bindToInsertValues(ContentValues values, SmileyCategoryCache model) {
    // Keys carry backticks to match the quoted column names used in the SQL strings.
    values.put("`id`", model.id != null ? model.id : null);
    values.put("`name`", model.title != null ? model.title : null);
    values.put("`iconUrl`", model.content != null ? model.content : null);
    values.put("`width`", model.status);
    values.put("`height`", model.attempts);
  }

  /**
   * Positions 1 to 5 fill the SET list of getUpdateStatementQuery and position 6 fills its WHERE,
   * so the row is located by the model's id and the id is rewritten with that same value.
   */
  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement,
      SmileyCategoryCache model) {
    statement.bindStringOrNull(1, model.id);
    statement.bindStringOrNull(2, model.title);
    statement.bindStringOrNull(3, model.content);
    statement.bindLong(4, model.status);
    statement.bindLong(5, model.attempts);
    statement.bindStringOrNull(6, model.id);
  }

  /**
   * Fills the single placeholder of getDeleteStatementQuery.
   */
  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, SmileyCategoryCache model) {
    statement.bindStringOrNull(1, model.id);
  }

  /**
   * Runs a count query over rows whose id equals the model's id; the result is true when a
   * matching row is present.
   */
  @Override
  public final boolean exists(SmileyCategoryCache model, DatabaseWrapper wrapper) {
    return SQLite.selectCountOf()
    .from(SmileyCategoryCache.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  /**
   * Matches on id alone because it is the only primary-key column.
   */
  @Override
  public final OperatorGroup getPrimaryConditionClause(SmileyCategoryCache model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(ID.eq(model.id));
    return clause;
  }

  @Override
  public final String getCreationQuery() {
    // PRIMARY KEY(`id`) is what lets INSERT OR REPLACE overwrite a category with the same id
    // instead of adding a second row.
    return "CREATE TABLE IF NOT EXISTS `SmileyCategoryCache`(`id` TEXT, `name` TEXT, `iconUrl` TEXT, `width` INTEGER, `height` INTEGER, PRIMARY KEY(`id`))";
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT OR REPLACE INTO `SmileyCategoryCache`(`id`,`name`,`iconUrl`,`width`,`height`) VALUES (?,?,?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `SmileyCategoryCache` SET `id`=?,`name`=?,`iconUrl`=?,`width`=?,`height`=? WHERE `id`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `SmileyCategoryCache` WHERE `id`=?";
  }

  /**
   * REPLACE agrees with the OR REPLACE in the compiled insert query.
   */
  @Override
  public final ConflictAction getInsertOnConflictAction() {
    return ConflictAction.REPLACE;
  }

  @Override
  public final SmileyCategoryCache newInstance() {
    return new SmileyCategoryCache();
  }

  /**
   * Reads columns by name, so the cursor's column order does not matter; the OrDefault getters
   * return a default value when a column is absent or null.
   */
  @Override
  public final void loadFromCursor(FlowCursor cursor, SmileyCategoryCache model) {
    model.id = cursor.getStringOrDefault("id");
    model.title = cursor.getStringOrDefault("name");
    model.content = cursor.getStringOrDefault("iconUrl");
    model.status = cursor.getIntOrDefault("width");
    model.attempts = cursor.getIntOrDefault("height");
  }
}
