/*
 * Maps AreaCache objects to and from a DBFlow table with three text columns, id, name and cityId,
 * where id is the primary key. The SQL strings fix the column order. Each bind method fills the ?
 * placeholders in that same order, so adding or reordering a column means changing the queries,
 * the binders, loadFromCursor and ALL_COLUMN_PROPERTIES together. Inserts overwrite any stored row
 * with the same id, through both the compiled INSERT OR REPLACE statement and the REPLACE conflict
 * action.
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

public final class AreaCacheAdapter extends ModelAdapter<AreaCache> {
    public static final Property<String> ID = new Property<>(AreaCache.class, "id");
    public static final Property<String> NAME = new Property<>(AreaCache.class, "name");
    public static final Property<String> CITY_ID = new Property<>(AreaCache.class, "cityId");
    /**
     * The order here matches the insert and update statements. getAllColumnProperties returns this
     * one array directly, so every caller shares it.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = {ID, NAME, CITY_ID};

    public AreaCacheAdapter(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement databaseStatement, AreaCache areaCache) {
        // Binds only the key, to fill the single placeholder in getDeleteStatementQuery.
        databaseStatement.bindStringOrNull(1, areaCache.id);
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement databaseStatement, AreaCache areaCache, int i) {
        // i is an offset added to the 1-based positions; with i = 0, id, name and cityId fill
        // positions 1, 2 and 3 of getCompiledStatementQuery.
        databaseStatement.bindStringOrNull(i + 1, areaCache.id);
        databaseStatement.bindStringOrNull(i + 2, areaCache.name);
        databaseStatement.bindStringOrNull(i + 3, areaCache.cityId);
    }

    @Override
    public final void bindToInsertValues(ContentValues contentValues, AreaCache areaCache) {
        // The keys are backtick-quoted column names, in the same form the SQL strings use.
        contentValues.put("`id`", areaCache.id);
        contentValues.put("`name`", areaCache.name);
        contentValues.put("`cityId`", areaCache.cityId);
    }

    @Override
    public final void bindToUpdateStatement(DatabaseStatement databaseStatement, AreaCache areaCache) {
        databaseStatement.bindStringOrNull(1, areaCache.id);
        databaseStatement.bindStringOrNull(2, areaCache.name);
        databaseStatement.bindStringOrNull(3, areaCache.cityId);
        // Position 4 is the WHERE `id`=? placeholder, so the row is found by the id the model
        // holds now. The same value also goes into SET, so an update never changes a row's key.
        databaseStatement.bindStringOrNull(4, areaCache.id);
    }

    @Override
    public final boolean exists(AreaCache areaCache, DatabaseWrapper databaseWrapper) {
        // Reports whether a row is stored whose id matches this model's id, using the clause built
        // by getPrimaryConditionClause.
        return SQLite.selectCountOf().from(AreaCache.class).where(getPrimaryConditionClause(areaCache)).hasData(databaseWrapper);
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(AreaCache areaCache) {
        OperatorGroup clause = OperatorGroup.clause();
        clause.and(ID.eq(areaCache.id));
        return clause;
    }

    @Override
    public final void loadFromCursor(FlowCursor cursor, AreaCache areaCache) {
        // Columns are read by name, so their order in the cursor does not matter. A column that is
        // absent or null yields getStringOrDefault's default.
        areaCache.id = cursor.getStringOrDefault("id");
        areaCache.name = cursor.getStringOrDefault("name");
        areaCache.cityId = cursor.getStringOrDefault("cityId");
    }

    @Override
    public final String getCompiledStatementQuery() {
        return "INSERT OR REPLACE INTO `AreaCache`(`id`,`name`,`cityId`) VALUES (?,?,?)";
    }

    @Override
    public final String getCreationQuery() {
        // IF NOT EXISTS lets creation run again without failing when the table is already there.
        return "CREATE TABLE IF NOT EXISTS `AreaCache`(`id` TEXT, `name` TEXT, `cityId` TEXT, PRIMARY KEY(`id`))";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `AreaCache` WHERE `id`=?";
    }

    @Override
    public final ConflictAction getInsertOnConflictAction() {
        return ConflictAction.REPLACE;
    }

    @Override
    public final Class<AreaCache> getModelClass() {
        return AreaCache.class;
    }

    @Override
    public final Property getProperty(String str) {
        String quoteIfNeeded = QueryBuilder.quoteIfNeeded(str);
        // Quoting first lets callers pass either name or `name`. Any other column name throws.
        switch (quoteIfNeeded) {
            case "`name`":
                return NAME;
            case "`id`":
                return ID;
            case "`cityId`":
                return CITY_ID;
            default:
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }

    @Override
    public final String getTableName() {
        return "`AreaCache`";
    }

    @Override
    public final String getUpdateStatementQuery() {
        return "UPDATE `AreaCache` SET `id`=?,`name`=?,`cityId`=? WHERE `id`=?";
    }

    @Override
    public final AreaCache newInstance() {
        return new AreaCache();
    }
}
