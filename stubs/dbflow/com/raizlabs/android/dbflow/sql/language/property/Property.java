// Stands in for DBFlow (the ORM library, which the registry does not serve): one column of a
// table, declared by the generated adapters. Its comparison methods make conditions whose value is
// passed to SQLite as a bound parameter.
package com.raizlabs.android.dbflow.sql.language.property;

import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.Operator;

public class Property<T> implements IProperty {

    private final String columnName;

    /** The table class names the model the column belongs to; only the column name is used. */
    public Property(Class<?> table, String columnName) {
        this.columnName = columnName;
    }

    /** The bare column name, as a cursor labels it. */
    public String getCursorKey() {
        return columnName;
    }

    @Override
    public String getQuery() {
        return QueryBuilder.quoteIfNeeded(columnName);
    }

    /** column = value (IS NULL when value is null). */
    public Operator<T> eq(T value) {
        return new Operator<>(getQuery(), "=", value);
    }

    /** Same as eq. */
    public Operator<T> is(T value) {
        return eq(value);
    }

    /** column != value (IS NOT NULL when value is null). */
    public Operator<T> notEq(T value) {
        return new Operator<>(getQuery(), "!=", value);
    }

    /** Same as notEq. */
    public Operator<T> isNot(T value) {
        return notEq(value);
    }

    public Operator<T> lessThan(T value) {
        return new Operator<>(getQuery(), "<", value);
    }

    public Operator<T> greaterThanOrEq(T value) {
        return new Operator<>(getQuery(), ">=", value);
    }

    /** column LIKE pattern, where the pattern may hold % and _ wildcards. */
    public Operator<T> like(String pattern) {
        return new Operator<>(getQuery(), "LIKE", pattern);
    }

    @Override
    public String toString() {
        return getQuery();
    }
}
