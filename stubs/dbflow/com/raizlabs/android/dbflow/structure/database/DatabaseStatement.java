// Stands in for DBFlow (the ORM library, which the registry does not serve): a compiled SQLite
// statement that the generated adapters fill through their bindTo* methods (indexes are 1-based).
package com.raizlabs.android.dbflow.structure.database;

import android.database.sqlite.SQLiteStatement;

import java.io.Closeable;

public class DatabaseStatement implements Closeable {

    private final SQLiteStatement statement;

    public DatabaseStatement(SQLiteStatement statement) {
        this.statement = statement;
    }

    public void bindLong(int index, long value) {
        statement.bindLong(index, value);
    }

    public void bindString(int index, String value) {
        statement.bindString(index, value);
    }

    /** Binds the text, or NULL when it is null. */
    public void bindStringOrNull(int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, value);
        }
    }

    public void bindNull(int index) {
        statement.bindNull(index);
    }

    /** Binds any value by its Java type (see DatabaseWrapper.rawQuery). */
    public void bindValue(int index, Object value) {
        DatabaseWrapper.bindValue(statement, index, value);
    }

    /** Runs an INSERT; returns the new row id, or -1 when nothing was inserted. */
    public long executeInsert() {
        return statement.executeInsert();
    }

    /** Runs an UPDATE or DELETE; returns the number of rows changed. */
    public long executeUpdateDelete() {
        return statement.executeUpdateDelete();
    }

    /** Runs a query whose result is one number in one row, such as COUNT(*). */
    public long simpleQueryForLong() {
        return statement.simpleQueryForLong();
    }

    @Override
    public void close() {
        statement.close();
    }
}
