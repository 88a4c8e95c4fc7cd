/*
 * DBFlow ModelAdapter binding RecentSmileyCache objects to a SQLite table with an auto-increment
 * integer id plus text, url and sizeType columns. The bind methods fill the placeholders of the
 * SQL strings returned by the query getters, so the bind order in each method must match its
 * query's column order. Plain inserts leave id out so SQLite assigns it, and updateAutoIncrement
 * writes that id back into the model. The full-row statement and the update both put id first.
 * loadFromCursor copies a row's columns into an instance made by newInstance.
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
import com.raizlabs.android.dbflow.sql.saveable.AutoIncrementModelSaver;
import com.raizlabs.android.dbflow.sql.saveable.ModelSaver;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

/**
 * Maps {@link RecentSmileyCache} to the `RecentSmileyCache` table.
 */
public final class RecentSmileyCacheAdapter extends ModelAdapter<RecentSmileyCache> {

    public static final Property<Integer> idProperty = new Property<>(RecentSmileyCache.class, "id");
    public static final Property<String> textProperty = new Property<>(RecentSmileyCache.class, "text");
    public static final Property<String> urlProperty = new Property<>(RecentSmileyCache.class, "url");
    public static final Property<Integer> sizeTypeProperty = new Property<>(RecentSmileyCache.class, "sizeType");
    /**
     * Same column order as the creation and compiled insert queries: id, text, url, sizeType.
     */
    public static final IProperty[] allProperties = new IProperty[]{idProperty, textProperty, urlProperty, sizeTypeProperty};

    public RecentSmileyCacheAdapter(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final void bindToContentValues(ContentValues values, RecentSmileyCache model) {
        // Adds id, then delegates the remaining three columns to bindToInsertValues, which omits
        // id.
        values.put("`id`", model.getId());
        bindToInsertValues(values, model);
    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement statement, RecentSmileyCache model) {
        // The delete query has one placeholder, the id, bound at index 1.
        statement.bindLong(1, model.getId());
    }

    /**
     * Binds at start+1 to start+3: start 0 fills the three placeholders of
     * getInsertStatementQuery, start 1 fills positions 2 to 4 after id in
     * getCompiledStatementQuery.
     */
    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, RecentSmileyCache model, int start) {
        statement.bindStringOrNull(start + 1, model.text);
        statement.bindStringOrNull(start + 2, model.url);
        statement.bindLong(start + 3, model.getSizeType());
    }

    @Override
    public final ModelSaver<RecentSmileyCache> createSingleModelSaver() {
        // Saver type chosen to match the auto-increment id column.
        return new AutoIncrementModelSaver<>();
    }

    @Override
    public final void bindToInsertValues(ContentValues values, RecentSmileyCache model) {
        values.put("`text`", model.text);
        values.put("`url`", model.url);
        values.put("`sizeType`", model.getSizeType());
    }

    @Override
    public final void bindToStatement(DatabaseStatement statement, RecentSmileyCache model) {
        // Id at index 1, then the insert binder with start 1 fills indexes 2 to 4, matching the
        // four placeholders of the compiled query.
        statement.bindLong(1, model.getId());
        bindToInsertStatement(statement, model, 1);
    }

    @Override
    public final void bindToUpdateStatement(DatabaseStatement statement, RecentSmileyCache model) {
        // Five values: the four SET columns in order, then id again at index 5 for the WHERE
        // clause.
        statement.bindLong(1, model.getId());
        statement.bindStringOrNull(2, model.text);
        statement.bindStringOrNull(3, model.url);
        statement.bindLong(4, model.getSizeType());
        statement.bindLong(5, model.getId());
    }

    @Override
    public final boolean exists(RecentSmileyCache model, DatabaseWrapper wrapper) {
        // An id of 0 or below short-circuits to false without running the count query; otherwise a
        // row with the same id must exist.
        return model.getId() > 0 && SQLite.selectCountOf()
                .from(RecentSmileyCache.class).where(getPrimaryConditionClause(model))
                .hasData(wrapper);
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return allProperties;
    }

    @Override
    public final String getAutoIncrementingColumnName() {
        // Must name the column declared AUTOINCREMENT in getCreationQuery.
        return "id";
    }

    @Override
    public final String getCompiledStatementQuery() {
        // Includes id, unlike the insert query, so a row with an existing id is replaced in place.
        return "INSERT OR REPLACE INTO `RecentSmileyCache`(`id`,`text`,`url`,`sizeType`) VALUES (?,?,?,?)";
    }

    @Override
    public final String getCreationQuery() {
        return "CREATE TABLE IF NOT EXISTS `RecentSmileyCache`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `text` TEXT, `url` TEXT, `sizeType` INTEGER)";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `RecentSmileyCache` WHERE `id`=?";
    }

    @Override
    public final ConflictAction getInsertOnConflictAction() {
        // Matches the OR REPLACE used in both insert queries.
        return ConflictAction.REPLACE;
    }

    @Override
    public final String getInsertStatementQuery() {
        // Leaves id out so SQLite generates it; bound by bindToInsertStatement with start 0.
        return "INSERT OR REPLACE INTO `RecentSmileyCache`(`text`,`url`,`sizeType`) VALUES (?,?,?)";
    }

    @Override
    public final Class<RecentSmileyCache> getModelClass() {
        return RecentSmileyCache.class;
    }

    @Override
    public final Property getProperty(String name) {
        // The name is quoted first, so both id and `id` match the cases; any other column name
        // throws IllegalArgumentException.
        String quoteIfNeeded = QueryBuilder.quoteIfNeeded(name);
        switch (quoteIfNeeded) {
            case "`id`":
                return idProperty;
            case "`text`":
                return textProperty;
            case "`url`":
                return urlProperty;
            case "`sizeType`":
                return sizeTypeProperty;
            default:
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }

    @Override
    public final String getTableName() {
        return "`RecentSmileyCache`";
    }

    @Override
    public final String getUpdateStatementQuery() {
        // Id is set from and matched on the same value, so an update keeps the row's id.
        return "UPDATE `RecentSmileyCache` SET `id`=?,`text`=?,`url`=?,`sizeType`=? WHERE `id`=?";
    }

    @Override
    public final Number getAutoIncrementingId(RecentSmileyCache model) {
        return model.getId();
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(RecentSmileyCache model) {
        OperatorGroup clause = OperatorGroup.clause();
        // The primary key is id alone; exists uses this clause for its count query.
        clause.and(idProperty.eq(model.getId()));
        return clause;
    }

    @Override
    public final void loadFromCursor(FlowCursor cursor, RecentSmileyCache model) {
        model.setId(cursor.getIntOrDefault("id"));
        model.text = cursor.getStringOrDefault("text");
        model.url = cursor.getStringOrDefault("url");
        model.setSizeType(cursor.getIntOrDefault("sizeType"));
    }

    @Override
    public final RecentSmileyCache newInstance() {
        return new RecentSmileyCache();
    }

    @Override
    public final void updateAutoIncrement(RecentSmileyCache model, Number id) {
        // Narrows the generated id with intValue, so an id beyond the int range would be
        // truncated.
        model.setId(id.intValue());
    }
}
