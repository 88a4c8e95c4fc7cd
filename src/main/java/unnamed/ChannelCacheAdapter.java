/*
 * Maps ChannelCache objects to and from a SQLite table for DBFlow. It holds static column
 * properties, the SQL for create, insert, update and delete, and binders that copy the seven
 * fields into statement placeholders or ContentValues in one fixed column order. Reads go the
 * other way through loadFromCursor. The id column is the primary key, and delete, update, exists
 * and the primary condition all find a row by it, while inserts replace any stored row with the
 * same id.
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

public final class ChannelCacheAdapter extends ModelAdapter<ChannelCache> {
    public static final Property<String> idProperty;
    public static final Property<String> nameProperty;
    public static final Property<String> descriptionProperty;
    public static final Property<String> colorProperty;
    public static final Property<String> hoverColorProperty;
    public static final Property<String> iconUrlProperty;
    public static final Property<Boolean> isShownProperty;
    /**
     * Lists the seven column properties in the same order as the table's columns and the insert
     * placeholders; getAllColumnProperties returns this shared array itself, not a copy.
     */
    public static final IProperty[] allColumnProperties;

    static {
        // Each Property pairs the model class with a bare column name; the static block builds
        // them once when the class loads, so every adapter instance shares the same objects.
        Property<String> propertyId = new Property<String>(ChannelCache.class, "id");
        idProperty = propertyId;
        Property<String> propertyName = new Property<String>(ChannelCache.class, "name");
        nameProperty = propertyName;
        Property<String> propertyComment = new Property<String>(ChannelCache.class, "description");
        descriptionProperty = propertyComment;
        Property<String> propertyColor = new Property<String>(ChannelCache.class, "color");
        colorProperty = propertyColor;
        Property<String> propertyHoverColor = new Property<String>(ChannelCache.class, "hoverColor");
        hoverColorProperty = propertyHoverColor;
        Property<String> propertyIconUrl = new Property<String>(ChannelCache.class, "iconUrl");
        iconUrlProperty = propertyIconUrl;
        Property<Boolean> propertyIsShown = new Property<Boolean>(ChannelCache.class, "isShown");
        isShownProperty = propertyIsShown;
        allColumnProperties = new IProperty[]{ propertyId, propertyName, propertyComment, propertyColor, propertyHoverColor, propertyIconUrl, propertyIsShown };
    }

    /**
     * The database definition goes straight to ModelAdapter; apart from the static properties the
     * adapter keeps no state of its own.
     */
    public ChannelCacheAdapter(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement databaseStatement, ChannelCache channelCache) {
        // Binds only the key, to the single placeholder of the DELETE query, so a row is removed
        // by id alone; a null id is bound as SQL NULL.
        databaseStatement.bindStringOrNull(1, channelCache.id);
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement databaseStatement, ChannelCache channelCache, int i) {
        // The offset i shifts every index, so the same binding can fill placeholders that start
        // later in a statement; with i = 0, id goes to 1 and isShown to 7, matching the seven
        // placeholders of the INSERT OR REPLACE query.
        databaseStatement.bindStringOrNull(1 + i, channelCache.id);
        databaseStatement.bindStringOrNull(2 + i, channelCache.name);
        databaseStatement.bindStringOrNull(3 + i, channelCache.description);
        databaseStatement.bindStringOrNull(4 + i, channelCache.color);
        databaseStatement.bindStringOrNull(5 + i, channelCache.hoverColor);
        databaseStatement.bindStringOrNull(6 + i, channelCache.iconUrl);
        // The flag is stored as an integer, 1 for shown and 0 otherwise, to fit the INTEGER
        // column.
        databaseStatement.bindLong(7 + i, channelCache.isShown() ? 1 : 0);
    }

    @Override
    public final void bindToInsertValues(ContentValues contentValues, ChannelCache channelCache) {
        // Keys keep the backticks used in the SQL text, and the fields follow the same order and
        // the same 1/0 flag encoding as the statement binding.
        contentValues.put("`id`", channelCache.id);
        contentValues.put("`name`", channelCache.name);
        contentValues.put("`description`", channelCache.description);
        contentValues.put("`color`", channelCache.color);
        contentValues.put("`hoverColor`", channelCache.hoverColor);
        contentValues.put("`iconUrl`", channelCache.iconUrl);
        contentValues.put("`isShown`", Integer.valueOf(channelCache.isShown() ? 1 : 0));
    }

    @Override
    public final void bindToUpdateStatement(DatabaseStatement databaseStatement, ChannelCache channelCache) {
        databaseStatement.bindStringOrNull(1, channelCache.id);
        databaseStatement.bindStringOrNull(2, channelCache.name);
        databaseStatement.bindStringOrNull(3, channelCache.description);
        databaseStatement.bindStringOrNull(4, channelCache.color);
        databaseStatement.bindStringOrNull(5, channelCache.hoverColor);
        databaseStatement.bindStringOrNull(6, channelCache.iconUrl);
        databaseStatement.bindLong(7, channelCache.isShown() ? 1 : 0);
        // Index 8 fills the WHERE clause with the same id that index 1 writes into SET, so the row
        // is found by its current id and its key is rewritten to the same value.
        databaseStatement.bindStringOrNull(8, channelCache.id);
    }

    @Override
    public final boolean exists(ChannelCache channelCache, DatabaseWrapper databaseWrapper) {
        // Builds a count query over the table, restricted by the primary clause below to rows
        // whose id equals the model's id, and reports whether it yields data.
        return SQLite.selectCountOf()
                .from(ChannelCache.class)
                .where(getPrimaryConditionClause(channelCache))
                .hasData(databaseWrapper);
    }

    @Override
    public final Class<ChannelCache> getModelClass() {
        return ChannelCache.class;
    }

    @Override
    public final String getTableName() {
        return "`ChannelCache`";
    }

    @Override
    public final Property getProperty(String columnName) {
        // quoteIfNeeded wraps a bare name in backticks and leaves a quoted one as is, so "isShown"
        // and "`isShown`" both reach the isShown case; any other name, such as a column of another
        // table, ends in the IllegalArgumentException.
        String quoteName = QueryBuilder.quoteIfNeeded(columnName);
        switch (quoteName) {
            case "`id`":
                return idProperty;
            case "`name`":
                return nameProperty;
            case "`description`":
                return descriptionProperty;
            case "`color`":
                return colorProperty;
            case "`hoverColor`":
                return hoverColorProperty;
            case "`iconUrl`":
                return iconUrlProperty;
            case "`isShown`":
                return isShownProperty;

            default:
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }

    @Override
    public final void loadFromCursor(FlowCursor flowCursor, ChannelCache channelCache) {
        // A missing or null text column yields the cursor's default instead of failing the read.
        channelCache.id = flowCursor.getStringOrDefault("id");
        channelCache.name = flowCursor.getStringOrDefault("name");
        channelCache.description = flowCursor.getStringOrDefault("description");
        channelCache.color = flowCursor.getStringOrDefault("color");
        channelCache.hoverColor = flowCursor.getStringOrDefault("hoverColor");
        channelCache.iconUrl = flowCursor.getStringOrDefault("iconUrl");
        // getColumnIndex gives -1 when the cursor lacks the column; both that and a NULL value set
        // the flag to false, so a model reused across rows never keeps an earlier row's value.
        int index = flowCursor.getColumnIndex("isShown");
        if (index != -1 && !flowCursor.isNull(index)) {
            channelCache.setShown(flowCursor.getBoolean(index));
        } else {
            channelCache.setShown(false);
        }
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(ChannelCache channelCache) {
        OperatorGroup primaryClause = OperatorGroup.clause();
        // The key condition is only id equal to the model's id; exists depends on this clause.
        primaryClause.and(idProperty.eq(channelCache.id));
        return primaryClause;
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return allColumnProperties;
    }

    @Override
    public final ChannelCache newInstance() {
        return new ChannelCache();
    }

    @Override
    public final ConflictAction getInsertOnConflictAction() {
        // REPLACE matches the INSERT OR REPLACE statement, so saving a model whose id is already
        // stored overwrites that row instead of failing on the primary key.
        return ConflictAction.REPLACE;
    }

    @Override
    public final String getCreationQuery() {
        // id is the sole primary key and isShown is an INTEGER holding 1 or 0; IF NOT EXISTS lets
        // the statement run again on an existing table without error.
        return "CREATE TABLE IF NOT EXISTS `ChannelCache`(`id` TEXT, `name` TEXT, `description` TEXT, `color` TEXT, `hoverColor` TEXT, `iconUrl` TEXT, `isShown` INTEGER, PRIMARY KEY(`id`))";
    }

    @Override
    public final String getCompiledStatementQuery() {
        return "INSERT OR REPLACE INTO `ChannelCache`(`id`,`name`,`description`,`color`,`hoverColor`,`iconUrl`,`isShown`) VALUES (?,?,?,?,?,?,?)";
    }

    @Override
    public final String getUpdateStatementQuery() {
        // Eight placeholders: the seven SET values, then the id for WHERE, filled in that order by
        // bindToUpdateStatement.
        return "UPDATE `ChannelCache` SET `id`=?,`name`=?,`description`=?,`color`=?,`hoverColor`=?,`iconUrl`=?,`isShown`=? WHERE `id`=?";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `ChannelCache` WHERE `id`=?";
    }
}
