/*
 * Maps MarketingCache rows for DBFlow. The four int columns left, top, right and bottom together
 * form the composite primary key, so a row is identified only by its full set of values. Inserts
 * use INSERT OR REPLACE, so saving a tuple that is already stored replaces that row rather than
 * adding a second one. Updates, deletes and exists all match on the same four equalities. Every
 * statement and ALL_COLUMN_PROPERTIES share the fixed order left, top, right, bottom.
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
 * DBFlow adapter between MarketingCache and the `MarketingCache` table. 
 */
public final class MarketingCacheAdapter extends ModelAdapter<MarketingCache> {
    public static final Property<Integer> LEFT = new Property<>(MarketingCache.class, "left");
    public static final Property<Integer> TOP = new Property<>(MarketingCache.class, "top");
    public static final Property<Integer> RIGHT = new Property<>(MarketingCache.class, "right");
    public static final Property<Integer> BOTTOM = new Property<>(MarketingCache.class, "bottom");
    /**
     * Column properties in declaration order; this order must stay in step with the binding
     * positions of the insert statement.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES;

    static {
        ALL_COLUMN_PROPERTIES = new IProperty[]{LEFT, TOP, RIGHT, BOTTOM};
    }

    public MarketingCacheAdapter(DatabaseDefinition definition) {
        super(definition);
    }

    @Override
    public final Class<MarketingCache> getModelClass() {
        return MarketingCache.class;
    }

    @Override
    public final String getTableName() {
        return "`MarketingCache`";
    }

    @Override
    public final Property getProperty(String columnName) {
        // The name is backtick-quoted first when it is not already quoted, so both left and `left`
        // resolve to LEFT; any other name, including a column of another table, throws.
        String quotedName = QueryBuilder.quoteIfNeeded(columnName);
        switch (quotedName) {
            case "`left`":
                return LEFT;
            case "`top`":
                return TOP;
            case "`right`":
                return RIGHT;
            case "`bottom`":
                return BOTTOM;
            default:
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, MarketingCache model, int start) {
        // Positions start+1 to start+4 are the four placeholders of the compiled INSERT, in its
        // column order; start lets a caller bind after an offset.
        statement.bindLong(start + 1, model.getLeft());
        statement.bindLong(start + 2, model.getTop());
        statement.bindLong(start + 3, model.getRight());
        statement.bindLong(start + 4, model.getBottom());
    }

    @Override
    public final void bindToInsertValues(ContentValues values, MarketingCache model) {
        values.put("`left`", model.getLeft());
        values.put("`top`", model.getTop());
        values.put("`right`", model.getRight());
        values.put("`bottom`", model.getBottom());
    }

    @Override
    public final void bindToUpdateStatement(DatabaseStatement statement, MarketingCache model) {
        // Positions 1 to 4 fill the SET list and 5 to 8 fill the WHERE clause with the same
        // values, since every column is part of the key. For example, a model (0, 8, 0, 16) sets a
        // row to (0, 8, 0, 16) only where that row already holds those values.
        statement.bindLong(1, model.getLeft());
        statement.bindLong(2, model.getTop());
        statement.bindLong(3, model.getRight());
        statement.bindLong(4, model.getBottom());
        statement.bindLong(5, model.getLeft());
        statement.bindLong(6, model.getTop());
        statement.bindLong(7, model.getRight());
        statement.bindLong(8, model.getBottom());
    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement statement, MarketingCache model) {
        // Binds the four WHERE placeholders of the delete query, in the same order as its clause.
        statement.bindLong(1, model.getLeft());
        statement.bindLong(2, model.getTop());
        statement.bindLong(3, model.getRight());
        statement.bindLong(4, model.getBottom());
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(MarketingCache model) {
        // ANDs one equality per column, so exists below matches a row only when all four of its
        // values equal the model's.
        OperatorGroup group = OperatorGroup.clause();
        group.and(LEFT.eq(Integer.valueOf(model.getLeft())));
        group.and(TOP.eq(Integer.valueOf(model.getTop())));
        group.and(RIGHT.eq(Integer.valueOf(model.getRight())));
        group.and(BOTTOM.eq(Integer.valueOf(model.getBottom())));
        return group;
    }

    @Override
    public final boolean exists(MarketingCache model, DatabaseWrapper wrapper) {
        // Counts the rows that match the full key; the result is true when at least one row
        // matches.
        return SQLite.selectCountOf().from(MarketingCache.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
    }

    @Override
    public final void loadFromCursor(FlowCursor cursor, MarketingCache model) {
        // Columns are read by name, so their order in the cursor does not matter; a column absent
        // from the cursor or holding null yields the cursor's default instead of throwing.
        model.setLeft(cursor.getIntOrDefault("left"));
        model.setTop(cursor.getIntOrDefault("top"));
        model.setRight(cursor.getIntOrDefault("right"));
        model.setBottom(cursor.getIntOrDefault("bottom"));
    }

    @Override
    public final MarketingCache newInstance() {
        return new MarketingCache();
    }

    @Override
    public final String getCreationQuery() {
        // IF NOT EXISTS leaves an existing table and its rows as they are.
        return "CREATE TABLE IF NOT EXISTS `MarketingCache`(`left` INTEGER, `top` INTEGER, `right` INTEGER, `bottom` INTEGER, PRIMARY KEY(`left`, `top`, `right`, `bottom`))";
    }

    @Override
    public final String getCompiledStatementQuery() {
        return "INSERT OR REPLACE INTO `MarketingCache`(`left`,`top`,`right`,`bottom`) VALUES (?,?,?,?)";
    }

    @Override
    public final String getUpdateStatementQuery() {
        return "UPDATE `MarketingCache` SET `left`=?,`top`=?,`right`=?,`bottom`=? WHERE `left`=? AND `top`=? AND `right`=? AND `bottom`=?";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `MarketingCache` WHERE `left`=? AND `top`=? AND `right`=? AND `bottom`=?";
    }

    @Override
    public final ConflictAction getInsertOnConflictAction() {
        // Kept in step with the OR REPLACE of the compiled insert.
        return ConflictAction.REPLACE;
    }
}
