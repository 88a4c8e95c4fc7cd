// Stands in for DBFlow (the ORM library, which the registry does not serve): a complete SELECT,
// DELETE or UPDATE on one model class's table, with its WHERE conditions and, for a SELECT, its
// ORDER BY, LIMIT and OFFSET (in that SQL order whatever the call order). Every value, limits
// included, is passed to SQLite as a bound parameter. Without a DatabaseWrapper a statement runs on
// the database that holds its table.
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.queriable.Queriable;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

import java.util.ArrayList;
import java.util.List;

public class Where<T> implements Queriable {

    private final Class<T> table;
    private final Select select;
    private final List<Operator<?>> assignments;
    private final OperatorGroup conditions = OperatorGroup.nonGroupingClause();
    private final List<String> orderBy = new ArrayList<>();
    private Integer limit;
    private Integer offset;

    /** A SELECT when select is set, an UPDATE when assignments are, a DELETE otherwise. */
    Where(Class<T> table, Select select, List<Operator<?>> assignments, SQLOperator... conditions) {
        this.table = table;
        this.select = select;
        this.assignments = assignments;
        for (SQLOperator condition : conditions) {
            this.conditions.and(condition);
        }
    }

    public Where<T> and(SQLOperator condition) {
        conditions.and(condition);
        return this;
    }

    public Where<T> or(SQLOperator condition) {
        conditions.or(condition);
        return this;
    }

    /** Sorts by the column, ascending when ascending is true; later calls sort ties. */
    public Where<T> orderBy(IProperty property, boolean ascending) {
        orderBy.add(property.getQuery() + (ascending ? " ASC" : " DESC"));
        return this;
    }

    public Where<T> limit(int count) {
        this.limit = count;
        return this;
    }

    public Where<T> offset(int count) {
        this.offset = count;
        return this;
    }

    /**
     * Writes the statement. Values go to args as parameters, or are written as literals when
     * args is null. singleRow caps a SELECT without its own limit at one row.
     */
    String build(List<Object> args, boolean singleRow) {
        String tableName = FlowManager.getTableName(table);
        StringBuilder sql = new StringBuilder();
        if (select != null) {
            sql.append("SELECT ").append(select.projection()).append(" FROM ").append(tableName);
        } else if (assignments != null) {
            sql.append("UPDATE ").append(tableName).append(" SET ");
            for (int i = 0; i < assignments.size(); i++) {
                if (i > 0) {
                    sql.append(", ");
                }
                assignments.get(i).appendAssignment(sql, args);
            }
        } else {
            sql.append("DELETE FROM ").append(tableName);
        }
        StringBuilder where = new StringBuilder();
        conditions.appendConditionToQuery(where, args);
        if (where.length() > 0) {
            sql.append(" WHERE ").append(where);
        }
        if (select != null) {
            if (!orderBy.isEmpty()) {
                sql.append(" ORDER BY ").append(String.join(", ", orderBy));
            }
            Integer rows = limit != null ? limit : (singleRow ? Integer.valueOf(1) : null);
            if (rows != null || offset != null) {
                sql.append(" LIMIT ");
                Operator.appendValue(sql, args, rows != null ? rows : Integer.valueOf(-1));
            }
            if (offset != null) {
                sql.append(" OFFSET ");
                Operator.appendValue(sql, args, offset);
            }
        }
        return sql.toString();
    }

    /** The statement with values written as literals (for trigger bodies). */
    String toInlineSql() {
        return build(null, false);
    }

    private DatabaseWrapper database() {
        return FlowManager.getDatabaseForTable(table).getWritableDatabase();
    }

    private FlowCursor select(DatabaseWrapper databaseWrapper, boolean singleRow) {
        List<Object> args = new ArrayList<>();
        String sql = build(args, singleRow);
        return databaseWrapper.rawQuery(sql, args.toArray());
    }

    @Override
    public FlowCursor query() {
        return query(database());
    }

    @Override
    public FlowCursor query(DatabaseWrapper databaseWrapper) {
        if (select != null) {
            return select(databaseWrapper, false);
        }
        execute(databaseWrapper);
        return null;
    }

    public void execute() {
        execute(database());
    }

    /** Runs the statement; a SELECT's rows are discarded. */
    public void execute(DatabaseWrapper databaseWrapper) {
        if (select != null) {
            select(databaseWrapper, false).close();
            return;
        }
        List<Object> args = new ArrayList<>();
        DatabaseStatement statement = databaseWrapper.compileStatement(build(args, false));
        try {
            bind(statement, args);
            statement.executeUpdateDelete();
        } finally {
            statement.close();
        }
    }

    public List<T> queryList() {
        return queryList(database());
    }

    /** Builds one model per row. */
    public List<T> queryList(DatabaseWrapper databaseWrapper) {
        ModelAdapter<T> adapter = FlowManager.getModelAdapter(table);
        List<T> models = new ArrayList<>();
        FlowCursor cursor = select(databaseWrapper, false);
        try {
            while (cursor.moveToNext()) {
                T model = adapter.newInstance();
                adapter.loadFromCursor(cursor, model);
                models.add(model);
            }
        } finally {
            cursor.close();
        }
        return models;
    }

    public T querySingle() {
        return querySingle(database());
    }

    /** The model of the first row, or null when no row matches. */
    public T querySingle(DatabaseWrapper databaseWrapper) {
        ModelAdapter<T> adapter = FlowManager.getModelAdapter(table);
        FlowCursor cursor = select(databaseWrapper, true);
        try {
            if (!cursor.moveToFirst()) {
                return null;
            }
            T model = adapter.newInstance();
            adapter.loadFromCursor(cursor, model);
            return model;
        } finally {
            cursor.close();
        }
    }

    public long count() {
        return count(database());
    }

    /** The COUNT of a selectCountOf query, or the number of rows any other SELECT returns. */
    public long count(DatabaseWrapper databaseWrapper) {
        List<Object> args = new ArrayList<>();
        String sql = build(args, false);
        if (select == null || !select.isCount()) {
            sql = "SELECT COUNT(*) FROM (" + sql + ")";
        }
        DatabaseStatement statement = databaseWrapper.compileStatement(sql);
        try {
            bind(statement, args);
            return statement.simpleQueryForLong();
        } finally {
            statement.close();
        }
    }

    public boolean hasData() {
        return hasData(database());
    }

    /** True when count() is above zero. */
    public boolean hasData(DatabaseWrapper databaseWrapper) {
        return count(databaseWrapper) > 0;
    }

    private static void bind(DatabaseStatement statement, List<Object> args) {
        for (int i = 0; i < args.size(); i++) {
            statement.bindValue(i + 1, args.get(i));
        }
    }

    @Override
    public String toString() {
        return toInlineSql();
    }
}
