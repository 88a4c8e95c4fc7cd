// Stands in for DBFlow (the ORM library, which the registry does not serve): one comparison of a
// column with a value, e.g. `user_id` = ?. The value is bound as a parameter; comparing with null
// by equality is written as IS NULL / IS NOT NULL so that it can match.
package com.raizlabs.android.dbflow.sql.language;

import android.database.DatabaseUtils;

import java.util.List;

public class Operator<T> implements SQLOperator {

    static final String EQUALS = "=";
    static final String NOT_EQUALS = "!=";

    private final String column;
    private final String operation;
    private final Object value;

    /**
     * @param column    the quoted column name
     * @param operation the SQL operator ("=", "!=", "<", ">=", "LIKE")
     * @param value     the value compared with
     */
    public Operator(String column, String operation, Object value) {
        this.column = column;
        this.operation = operation;
        this.value = value;
    }

    @Override
    public void appendConditionToQuery(StringBuilder sql, List<Object> args) {
        sql.append(column);
        if (value == null && EQUALS.equals(operation)) {
            sql.append(" IS NULL");
        } else if (value == null && NOT_EQUALS.equals(operation)) {
            sql.append(" IS NOT NULL");
        } else {
            sql.append(' ').append(operation).append(' ');
            appendValue(sql, args, value);
        }
    }

    /** Writes the operator as the assignment of an UPDATE's SET list: column = value. */
    void appendAssignment(StringBuilder sql, List<Object> args) {
        sql.append(column).append(" = ");
        appendValue(sql, args, value);
    }

    /** Writes "?" and collects the value, or writes it as a literal when args is null. */
    static void appendValue(StringBuilder sql, List<Object> args, Object value) {
        if (args != null) {
            sql.append('?');
            args.add(value);
        } else if (value == null) {
            sql.append("NULL");
        } else if (value instanceof Boolean) {
            sql.append(((Boolean) value) ? 1 : 0);
        } else if (value instanceof Number) {
            sql.append(value);
        } else if (value instanceof Enum) {
            sql.append(DatabaseUtils.sqlEscapeString(((Enum<?>) value).name()));
        } else {
            sql.append(DatabaseUtils.sqlEscapeString(value.toString()));
        }
    }

    @Override
    public String toString() {
        StringBuilder sql = new StringBuilder();
        appendConditionToQuery(sql, null);
        return sql.toString();
    }
}
