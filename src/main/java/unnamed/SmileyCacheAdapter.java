/*
 * Maps SmileyCache objects to the SmileyCache SQLite table for DBFlow, by table name, statements,
 * bindings and cursor reads. Title is the primary key, and there is no autoincrement id, so title
 * is what exists, update and delete use to find a row. Saving goes through INSERT OR REPLACE, so
 * saving an existing title overwrites its image URL and category id. Each bind method must keep
 * the parameter order of the matching query string.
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

public final class SmileyCacheAdapter extends ModelAdapter<SmileyCache> {
  public static final Property<String> titleProperty = new Property<String>(SmileyCache.class, "title");

  public static final Property<String> imageUrlProperty = new Property<String>(SmileyCache.class, "imageUrl");

  public static final Property<String> categoryIdProperty = new Property<String>(SmileyCache.class, "categoryId");

  /**
   * Lists the properties in table column order: title, imageUrl, categoryId.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{titleProperty,imageUrlProperty,categoryIdProperty};

  public SmileyCacheAdapter(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<SmileyCache> getModelClass() {
    return SmileyCache.class;
  }

  @Override
  public final String getTableName() {
    return "`SmileyCache`";
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement sqLiteStatement, SmileyCache model,
      int start) {
    if (model.title != null) {
      sqLiteStatement.bindString(1 + start, model.title);
    } else {
      sqLiteStatement.bindNull(1 + start);
    }
    if (model.imageUrl != null) {
      sqLiteStatement.bindString(2 + start, model.imageUrl);
    } else {
      sqLiteStatement.bindNull(2 + start);
    }
    if (model.categoryId != null) {
      sqLiteStatement.bindString(3 + start, model.categoryId);
    } else {
      sqLiteStatement.bindNull(3 + start);
    }
  }

  @Override
  public final void bindToInsertValues(ContentValues values, SmileyCache model) {
    if (model.title != null) {
      values.put("`title`", model.title);
    } else {
      values.putNull("`title`");
    }
    if (model.imageUrl != null) {
      values.put("`imageUrl`", model.imageUrl);
    } else {
      values.putNull("`imageUrl`");
    }
    if (model.categoryId != null) {
      values.put("`categoryId`", model.categoryId);
    } else {
      values.putNull("`categoryId`");
    }
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement sqLiteStatement, SmileyCache model) {
    // Slots 1 to 3 are the SET values and slot 4 is the WHERE key.
    if (model.title != null) {
      sqLiteStatement.bindString(1, model.title);
    } else {
      sqLiteStatement.bindNull(1);
    }
    if (model.imageUrl != null) {
      sqLiteStatement.bindString(2, model.imageUrl);
    } else {
      sqLiteStatement.bindNull(2);
    }
    if (model.categoryId != null) {
      sqLiteStatement.bindString(3, model.categoryId);
    } else {
      sqLiteStatement.bindNull(3);
    }
    // The WHERE key is bound from the same title field as the SET value, so an update finds the
    // row by the model's current title and cannot rename it.
    if (model.title != null) {
      sqLiteStatement.bindString(4, model.title);
    } else {
      sqLiteStatement.bindNull(4);
    }
  }

  @Override
  public final boolean exists(SmileyCache model, DatabaseWrapper wrapper) {
    // There is no key shortcut, unlike tables with numeric ids: every call runs a count query on
    // the title.
    return SQLite.selectCountOf()
    .from(SmileyCache.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final ConflictAction getInsertOnConflictAction() {
    // On a title conflict the new row replaces the stored one rather than failing.
    return ConflictAction.REPLACE;
  }

  @Override
  public final String getCreationQuery() {
    return "CREATE TABLE IF NOT EXISTS `SmileyCache`(`title` TEXT, `imageUrl` TEXT, `categoryId` TEXT, PRIMARY KEY(`title`))";
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT OR REPLACE INTO `SmileyCache`(`title`,`imageUrl`,`categoryId`) VALUES (?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `SmileyCache` SET `title`=?,`imageUrl`=?,`categoryId`=? WHERE `title`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `SmileyCache` WHERE `title`=?";
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(SmileyCache model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(titleProperty.eq(model.title));
    return clause;
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement sqLiteStatement, SmileyCache model) {
    // Binds the title the delete query matches on, or null when the model has no title.
    if (model.title != null) {
      sqLiteStatement.bindString(1, model.title);
    } else {
      sqLiteStatement.bindNull(1);
    }
  }

  @Override
  public final SmileyCache newInstance() {
    return new SmileyCache();
  }

  @Override
  public final Property getProperty(String columnName) {
    // Unquoted and backtick-quoted names resolve alike. Names outside the three columns throw.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`title`": {
        return titleProperty;
      }
      case "`imageUrl`": {
        return imageUrlProperty;
      }
      case "`categoryId`": {
        return categoryIdProperty;
      }
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, SmileyCache model) {
    // A missing or null column yields the cursor's default instead of an exception.
    model.title = cursor.getStringOrDefault("title");
    model.imageUrl = cursor.getStringOrDefault("imageUrl");
    model.categoryId = cursor.getStringOrDefault("categoryId");
  }
}
