// Stands in for DBFlow (the ORM library, which the registry does not serve): a handle on one open
// SQLiteDatabase. Migrations, queries and model savers run their SQL through it; transactions nest
// as SQLiteDatabase's do.
package com.raizlabs.android.dbflow.structure.database;

import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteProgram;

public class DatabaseWrapper {

    private final SQLiteDatabase database;

    public DatabaseWrapper(SQLiteDatabase database) {
        this.database = database;
    }

    /** The SQLite database this handle runs on. */
    public SQLiteDatabase getDatabase() {
        return database;
    }

    public void execSQL(String sql) {
        database.execSQL(sql);
    }

    public void beginTransaction() {
        database.beginTransaction();
    }

    public void setTransactionSuccessful() {
        database.setTransactionSuccessful();
    }

    public void endTransaction() {
        database.endTransaction();
    }

    /** Compiles a statement whose "?" placeholders are filled by the bind methods. */
    public DatabaseStatement compileStatement(String sql) {
        return new DatabaseStatement(database.compileStatement(sql));
    }

    /**
     * Runs a query whose "?" placeholders take the given values in order, each bound with its own
     * type (whole numbers and booleans as integers, fractions as reals, byte[] as blobs, null as
     * NULL, anything else as text).
     */
    public FlowCursor rawQuery(String sql, final Object[] args) {
        SQLiteDatabase.CursorFactory factory = (db, driver, editTable, query) -> {
            if (args != null) {
                for (int i = 0; i < args.length; i++) {
                    bindValue(query, i + 1, args[i]);
                }
            }
            return new SQLiteCursor(driver, editTable, query);
        };
        return new FlowCursor(database.rawQueryWithFactory(factory, sql, null, null));
    }

    /** Binds one value at a 1-based index by its Java type. */
    static void bindValue(SQLiteProgram program, int index, Object value) {
        if (value == null) {
            program.bindNull(index);
        } else if (value instanceof Boolean) {
            program.bindLong(index, ((Boolean) value) ? 1L : 0L);
        } else if (value instanceof Double || value instanceof Float) {
            program.bindDouble(index, ((Number) value).doubleValue());
        } else if (value instanceof Number) {
            program.bindLong(index, ((Number) value).longValue());
        } else if (value instanceof byte[]) {
            program.bindBlob(index, (byte[]) value);
        } else if (value instanceof Enum) {
            program.bindString(index, ((Enum<?>) value).name());
        } else {
            program.bindString(index, value.toString());
        }
    }
}
