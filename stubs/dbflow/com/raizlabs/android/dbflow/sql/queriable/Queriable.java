// Stands in for DBFlow (the ORM library, which the registry does not serve): a statement that can
// be run. For a SELECT, query() returns the result cursor (the caller closes it); any other
// statement is executed and query() returns null.
package com.raizlabs.android.dbflow.sql.queriable;

import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

public interface Queriable {

    /** Runs on the database that holds the statement's table. */
    FlowCursor query();

    FlowCursor query(DatabaseWrapper databaseWrapper);
}
