// Stands in for DBFlow (the ORM library, which the registry does not serve): the SET part of an
// UPDATE, followed by its WHERE conditions.
package com.raizlabs.android.dbflow.sql.language;

import java.util.List;

public class Set<T> {

    private final Class<T> table;
    private final List<Operator<?>> assignments;

    Set(Class<T> table, List<Operator<?>> assignments) {
        this.table = table;
        this.assignments = assignments;
    }

    public Where<T> where(SQLOperator... conditions) {
        return new Where<>(table, null, assignments, conditions);
    }
}
