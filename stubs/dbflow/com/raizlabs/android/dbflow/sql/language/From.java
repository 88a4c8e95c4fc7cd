// Stands in for DBFlow (the ORM library, which the registry does not serve): a SELECT or DELETE
// bound to a model class's table, before any WHERE. where(...) adds conditions; the other methods
// run the statement over the whole table.
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.sql.queriable.Queriable;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

import java.util.List;

public class From<T> implements Queriable {

    private final Class<T> table;
    private final Select select;

    /** select is null for a DELETE. */
    From(Class<T> table, Select select) {
        this.table = table;
        this.select = select;
    }

    /** Adds conditions, joined by AND. */
    public Where<T> where(SQLOperator... conditions) {
        return new Where<>(table, select, null, conditions);
    }

    public List<T> queryList() {
        return where().queryList();
    }

    public List<T> queryList(DatabaseWrapper databaseWrapper) {
        return where().queryList(databaseWrapper);
    }

    public T querySingle() {
        return where().querySingle();
    }

    public T querySingle(DatabaseWrapper databaseWrapper) {
        return where().querySingle(databaseWrapper);
    }

    public void execute() {
        where().execute();
    }

    public void execute(DatabaseWrapper databaseWrapper) {
        where().execute(databaseWrapper);
    }

    @Override
    public FlowCursor query() {
        return where().query();
    }

    @Override
    public FlowCursor query(DatabaseWrapper databaseWrapper) {
        return where().query(databaseWrapper);
    }
}
