// Stands in for DBFlow (the ORM library, which the registry does not serve): a column that a query
// can name (in a projection or an ORDER BY).
package com.raizlabs.android.dbflow.sql.language.property;

public interface IProperty {

    /** The column as written in SQL, quoted with backticks. */
    String getQuery();
}
