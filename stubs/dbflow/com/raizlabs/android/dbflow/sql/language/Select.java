// Stands in for DBFlow (the ORM library, which the registry does not serve): the start of a SELECT.
// new Select() selects every column (and queryList/querySingle build models from the rows);
// SQLite.selectCountOf() selects COUNT(*), read with count() or hasData().
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.sql.language.property.IProperty;

public class Select {

    private final boolean count;
    private final IProperty[] properties;

    /** Selects the given columns, or all columns when none are given. */
    public Select(IProperty... properties) {
        this(false, properties);
    }

    Select(boolean count, IProperty[] properties) {
        this.count = count;
        this.properties = properties != null ? properties : new IProperty[0];
    }

    public <T> From<T> from(Class<T> table) {
        return new From<>(table, this);
    }

    boolean isCount() {
        return count;
    }

    /** The projection: "*", a column list, or COUNT(...) of either. */
    String projection() {
        StringBuilder columns = new StringBuilder();
        for (IProperty property : properties) {
            if (columns.length() > 0) {
                columns.append(", ");
            }
            columns.append(property.getQuery());
        }
        String list = columns.length() > 0 ? columns.toString() : "*";
        return count ? "COUNT(" + list + ")" : list;
    }
}
