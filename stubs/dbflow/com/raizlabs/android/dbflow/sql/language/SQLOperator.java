// Stands in for DBFlow (the ORM library, which the registry does not serve): a condition that
// writes itself into a WHERE clause.
package com.raizlabs.android.dbflow.sql.language;

import java.util.List;

public interface SQLOperator {

    /**
     * Appends the condition to sql. Each value is written as "?" and added to args in order; when
     * args is null the values are written as escaped SQL literals instead (only for trigger bodies,
     * where SQLite accepts no parameters).
     */
    void appendConditionToQuery(StringBuilder sql, List<Object> args);
}
