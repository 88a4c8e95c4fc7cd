// Stands in for DBFlow (the ORM library, which the registry does not serve): the start of an
// UPDATE of a model class's table.
package com.raizlabs.android.dbflow.sql.language;

import java.util.Arrays;

public class Update<T> {

    private final Class<T> table;

    Update(Class<T> table) {
        this.table = table;
    }

    /** The new values, each given as column.eq(value); the values are bound as parameters. */
    public Set<T> set(Operator<?>... assignments) {
        if (assignments.length == 0) {
            throw new IllegalArgumentException("An UPDATE needs at least one column to set");
        }
        return new Set<>(table, Arrays.asList(assignments));
    }
}
