// Stands in for DBFlow (the ORM library, which the registry does not serve): a unit of work that
// DatabaseDefinition.executeTransaction runs inside one database transaction.
package com.raizlabs.android.dbflow.structure.database.transaction;

import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

public interface ITransaction {
    void execute(DatabaseWrapper databaseWrapper);
}
