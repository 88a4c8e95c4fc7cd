// Stands in for DBFlow (the ORM library, which the registry does not serve): the start of a DELETE
// of a model class's table rows.
package com.raizlabs.android.dbflow.sql.language;

public class Delete {

    public Delete() {
    }

    /** DELETE FROM the table; without where(...) every row goes. */
    public <T> From<T> from(Class<T> table) {
        return new From<>(table, null);
    }

    /** Deletes at once the rows of the table that match all the conditions. */
    public static <T> void table(Class<T> table, SQLOperator... conditions) {
        new Delete().from(table).where(conditions).execute();
    }
}
