/*
 * Maps LocalRecord objects to the CategoryVisitHistoryCache SQLite table for DBFlow, by table
 * name, statements, bindings and cursor reads. The row key id is an autoincrement column stored in
 * model.timestamp. The other columns map, in order, from label, url, imageUrl, subtitle and
 * category to categoryId, categoryName, categoryIconUrl, channelId and channelName. Inserts use
 * INSERT OR REPLACE. SQLite lets that statement-level clause override the column's UNIQUE ON
 * CONFLICT FAIL, so saving a record whose categoryId already exists deletes the old row instead of
 * failing. Every bind method must keep the same column order as the matching query string.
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

public final class CategoryVisitHistoryCacheAdapter extends ModelAdapter<LocalRecord> {
  /**
   * Typed column references for building queries. ALL_COLUMN_PROPERTIES lists them in table column
   * order.
   */
  public static final Property<Long> idProperty = new Property<Long>(LocalRecord.class, "id");

  public static final Property<String> categoryIdProperty = new Property<String>(LocalRecord.class, "categoryId");

  public static final Property<String> categoryNameProperty = new Property<String>(LocalRecord.class, "categoryName");

  public static final Property<String> categoryIconUrlProperty = new Property<String>(LocalRecord.class, "categoryIconUrl");

  public static final Property<String> channelIdProperty = new Property<String>(LocalRecord.class, "channelId");

  public static final Property<String> channelNameProperty = new Property<String>(LocalRecord.class, "channelName");

  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{idProperty,categoryIdProperty,categoryNameProperty,categoryIconUrlProperty,channelIdProperty,channelNameProperty};

  public CategoryVisitHistoryCacheAdapter(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<LocalRecord> getModelClass() {
    return LocalRecord.class;
  }

  @Override
  public final String getTableName() {
    return "`CategoryVisitHistoryCache`";
  }

  /**
   * The generated row id lives in model.timestamp. Reads and writes of the key all go through that
   * field.
   */
  @Override
  public final Number getAutoIncrementingId(LocalRecord model) {
    return model.timestamp;
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "id";
  }

  @Override
  public final String getCreationQuery() {
    return "CREATE TABLE IF NOT EXISTS `CategoryVisitHistoryCache`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `categoryId` TEXT UNIQUE ON CONFLICT FAIL, `categoryName` TEXT, `categoryIconUrl` TEXT, `channelId` TEXT, `channelName` TEXT)";
  }

  @Override
  public final void bindToContentValues(ContentValues values, LocalRecord model) {
    // The id goes in first, then bindToInsertValues adds the five remaining columns.
    values.put("`id`", model.timestamp);
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement sqLiteStatement, LocalRecord model,
      int start) {
    if (model.label != null) {
      sqLiteStatement.bindString(1 + start, model.label);
    } else {
      sqLiteStatement.bindNull(1 + start);
    }
    if (model.url != null) {
      sqLiteStatement.bindString(2 + start, model.url);
    } else {
      sqLiteStatement.bindNull(2 + start);
    }
    if (model.imageUrl != null) {
      sqLiteStatement.bindString(3 + start, model.imageUrl);
    } else {
      sqLiteStatement.bindNull(3 + start);
    }
    if (model.subtitle != null) {
      sqLiteStatement.bindString(4 + start, model.subtitle);
    } else {
      sqLiteStatement.bindNull(4 + start);
    }
    if (model.category != null) {
      sqLiteStatement.bindString(5 + start, model.category);
    } else {
      sqLiteStatement.bindNull(5 + start);
    }
  }

  @Override
  public final void bindToInsertValues(ContentValues values, LocalRecord model) {
    if (model.label != null) {
      values.put("`categoryId`", model.label);
    } else {
      values.putNull("`categoryId`");
    }
    if (model.url != null) {
      values.put("`categoryName`", model.url);
    } else {
      values.putNull("`categoryName`");
    }
    if (model.imageUrl != null) {
      values.put("`categoryIconUrl`", model.imageUrl);
    } else {
      values.putNull("`categoryIconUrl`");
    }
    if (model.subtitle != null) {
      values.put("`channelId`", model.subtitle);
    } else {
      values.putNull("`channelId`");
    }
    if (model.category != null) {
      values.put("`channelName`", model.category);
    } else {
      values.putNull("`channelName`");
    }
  }

  @Override
  public final void bindToStatement(DatabaseStatement sqLiteStatement, LocalRecord model) {
    // Fills the six-parameter compiled query: id in slot 1, then the other columns from slot 2.
    sqLiteStatement.bindLong(1, model.timestamp);
    bindToInsertStatement(sqLiteStatement, model, 1);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement sqLiteStatement, LocalRecord model) {
    // Slots 1 to 6 are the SET values and slot 7 is the WHERE id. Both come from timestamp, so an
    // update keeps the row's id and finds it by that same id.
    sqLiteStatement.bindLong(1, model.timestamp);
    if (model.label != null) {
      sqLiteStatement.bindString(2, model.label);
    } else {
      sqLiteStatement.bindNull(2);
    }
    if (model.url != null) {
      sqLiteStatement.bindString(3, model.url);
    } else {
      sqLiteStatement.bindNull(3);
    }
    if (model.imageUrl != null) {
      sqLiteStatement.bindString(4, model.imageUrl);
    } else {
      sqLiteStatement.bindNull(4);
    }
    if (model.subtitle != null) {
      sqLiteStatement.bindString(5, model.subtitle);
    } else {
      sqLiteStatement.bindNull(5);
    }
    if (model.category != null) {
      sqLiteStatement.bindString(6, model.category);
    } else {
      sqLiteStatement.bindNull(6);
    }
    sqLiteStatement.bindLong(7, model.timestamp);
  }

  @Override
  public final boolean exists(LocalRecord model, DatabaseWrapper wrapper) {
    // A timestamp of 0 or below counts as never saved, and the count query is skipped.
    return model.timestamp > 0 && SQLite.selectCountOf()
    .from(LocalRecord.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final ConflictAction getInsertOnConflictAction() {
    return ConflictAction.REPLACE;
  }

  @Override
  public final String getInsertStatementQuery() {
    // This query leaves out id so SQLite assigns the next autoincrement value. The compiled query
    // below includes id to write an explicit key.
    return "INSERT OR REPLACE INTO `CategoryVisitHistoryCache`(`categoryId`,`categoryName`,`categoryIconUrl`,`channelId`,`channelName`) VALUES (?,?,?,?,?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT OR REPLACE INTO `CategoryVisitHistoryCache`(`id`,`categoryId`,`categoryName`,`categoryIconUrl`,`channelId`,`channelName`) VALUES (?,?,?,?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `CategoryVisitHistoryCache` SET `id`=?,`categoryId`=?,`categoryName`=?,`categoryIconUrl`=?,`channelId`=?,`channelName`=? WHERE `id`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `CategoryVisitHistoryCache` WHERE `id`=?";
  }

  @Override
  public final void updateAutoIncrement(LocalRecord model, Number id) {
    // Writes the key SQLite generated back into timestamp after an insert, so later updates,
    // deletes and exists checks address that row.
    model.timestamp =id.longValue();
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(LocalRecord model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(idProperty.eq(model.timestamp));
    return clause;
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement sqLiteStatement, LocalRecord model) {
    sqLiteStatement.bindLong(1, model.timestamp);
  }

  @Override
  public final LocalRecord newInstance() {
    return new LocalRecord();
  }

  @Override
  public final ModelSaver<LocalRecord> createSingleModelSaver() {
    // This saver works with getAutoIncrementingId and updateAutoIncrement so inserts can receive a
    // generated id.
    return new AutoIncrementModelSaver<>();
  }

  @Override
  public final Property getProperty(String columnName) {
    // Unquoted and backtick-quoted names both resolve, so "id" and "`id`" return the same
    // property. Unknown names throw.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`id`": {
        return idProperty;
      }
      case "`categoryId`": {
        return categoryIdProperty;
      }
      case "`categoryName`": {
        return categoryNameProperty;
      }
      case "`categoryIconUrl`": {
        return categoryIconUrlProperty;
      }
      case "`channelId`": {
        return channelIdProperty;
      }
      case "`channelName`": {
        return channelNameProperty;
      }
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, LocalRecord model) {
    // Each getter returns the cursor's default when a column is absent or null, instead of
    // throwing.
    model.timestamp = cursor.getLongOrDefault("id");
    model.label = cursor.getStringOrDefault("categoryId");
    model.url = cursor.getStringOrDefault("categoryName");
    model.imageUrl = cursor.getStringOrDefault("categoryIconUrl");
    model.subtitle = cursor.getStringOrDefault("channelId");
    model.category = cursor.getStringOrDefault("channelName");
  }
}
