/*
 * Maps SavedItem to a two-column table where text is both the stored content and the primary key,
 * and timestamp is an INTEGER. Saving an item whose text already exists replaces that row instead
 * of failing. Updates, deletes and exists all find the row by that same text value. The column
 * properties are shared statics, and ALL_COLUMN_PROPERTIES lists them in the order the insert
 * binds them.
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

/**
 * DBFlow adapter between SavedItem and the `ThreadPageCache` table. 
 */
public final class ThreadPageCacheAdapter extends ModelAdapter<SavedItem> {
    public static final Property<String> TEXT = new Property<>(SavedItem.class, "text");
    public static final Property<Long> TIMESTAMP = new Property<>(SavedItem.class, "timestamp");
    public static final IProperty[] ALL_COLUMN_PROPERTIES;

    static {
        ALL_COLUMN_PROPERTIES = new IProperty[]{TEXT, TIMESTAMP};
    }

    public ThreadPageCacheAdapter(DatabaseDefinition definition) {
        super(definition);
    }

    @Override
    public final Class<SavedItem> getModelClass() {
        return SavedItem.class;
    }

    @Override
    public final String getTableName() {
        return "`ThreadPageCache`";
    }

    @Override
    public final Property getProperty(String columnName) {
        // The name is quoted before matching, so both text and `text` resolve. Any other column
        // throws.
        String quotedName = QueryBuilder.quoteIfNeeded(columnName);
        switch (quotedName) {
            case "`text`":
                return TEXT;
            case "`timestamp`":
                return TIMESTAMP;
            default:
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, SavedItem model, int start) {
        // Positions are offset by start to match the column order of the compiled INSERT. For
        // example, start 0 binds text to parameter 1 and timestamp to parameter 2.
        statement.bindStringOrNull(start + 1, model.text);
        statement.bindLong(start + 2, model.timestamp);
    }

    @Override
    public final void bindToInsertValues(ContentValues values, SavedItem model) {
        values.put("`text`", model.text);
        values.put("`timestamp`", model.timestamp);
    }

    @Override
    public final void bindToUpdateStatement(DatabaseStatement statement, SavedItem model) {
        statement.bindStringOrNull(1, model.text);
        statement.bindLong(2, model.timestamp);
        // The third parameter is the WHERE text=? of the update. It comes from the same model.text
        // as the SET, so an update rewrites the timestamp of the row with that text and leaves the
        // key as it was.
        statement.bindStringOrNull(3, model.text);
    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement statement, SavedItem model) {
        // Only the key is bound; timestamp plays no part in finding the row to delete.
        statement.bindStringOrNull(1, model.text);
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(SavedItem model) {
        OperatorGroup group = OperatorGroup.clause();
        // Only text forms the key, so two items with equal text but different timestamps match the
        // same row.
        group.and(TEXT.eq(model.text));
        return group;
    }

    @Override
    public final boolean exists(SavedItem model, DatabaseWrapper wrapper) {
        // Counts the rows with this item's text, using the same clause as the key match.
        return SQLite.selectCountOf().from(SavedItem.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
    }

    @Override
    public final void loadFromCursor(FlowCursor cursor, SavedItem model) {
        // Null or absent columns fall back to FlowCursor's defaults rather than throwing.
        model.text = cursor.getStringOrDefault("text");
        model.timestamp = cursor.getLongOrDefault("timestamp");
    }

    @Override
    public final SavedItem newInstance() {
        return new SavedItem();
    }

    @Override
    public final String getCreationQuery() {
        return "CREATE TABLE IF NOT EXISTS `ThreadPageCache`(`text` TEXT, `timestamp` INTEGER, PRIMARY KEY(`text`))";
    }

    @Override
    public final String getCompiledStatementQuery() {
        return "INSERT OR REPLACE INTO `ThreadPageCache`(`text`,`timestamp`) VALUES (?,?)";
    }

    @Override
    public final String getUpdateStatementQuery() {
        return "UPDATE `ThreadPageCache` SET `text`=?,`timestamp`=? WHERE `text`=?";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `ThreadPageCache` WHERE `text`=?";
    }

    @Override
    public final ConflictAction getInsertOnConflictAction() {
        // REPLACE matches the compiled INSERT OR REPLACE, so a duplicate text overwrites the
        // stored row.
        return ConflictAction.REPLACE;
    }
}
