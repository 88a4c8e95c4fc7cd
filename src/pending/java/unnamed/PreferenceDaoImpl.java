/*
 * Reads and writes long values keyed by string in the Preference table through Room. register
 * hands a Preference to an insertion adapter whose query and bind build an insert-or-replace row;
 * getLong runs a parameterized select and maps the first row's column to a Long.
 */
package unnamed;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import java.util.Collections;
import java.util.List;

public final class PreferenceDaoImpl implements LongStore {
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<Preference> __insertionAdapterOfPreference;

    public PreferenceDaoImpl(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        this.__insertionAdapterOfPreference = new EntityInsertionAdapter<Preference>(roomDatabase) {
            @Override
            public String createQuery() {
                // OR REPLACE makes a row that conflicts with an existing one replace it instead of
                // failing the insert.
                return "INSERT OR REPLACE INTO `Preference` (`key`,`long_value`) VALUES (?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Preference preference) {
                // Placeholder 1 is the key and 2 is long_value, matching the column order in
                // createQuery; a null field is written as SQL NULL.
                if (preference.getKey() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, preference.getKey());
                }
                if (preference.getValue() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindLong(2, preference.getValue());
                }
            }
        };
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    /**
     * Gives null both when no row has the key and when the stored long_value is NULL; for example,
     * an unknown key makes moveToFirst false and returns null.
     */
    @Override
    public Long getLong(String str) {
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT long_value FROM Preference where `key`=?", 1);
        if (str == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, str);
        }
        RoomDatabase roomDatabase = this.__db;
        roomDatabase.d();
        Cursor query = DBUtil.query(roomDatabase, acquire, false, null);
        try {
            return (query.moveToFirst() && !query.isNull(0)) ? Long.valueOf(query.getLong(0)) : null;
        } finally {
            query.close();
            acquire.release();
        }
    }

    @Override
    public void register(Preference preference) {
        this.__db.d();
        this.__db.e();
        // D runs only if insert returns normally, while i in finally runs whether or not insert or
        // D throws.
        try {
            this.__insertionAdapterOfPreference.insert(preference);
            this.__db.D();
        } finally {
            this.__db.i();
        }
    }

}
