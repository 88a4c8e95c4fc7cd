// Stands in for DBFlow (the ORM library, which the registry does not serve): quoting of column
// and table names with backticks, as the generated adapters' getProperty lookups expect.
package com.raizlabs.android.dbflow.sql;

public final class QueryBuilder {

    private QueryBuilder() {
    }

    /**
     * Wraps a name in backticks unless it already is, so "col" and "`col`" both become "`col`".
     * "*" is left as it is; null stays null.
     */
    public static String quoteIfNeeded(String name) {
        if (name == null || name.equals("*")) {
            return name;
        }
        if (name.length() >= 2 && name.startsWith("`") && name.endsWith("`")) {
            return name;
        }
        return "`" + name.replace("`", "``") + "`";
    }
}
