// Stands in for DBFlow (the ORM library, which the registry does not serve): conditions joined by
// AND / OR in the order they were added, without precedence grouping among them (a AND b OR c is
// written as is). A group made by clause() is written in parentheses when nested in another
// condition; an empty group writes nothing.
package com.raizlabs.android.dbflow.sql.language;

import java.util.ArrayList;
import java.util.List;

public class OperatorGroup implements SQLOperator {

    private final boolean parenthesis;
    private final List<SQLOperator> conditions = new ArrayList<>();
    private final List<String> separators = new ArrayList<>();

    private OperatorGroup(boolean parenthesis) {
        this.parenthesis = parenthesis;
    }

    /** An empty group, written in parentheses. */
    public static OperatorGroup clause() {
        return new OperatorGroup(true);
    }

    /** A group of the given conditions joined by AND, written in parentheses. */
    public static OperatorGroup clause(SQLOperator... conditions) {
        OperatorGroup group = clause();
        for (SQLOperator condition : conditions) {
            group.and(condition);
        }
        return group;
    }

    /** A group written without parentheses, as the top level of a WHERE clause. */
    static OperatorGroup nonGroupingClause() {
        return new OperatorGroup(false);
    }

    public OperatorGroup and(SQLOperator condition) {
        return add("AND", condition);
    }

    public OperatorGroup or(SQLOperator condition) {
        return add("OR", condition);
    }

    private OperatorGroup add(String separator, SQLOperator condition) {
        if (condition != null) {
            separators.add(separator);
            conditions.add(condition);
        }
        return this;
    }

    @Override
    public void appendConditionToQuery(StringBuilder sql, List<Object> args) {
        StringBuilder body = new StringBuilder();
        for (int i = 0; i < conditions.size(); i++) {
            StringBuilder part = new StringBuilder();
            conditions.get(i).appendConditionToQuery(part, args);
            if (part.length() == 0) {
                continue;
            }
            if (body.length() > 0) {
                body.append(' ').append(separators.get(i)).append(' ');
            }
            body.append(part);
        }
        if (body.length() == 0) {
            return;
        }
        if (parenthesis) {
            sql.append('(').append(body).append(')');
        } else {
            sql.append(body);
        }
    }

    @Override
    public String toString() {
        StringBuilder sql = new StringBuilder();
        appendConditionToQuery(sql, null);
        return sql.toString();
    }
}
