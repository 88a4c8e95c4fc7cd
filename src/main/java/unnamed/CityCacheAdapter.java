/*
 * Maps CityCache rows to and from a SQLite table through DBFlow, using three TEXT columns: id,
 * name and provinceId, with id as the primary key. The static Property objects serve column lookup
 * and query building. The bind methods fill the ? placeholders of the fixed SQL strings below in
 * column order, and loadFromCursor reads a row back into a model. Inserts use INSERT OR REPLACE,
 * so writing a model whose id already exists overwrites that row.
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

public final class CityCacheAdapter extends ModelAdapter<CityCache> {
    public static final Property<String> id = new Property<>(CityCache.class, "id");
    public static final Property<String> name = new Property<>(CityCache.class, "name");
    public static final Property<String> provinceId = new Property<>(CityCache.class, "provinceId");
    /**
     * Listed in the same order as the columns in the creation and insert queries.
     */
    public static final IProperty[] allColumnProperties = new IProperty[]{id, name, provinceId};

    public CityCacheAdapter(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final Class<CityCache> getModelClass() {
        return CityCache.class;
    }

    @Override
    public final String getTableName() {
        return "`CityCache`";
    }

    @Override
    public final Property getProperty(String columnName) {
        // Quoting first lets a caller pass either name or `name`, and both reach the same case;
        // any other column name throws.
        columnName = QueryBuilder.quoteIfNeeded(columnName);
        switch (columnName) {
            case "`name`":
                return name;
            case "`id`":
                return id;
            case "`provinceId`":
                return provinceId;
            default:
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return allColumnProperties;
    }

    @Override
    public final void bindToInsertValues(ContentValues values, CityCache model) {
        values.put("`id`", model.id);
        values.put("`name`", model.name);
        values.put("`provinceId`", model.provinceId);
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, CityCache model, int start) {
        statement.bindStringOrNull(start + 1, model.id);
        statement.bindStringOrNull(start + 2, model.name);
        statement.bindStringOrNull(start + 3, model.provinceId);
    }

    @Override
    public final void bindToUpdateStatement(DatabaseStatement statement, CityCache model) {
        statement.bindStringOrNull(1, model.id);
        statement.bindStringOrNull(2, model.name);
        statement.bindStringOrNull(3, model.provinceId);
        // Index 4 fills the WHERE `id`=? of the update query, so the row matched is the one
        // holding the model's current id, and id is rewritten to that same value.
        statement.bindStringOrNull(4, model.id);
    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement statement, CityCache model) {
        // Fills the single WHERE `id`=? placeholder of the delete query.
        statement.bindStringOrNull(1, model.id);
    }

    @Override
    public final boolean exists(CityCache model, DatabaseWrapper wrapper) {
        // Existence is decided by id alone, through getPrimaryConditionClause.
        return SQLite.selectCountOf(new IProperty[0]).from(CityCache.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(CityCache model) {
        OperatorGroup clause = OperatorGroup.clause();
        // Only id forms the key, so two models with the same id but different names address the
        // same row.
        clause.and(id.eq(model.id));
        return clause;
    }

    @Override
    public final void loadFromCursor(FlowCursor cursor, CityCache model) {
        // Columns are read by name, so their order in the cursor does not matter.
        model.id = cursor.getStringOrDefault("id");
        model.name = cursor.getStringOrDefault("name");
        model.provinceId = cursor.getStringOrDefault("provinceId");
    }

    @Override
    public final CityCache newInstance() {
        return new CityCache();
    }

    @Override
    public final String getUpdateStatementQuery() {
        return "UPDATE `CityCache` SET `id`=?,`name`=?,`provinceId`=? WHERE `id`=?";
    }

    @Override
    public final String getCompiledStatementQuery() {
        // OR REPLACE here agrees with the REPLACE returned by getInsertOnConflictAction.
        return "INSERT OR REPLACE INTO `CityCache`(`id`,`name`,`provinceId`) VALUES (?,?,?)";
    }

    @Override
    public final String getCreationQuery() {
        // IF NOT EXISTS makes this a no-op when the table is already present.
        return "CREATE TABLE IF NOT EXISTS `CityCache`(`id` TEXT, `name` TEXT, `provinceId` TEXT, PRIMARY KEY(`id`))";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `CityCache` WHERE `id`=?";
    }

    @Override
    public final ConflictAction getInsertOnConflictAction() {
        return ConflictAction.REPLACE;
    }
}
