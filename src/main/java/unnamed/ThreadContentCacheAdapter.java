/*
 * DBFlow model adapter that stores ContentModel rows in the ThreadContentCache table, with an
 * integer primary key id and a text content column. The id column is filled from and loaded into
 * the model's version through getVersion and setVersion, so the version value is the row's
 * identity for insert, update, delete, exists and the primary-key clause. Inserts use INSERT OR
 * REPLACE, so saving a model whose version already exists overwrites that row.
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

public final class ThreadContentCacheAdapter extends ModelAdapter<ContentModel> {
  public static final Property<Integer> ID = new Property<Integer>(ContentModel.class, "id");

  public static final Property<String> CONTENT = new Property<String>(ContentModel.class, "content");

  /**
   * Column order here matches the insert statement's column list and the creation query.
   */
  public static final IProperty[] ALL_COLUMNS = new IProperty[] {ID,CONTENT};

  public ThreadContentCacheAdapter(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<ContentModel> getModelClass() {
    return ContentModel.class;
  }

  @Override
  public final String getTableName() {
    return "`ThreadContentCache`";
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMNS;
  }

  @Override
  public final ContentModel newInstance() {
    return new ContentModel();
  }

  @Override
  public final Property getProperty(String columnName) {
    // Quoting first lets callers pass either id or `id`; any other name throws
    // IllegalArgumentException.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`id`":
        return ID;
      case "`content`":
        return CONTENT;
      default:
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement databaseStatement,
      ContentModel contentModel, int start) {
    // start offsets the placeholders so this model's two values can be bound after earlier ones;
    // positions start+1 and start+2 match the (?,?) of the compiled insert.
    databaseStatement.bindLong(start + 1, contentModel.getVersion());
    databaseStatement.bindStringOrNull(start + 2, contentModel.content);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement databaseStatement,
      ContentModel contentModel) {
    // Positions 1 and 2 fill the SET clause and 3 the WHERE clause; the same version value goes to
    // both, so an update never moves a row to a different id.
    databaseStatement.bindLong(1, contentModel.getVersion());
    databaseStatement.bindStringOrNull(2, contentModel.content);
    databaseStatement.bindLong(3, contentModel.getVersion());
  }

  @Override
  public final void bindToInsertValues(ContentValues values, ContentModel contentModel) {
    values.put("`id`", Integer.valueOf(contentModel.getVersion()));
    values.put("`content`", contentModel.content);
  }

  @Override
  public final boolean exists(ContentModel contentModel, DatabaseWrapper databaseWrapper) {
    // Counts rows matching the primary-key clause, so the answer depends only on the version
    // value, not on content.
    return SQLite.selectCountOf()
    .from(ContentModel.class)
    .where(getPrimaryConditionClause(contentModel))
    .hasData(databaseWrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(ContentModel contentModel) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(ID.eq(Integer.valueOf(contentModel.getVersion())));
    return clause;
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, ContentModel contentModel) {
    // The OrDefault readers return a default instead of failing when a column is missing or null.
    contentModel.setVersion(cursor.getIntOrDefault("id"));
    contentModel.content = cursor.getStringOrDefault("content");
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement databaseStatement,
      ContentModel contentModel) {
    databaseStatement.bindLong(1, contentModel.getVersion());
  }

  @Override
  public final ConflictAction getInsertOnConflictAction() {
    return ConflictAction.REPLACE;
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT OR REPLACE INTO `ThreadContentCache`(`id`,`content`) VALUES (?,?)";
  }

  @Override
  public final String getCreationQuery() {
    return "CREATE TABLE IF NOT EXISTS `ThreadContentCache`(`id` INTEGER, `content` TEXT, PRIMARY KEY(`id`))";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `ThreadContentCache` SET `id`=?,`content`=? WHERE `id`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `ThreadContentCache` WHERE `id`=?";
  }
}
