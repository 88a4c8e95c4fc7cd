// Stands in for DBFlow (the ORM library, which the registry does not serve): the conflict
// policies an adapter reports for its inserts. The generated insert SQL already spells out its
// policy ("INSERT OR REPLACE"), so this value is informational only.
package com.raizlabs.android.dbflow.annotation;

public enum ConflictAction {
    /** SQLite's default: a constraint violation aborts the statement. */
    ABORT,
    /** A row that violates a unique key is replaced by the new one. */
    REPLACE
}
