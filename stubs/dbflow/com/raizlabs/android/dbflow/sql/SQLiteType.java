// Stands in for DBFlow (the ORM library, which the registry does not serve): the SQLite column
// types that migrations add with AlterTableMigration.addColumn.
package com.raizlabs.android.dbflow.sql;

public enum SQLiteType {
    INTEGER,
    TEXT
}
