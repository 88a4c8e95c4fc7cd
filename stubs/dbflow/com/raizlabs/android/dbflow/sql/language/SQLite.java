// Stands in for DBFlow (the ORM library, which the registry does not serve): shortcuts that start a
// statement on a model class's table.
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.sql.language.property.IProperty;

public final class SQLite {

    private SQLite() {
    }

    /** SELECT the given columns (all of them when none is given). */
    public static Select select(IProperty... properties) {
        return new Select(properties);
    }

    /** SELECT COUNT(*) (or COUNT of the given columns). */
    public static Select selectCountOf(IProperty... properties) {
        return new Select(true, properties);
    }

    /** DELETE FROM the table. */
    public static <T> From<T> delete(Class<T> table) {
        return new Delete().from(table);
    }

    /** UPDATE the table. */
    public static <T> Update<T> update(Class<T> table) {
        return new Update<>(table);
    }
}
