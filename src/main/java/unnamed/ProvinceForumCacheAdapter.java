/*
 * Maps ProvinceForumCache objects to and from a SQLite table through DBFlow's ModelAdapter hooks.
 * The table has text columns id and name, with id as the primary key. The bind methods fill
 * statement parameters by position in the order of the SQL strings returned here, so a column
 * change must touch both together. Inserts replace any row that already has the same id.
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

public final class ProvinceForumCacheAdapter extends ModelAdapter<ProvinceForumCache> {
    public static final Property<String> ID = new Property<>(ProvinceForumCache.class, "id");
    public static final Property<String> NAME = new Property<>(ProvinceForumCache.class, "name");
    /**
     * Column order id, name matches the creation query and the insert binding.
     * getAllColumnProperties returns this same static array.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = {ID, NAME};

    public ProvinceForumCacheAdapter(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement databaseStatement, ProvinceForumCache provinceForumCache) {
        // Fills the single placeholder of the delete query.
        databaseStatement.bindStringOrNull(1, provinceForumCache.id);
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement databaseStatement, ProvinceForumCache provinceForumCache, int i) {
        // i shifts the parameter positions. With i = 0, id goes to 1 and name to 2, matching the
        // two placeholders of the compiled insert.
        databaseStatement.bindStringOrNull(1 + i, provinceForumCache.id);
        databaseStatement.bindStringOrNull(i + 2, provinceForumCache.name);
    }

    @Override
    public final void bindToInsertValues(ContentValues contentValues, ProvinceForumCache provinceForumCache) {
        // Keys are the backtick-quoted column names used in the SQL strings.
        contentValues.put("`id`", provinceForumCache.id);
        contentValues.put("`name`", provinceForumCache.name);
    }

    @Override
    public final void bindToUpdateStatement(DatabaseStatement databaseStatement, ProvinceForumCache provinceForumCache) {
        // The update query has three placeholders: new id, new name, then id again for the WHERE.
        // Binding the same id to both means an update cannot change a row's id.
        databaseStatement.bindStringOrNull(1, provinceForumCache.id);
        databaseStatement.bindStringOrNull(2, provinceForumCache.name);
        databaseStatement.bindStringOrNull(3, provinceForumCache.id);
    }

    @Override
    public final boolean exists(ProvinceForumCache provinceForumCache, DatabaseWrapper databaseWrapper) {
        // Counts rows matching the primary-key clause, so this checks for a stored row with this
        // object's id.
        return SQLite.selectCountOf().from(ProvinceForumCache.class).where(getPrimaryConditionClause(provinceForumCache)).hasData(databaseWrapper);
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(ProvinceForumCache provinceForumCache) {
        // Matches on id alone, the table's only key column.
        OperatorGroup clause = OperatorGroup.clause();
        clause.and(ID.eq(provinceForumCache.id));
        return clause;
    }

    @Override
    public final void loadFromCursor(FlowCursor flowCursor, ProvinceForumCache provinceForumCache) {
        // Reads by column name, so the cursor's column order does not matter.
        provinceForumCache.id = flowCursor.getStringOrDefault("id");
        provinceForumCache.name = flowCursor.getStringOrDefault("name");
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public final String getCompiledStatementQuery() {
        // INSERT OR REPLACE agrees with the REPLACE conflict action returned below.
        return "INSERT OR REPLACE INTO `ProvinceForumCache`(`id`,`name`) VALUES (?,?)";
    }

    @Override
    public final String getCreationQuery() {
        // IF NOT EXISTS lets this run again against an existing database without failing.
        return "CREATE TABLE IF NOT EXISTS `ProvinceForumCache`(`id` TEXT, `name` TEXT, PRIMARY KEY(`id`))";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `ProvinceForumCache` WHERE `id`=?";
    }

    @Override
    public final ConflictAction getInsertOnConflictAction() {
        return ConflictAction.REPLACE;
    }

    @Override
    public final Class<ProvinceForumCache> getModelClass() {
        return ProvinceForumCache.class;
    }

    @Override
    public final Property getProperty(String str) {
        // Quoting first makes name and `name` resolve alike. Example: id yields ID and name yields
        // NAME. Any other column throws IllegalArgumentException.
        String quoteIfNeeded = QueryBuilder.quoteIfNeeded(str);
        quoteIfNeeded.hashCode();
        if (!quoteIfNeeded.equals("`name`")) {
            if (quoteIfNeeded.equals("`id`")) {
                return ID;
            }
            throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
        return NAME;
    }

    @Override
    public final String getTableName() {
        return "`ProvinceForumCache`";
    }

    @Override
    public final String getUpdateStatementQuery() {
        return "UPDATE `ProvinceForumCache` SET `id`=?,`name`=? WHERE `id`=?";
    }

    @Override
    public final ProvinceForumCache newInstance() {
        return new ProvinceForumCache();
    }
}
