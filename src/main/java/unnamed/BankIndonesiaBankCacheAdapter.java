/*
 * DBFlow model adapter that maps BankIndonesiaBankCache objects to a table with two TEXT columns,
 * id and name, where id is the primary key. It binds object fields into the insert, update and
 * delete statements, reads rows back by column name, and checks existence by counting rows with
 * the same id. Inserts use INSERT OR REPLACE with a REPLACE conflict action, so saving an object
 * whose id is already stored overwrites that row instead of failing.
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

public final class BankIndonesiaBankCacheAdapter extends ModelAdapter<BankIndonesiaBankCache> {

    public static final Property<String> ID = new Property<>(BankIndonesiaBankCache.class, "id");
    public static final Property<String> NAME = new Property<>(BankIndonesiaBankCache.class, "name");
    /**
     * Order matches the column order of the insert and creation queries: id first, then name.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = {ID, NAME};

    public BankIndonesiaBankCacheAdapter(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement databaseStatement, BankIndonesiaBankCache bankCache) {
        // Only the id is bound, filling the single placeholder of the delete query.
        databaseStatement.bindStringOrNull(1, bankCache.id);
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement databaseStatement, BankIndonesiaBankCache bankCache, int i) {
        // The index i is an offset added to each position; with i = 0, id lands on placeholder 1
        // and name on 2, matching the two placeholders of the compiled insert query.
        databaseStatement.bindStringOrNull(i + 1, bankCache.id);
        databaseStatement.bindStringOrNull(i + 2, bankCache.name);
    }

    @Override
    public final void bindToInsertValues(ContentValues contentValues, BankIndonesiaBankCache bankCache) {
        // Keys carry the same backquotes as the column names in the SQL strings.
        contentValues.put("`id`", bankCache.id);
        contentValues.put("`name`", bankCache.name);
    }

    @Override
    public final void bindToUpdateStatement(DatabaseStatement databaseStatement, BankIndonesiaBankCache bankCache) {
        // Placeholders 1 and 2 fill the SET part and placeholder 3 fills WHERE id=?, so the id is
        // bound twice and the row keeps its key.
        databaseStatement.bindStringOrNull(1, bankCache.id);
        databaseStatement.bindStringOrNull(2, bankCache.name);
        databaseStatement.bindStringOrNull(3, bankCache.id);
    }

    @Override
    public final boolean exists(BankIndonesiaBankCache bankCache, DatabaseWrapper databaseWrapper) {
        // The row exists when at least one row matches the id-only clause built by
        // getPrimaryConditionClause.
        return SQLite.selectCountOf().from(BankIndonesiaBankCache.class).where(getPrimaryConditionClause(bankCache)).hasData(databaseWrapper);
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(BankIndonesiaBankCache bankCache) {
        OperatorGroup clause = OperatorGroup.clause();
        clause.and(ID.eq(bankCache.id));
        return clause;
    }

    @Override
    public final Class<BankIndonesiaBankCache> getModelClass() {
        return BankIndonesiaBankCache.class;
    }

    @Override
    public final void loadFromCursor(FlowCursor flowCursor, BankIndonesiaBankCache bankCache) {
        // Values are read by column name, so the order of columns in the cursor does not matter.
        bankCache.id = flowCursor.getStringOrDefault("id");
        bankCache.name = flowCursor.getStringOrDefault("name");
    }

    @Override
    public final BankIndonesiaBankCache newInstance() {
        return new BankIndonesiaBankCache();
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public final String getCompiledStatementQuery() {
        return "INSERT OR REPLACE INTO `BankIndonesiaBankCache`(`id`,`name`) VALUES (?,?)";
    }

    @Override
    public final String getCreationQuery() {
        return "CREATE TABLE IF NOT EXISTS `BankIndonesiaBankCache`(`id` TEXT, `name` TEXT, PRIMARY KEY(`id`))";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `BankIndonesiaBankCache` WHERE `id`=?";
    }

    @Override
    public final ConflictAction getInsertOnConflictAction() {
        // Matches the OR REPLACE in the compiled insert, so a duplicate id replaces the stored
        // row.
        return ConflictAction.REPLACE;
    }

    @Override
    public final Property getProperty(String columnName) {
        // Quoting first lets both name and `name` match; any other column name, such as one from
        // another table, throws.
        String quotedName = QueryBuilder.quoteIfNeeded(columnName);
        if (!quotedName.equals("`name`")) {
            if (!quotedName.equals("`id`")) {
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
            }
            return ID;
        }
        return NAME;
    }

    @Override
    public final String getTableName() {
        return "`BankIndonesiaBankCache`";
    }

    @Override
    public final String getUpdateStatementQuery() {
        return "UPDATE `BankIndonesiaBankCache` SET `id`=?,`name`=? WHERE `id`=?";
    }
}
