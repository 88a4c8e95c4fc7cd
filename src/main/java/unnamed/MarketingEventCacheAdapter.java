/*
 * Maps MarketingEventCache objects to and from the MarketingEventCache SQLite table for DBFlow. It
 * supplies one Property per column, the SQL for create, insert, update and delete, and the binders
 * that fill each statement's placeholders in column order. campaignName is the primary key, and
 * update, delete and the exists check all find a row by it. Null strings are written as empty
 * strings and the boolean as 1 or 0; loading maps missing or NULL values back to defaults. Inserts
 * use INSERT OR REPLACE with ConflictAction.REPLACE, so inserting a campaign name that already
 * exists overwrites that row.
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

public final class MarketingEventCacheAdapter extends ModelAdapter<MarketingEventCache> {
  public static final Property<String> campaignName = new Property<String>(MarketingEventCache.class, "campaignName");

  public static final Property<Long> startDate = new Property<Long>(MarketingEventCache.class, "startDate");

  public static final Property<Long> endDate = new Property<Long>(MarketingEventCache.class, "endDate");

  public static final Property<String> imageUrl = new Property<String>(MarketingEventCache.class, "imageUrl");

  public static final Property<String> campaignUrl = new Property<String>(MarketingEventCache.class, "campaignUrl");

  public static final Property<Integer> iconWidth = new Property<Integer>(MarketingEventCache.class, "iconWidth");

  public static final Property<Integer> iconHeight = new Property<Integer>(MarketingEventCache.class, "iconHeight");

  public static final Property<Boolean> isMarketingDismissible = new Property<Boolean>(MarketingEventCache.class, "isMarketingDismissible");

  /**
   * The order matches the column order in the creation, insert and update statements.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{campaignName, startDate, endDate, imageUrl, campaignUrl, iconWidth, iconHeight, isMarketingDismissible};

  public MarketingEventCacheAdapter(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<MarketingEventCache> getModelClass() {
    return MarketingEventCache.class;
  }

  @Override
  public final String getTableName() {
    return "`MarketingEventCache`";
  }

  @Override
  public final Property getProperty(String columnName) {
    // Quoting first lets both campaignName and `campaignName` match the backtick cases; any other
    // name throws.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`campaignName`": {
        return campaignName;
      }
      case "`startDate`": {
        return startDate;
      }
      case "`endDate`": {
        return endDate;
      }
      case "`imageUrl`": {
        return imageUrl;
      }
      case "`campaignUrl`": {
        return campaignUrl;
      }
      case "`iconWidth`": {
        return iconWidth;
      }
      case "`iconHeight`": {
        return iconHeight;
      }
      case "`isMarketingDismissible`": {
        return isMarketingDismissible;
      }
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  /**
   * Positions are offset by start, so with start 0 the eight columns fill placeholders 1 to 8 of
   * getCompiledStatementQuery in the same order. A null string is bound as an empty string rather
   * than SQL NULL.
   */
  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, MarketingEventCache model, int start) {
    if (model.getCampaignName() != null) {
      statement.bindString(start + 1, model.getCampaignName());
    } else {
      statement.bindString(start + 1, "");
    }
    statement.bindLong(start + 2, model.getStartDate());
    statement.bindLong(start + 3, model.getEndDate());
    if (model.getImageUrl() != null) {
      statement.bindString(start + 4, model.getImageUrl());
    } else {
      statement.bindString(start + 4, "");
    }
    if (model.getCampaignUrl() != null) {
      statement.bindString(start + 5, model.getCampaignUrl());
    } else {
      statement.bindString(start + 5, "");
    }
    statement.bindLong(start + 6, model.getIconWidth());
    statement.bindLong(start + 7, model.getIconHeight());
    // Stored in the INTEGER column as 1 or 0.
    statement.bindLong(start + 8, model.isMarketingDismissible() ? 1L : 0L);
  }

  /**
   * Binds the eight SET values at 1 to 8 and the key again at 9 for the WHERE clause. Both come
   * from the same model, so an update rewrites the row that already has the model's campaignName.
   */
  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, MarketingEventCache model) {
    if (model.getCampaignName() != null) {
      statement.bindString(1, model.getCampaignName());
    } else {
      statement.bindString(1, "");
    }
    statement.bindLong(2, model.getStartDate());
    statement.bindLong(3, model.getEndDate());
    if (model.getImageUrl() != null) {
      statement.bindString(4, model.getImageUrl());
    } else {
      statement.bindString(4, "");
    }
    if (model.getCampaignUrl() != null) {
      statement.bindString(5, model.getCampaignUrl());
    } else {
      statement.bindString(5, "");
    }
    statement.bindLong(6, model.getIconWidth());
    statement.bindLong(7, model.getIconHeight());
    statement.bindLong(8, model.isMarketingDismissible() ? 1L : 0L);
    if (model.getCampaignName() != null) {
      statement.bindString(9, model.getCampaignName());
    } else {
      statement.bindString(9, "");
    }
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, MarketingEventCache model) {
    if (model.getCampaignName() != null) {
      statement.bindString(1, model.getCampaignName());
    } else {
      statement.bindString(1, "");
    }
  }

  /**
   * The ContentValues path follows the same empty-string and 1/0 rules as the statement binders,
   * keyed by quoted column names.
   */
  @Override
  public final void bindToInsertValues(ContentValues values, MarketingEventCache model) {
    values.put("`campaignName`", model.getCampaignName() != null ? model.getCampaignName() : "");
    values.put("`startDate`", model.getStartDate());
    values.put("`endDate`", model.getEndDate());
    values.put("`imageUrl`", model.getImageUrl() != null ? model.getImageUrl() : "");
    values.put("`campaignUrl`", model.getCampaignUrl() != null ? model.getCampaignUrl() : "");
    values.put("`iconWidth`", model.getIconWidth());
    values.put("`iconHeight`", model.getIconHeight());
    values.put("`isMarketingDismissible`", model.isMarketingDismissible() ? 1 : 0);
  }

  @Override
  public final boolean exists(MarketingEventCache model, DatabaseWrapper wrapper) {
    // Counts the rows whose campaignName equals the model's; any match means the model exists.
    return SQLite.selectCountOf()
    .from(MarketingEventCache.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(MarketingEventCache model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(campaignName.eq(model.getCampaignName()));
    return clause;
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, MarketingEventCache model) {
    // Strings fall back to an empty string when the column is missing or NULL; the numbers use the
    // cursor's own defaults.
    model.setCampaignName(cursor.getStringOrDefault("campaignName",""));
    model.setStartDate(cursor.getLongOrDefault("startDate"));
    model.setEndDate(cursor.getLongOrDefault("endDate"));
    model.setImageUrl(cursor.getStringOrDefault("imageUrl",""));
    model.setCampaignUrl(cursor.getStringOrDefault("campaignUrl",""));
    model.setIconWidth(cursor.getIntOrDefault("iconWidth"));
    model.setIconHeight(cursor.getIntOrDefault("iconHeight"));
    // A missing column gives index -1; that case, or a NULL value, loads as false.
    int index_isMarketingDismissible = cursor.getColumnIndex("isMarketingDismissible");
    if(index_isMarketingDismissible != -1 && !cursor.isNull(index_isMarketingDismissible)) {
      model.setMarketingDismissible(cursor.getBoolean(index_isMarketingDismissible));
    } else {
      model.setMarketingDismissible(false);
    }
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final String getCompiledStatementQuery() {
    // INSERT OR REPLACE, so this statement overwrites an existing row with the same campaignName.
    return "INSERT OR REPLACE INTO `MarketingEventCache`(`campaignName`,`startDate`,`endDate`,`imageUrl`,`campaignUrl`,`iconWidth`,`iconHeight`,`isMarketingDismissible`) VALUES (?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `MarketingEventCache` SET `campaignName`=?,`startDate`=?,`endDate`=?,`imageUrl`=?,`campaignUrl`=?,`iconWidth`=?,`iconHeight`=?,`isMarketingDismissible`=? WHERE `campaignName`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `MarketingEventCache` WHERE `campaignName`=?";
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS keeps a repeated creation from failing on an existing table.
    return "CREATE TABLE IF NOT EXISTS `MarketingEventCache`(`campaignName` TEXT, `startDate` INTEGER, `endDate` INTEGER, `imageUrl` TEXT, `campaignUrl` TEXT, `iconWidth` INTEGER, `iconHeight` INTEGER, `isMarketingDismissible` INTEGER, PRIMARY KEY(`campaignName`))";
  }

  @Override
  public final ConflictAction getInsertOnConflictAction() {
    return ConflictAction.REPLACE;
  }

  @Override
  public final MarketingEventCache newInstance() {
    // A blank instance for loadFromCursor to fill in.
    return new MarketingEventCache();
  }
}
