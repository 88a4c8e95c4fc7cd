/*
 * Maps the three String fields of SavedBridgingApp (name, domain, bridgingUrl) to columns for
 * DBFlow. It binds them into insert, update and delete statements, reads them back from a cursor,
 * and supplies the SQL those bindings fill. name is the primary key, so every lookup of a single
 * row uses name alone: the update's WHERE, delete, exists and the primary condition. Inserts use
 * INSERT OR REPLACE, so saving a model whose name already exists overwrites that row. Each bind
 * position must match its "?" placeholder in the query strings.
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
 * DBFlow adapter between SavedBridgingApp and the `ForumCategoryCache` table. 
 */
public final class ForumCategoryCacheAdapter extends ModelAdapter<SavedBridgingApp> {
    public static final Property<String> NAME = new Property<>(SavedBridgingApp.class, "name");
    public static final Property<String> DOMAIN = new Property<>(SavedBridgingApp.class, "domain");
    public static final Property<String> BRIDGING_URL = new Property<>(SavedBridgingApp.class, "bridgingUrl");
    public static final IProperty[] ALL_COLUMN_PROPERTIES;

    static {
        // Same column order as the creation and insert queries.
        ALL_COLUMN_PROPERTIES = new IProperty[]{NAME, DOMAIN, BRIDGING_URL};
    }

    public ForumCategoryCacheAdapter(DatabaseDefinition definition) {
        super(definition);
    }

    @Override
    public final Class<SavedBridgingApp> getModelClass() {
        return SavedBridgingApp.class;
    }

    @Override
    public final String getTableName() {
        return "`ForumCategoryCache`";
    }

    @Override
    public final Property getProperty(String columnName) {
        // quoteIfNeeded adds backticks to a bare name, so "name" and "`name`" both match. Any
        // other column name throws.
        String quotedName = QueryBuilder.quoteIfNeeded(columnName);
        switch (quotedName) {
            case "`name`":
                return NAME;
            case "`domain`":
                return DOMAIN;
            case "`bridgingUrl`":
                return BRIDGING_URL;
            default:
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, SavedBridgingApp model, int start) {
        // start offsets the placeholders: with start 0 these fill positions 1 to 3 of the insert
        // query.
        statement.bindStringOrNull(start + 1, model.name);
        statement.bindStringOrNull(start + 2, model.domain);
        statement.bindStringOrNull(start + 3, model.bridgingUrl);
    }

    @Override
    public final void bindToInsertValues(ContentValues values, SavedBridgingApp model) {
        // Keys are the backtick-quoted column names, matching the form used by getProperty.
        values.put("`name`", model.name);
        values.put("`domain`", model.domain);
        values.put("`bridgingUrl`", model.bridgingUrl);
    }

    @Override
    public final void bindToUpdateStatement(DatabaseStatement statement, SavedBridgingApp model) {
        // Positions 1 to 3 fill the SET list.
        statement.bindStringOrNull(1, model.name);
        statement.bindStringOrNull(2, model.domain);
        statement.bindStringOrNull(3, model.bridgingUrl);
        // Position 4 fills WHERE `name`=?. It repeats model.name, so the update only matches the
        // row that already has this name and cannot rename it. For example, name "a" gives SET
        // `name`='a' ... WHERE `name`='a'.
        statement.bindStringOrNull(4, model.name);
    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement statement, SavedBridgingApp model) {
        // Fills the single placeholder in the delete query.
        statement.bindStringOrNull(1, model.name);
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(SavedBridgingApp model) {
        OperatorGroup group = OperatorGroup.clause();
        group.and(NAME.eq(model.name));
        return group;
    }

    @Override
    public final boolean exists(SavedBridgingApp model, DatabaseWrapper wrapper) {
        // Counts rows whose name equals the model's name. hasData is true when that count is above
        // zero.
        return SQLite.selectCountOf().from(SavedBridgingApp.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
    }

    @Override
    public final void loadFromCursor(FlowCursor cursor, SavedBridgingApp model) {
        // Reads each column by name, so the result does not depend on column order. A missing or
        // NULL column leaves the field null.
        model.name = cursor.getStringOrDefault("name");
        model.domain = cursor.getStringOrDefault("domain");
        model.bridgingUrl = cursor.getStringOrDefault("bridgingUrl");
    }

    @Override
    public final SavedBridgingApp newInstance() {
        return new SavedBridgingApp();
    }

    @Override
    public final String getCreationQuery() {
        // IF NOT EXISTS lets this run again without error once the table exists.
        return "CREATE TABLE IF NOT EXISTS `ForumCategoryCache`(`name` TEXT, `domain` TEXT, `bridgingUrl` TEXT, PRIMARY KEY(`name`))";
    }

    @Override
    public final String getCompiledStatementQuery() {
        return "INSERT OR REPLACE INTO `ForumCategoryCache`(`name`,`domain`,`bridgingUrl`) VALUES (?,?,?)";
    }

    @Override
    public final String getUpdateStatementQuery() {
        return "UPDATE `ForumCategoryCache` SET `name`=?,`domain`=?,`bridgingUrl`=? WHERE `name`=?";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `ForumCategoryCache` WHERE `name`=?";
    }

    @Override
    public final ConflictAction getInsertOnConflictAction() {
        // Matches the OR REPLACE in the compiled insert query.
        return ConflictAction.REPLACE;
    }
}
