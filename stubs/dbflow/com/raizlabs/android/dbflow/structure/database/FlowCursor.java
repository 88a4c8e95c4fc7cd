// Stands in for DBFlow (the ORM library, which the registry does not serve): a Cursor with reads by
// column name that fall back to a default when the column is missing from the result or NULL, as
// the generated adapters' loadFromCursor methods use them.
package com.raizlabs.android.dbflow.structure.database;

import android.database.Cursor;
import android.database.CursorWrapper;

public class FlowCursor extends CursorWrapper {

    public FlowCursor(Cursor cursor) {
        super(cursor);
    }

    private int present(String columnName) {
        int index = getColumnIndex(columnName);
        return index != -1 && !isNull(index) ? index : -1;
    }

    public String getStringOrDefault(String columnName) {
        return getStringOrDefault(columnName, null);
    }

    public String getStringOrDefault(String columnName, String defaultValue) {
        int index = present(columnName);
        return index != -1 ? getString(index) : defaultValue;
    }

    public long getLongOrDefault(String columnName) {
        int index = present(columnName);
        return index != -1 ? getLong(index) : 0L;
    }

    public int getIntOrDefault(String columnName) {
        int index = present(columnName);
        return index != -1 ? getInt(index) : 0;
    }

    /** Booleans are stored as integers; any non-zero value reads as true. */
    public boolean getBoolean(int index) {
        return getInt(index) != 0;
    }
}
