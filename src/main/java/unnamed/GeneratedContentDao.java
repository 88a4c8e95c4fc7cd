/*
 * Room data-access implementation of LocalItemDataSource for the GeneratedContentEntity table,
 * offering a suspending bulk insert-or-replace, a read of all rows ordered by index, and a delete
 * of every row. Each operation hands a Callable to CoroutinesRoom.execute together with the
 * caller's continuation, so it runs off the calling coroutine and resumes it with the result. The
 * two write paths pass true as the transaction flag and also wrap their work in explicit begin,
 * mark-successful and end calls. The insertion adapter and the shared delete statement are built
 * once in the constructor from the same database and are reused on every call.
 */
package unnamed;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class GeneratedContentDao implements LocalItemDataSource {
    private final RoomDatabase __db;

    /**
     * Compiles the insert SQL once and binds each entity's three fields into it for every row of a
     * batch.
     */
    private final EntityInsertionAdapter<GeneratedContentEntity> __insertionAdapterOfGeneratedContentEntity;

    /**
     * Shared compiled DELETE statement; each use must acquire it and release it afterwards so
     * later calls can reuse it.
     */
    private final SharedSQLiteStatement __deleteAdapterOfGeneratedContentEntity;

    public GeneratedContentDao(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfGeneratedContentEntity = new EntityInsertionAdapter<GeneratedContentEntity>(__db) {
            @Override
            protected String createQuery() {
                // Rows that conflict on a unique or primary key are replaced instead of failing
                // the whole batch.
                return "INSERT OR REPLACE INTO `GeneratedContentEntity` (`index`,`type`,`content`) VALUES (?,?,?)";
            }

            @Override
            protected void bind(final SupportSQLiteStatement statement,
                    final GeneratedContentEntity value) {
                // Placeholder positions 1 to 3 follow the column order index, type, content in the
                // INSERT above.
                statement.bindLong(1, value.getIndex());
                statement.bindLong(2, value.getType());
                // Content is bound with bindString rather than a null-aware bind, so entities are
                // expected to carry non-null content.
                statement.bindString(3, value.getContent());
            }
        };
        this.__deleteAdapterOfGeneratedContentEntity = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM GeneratedContentEntity";
            }
        };
    }

    /**
     * No type converters are needed because every column maps directly to an int or a String.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public Object insertAll(final List<GeneratedContentEntity> entities,
            final Continuation<? super Unit> continuation) {
        // The true flag requests a transaction-aware dispatch for this write.
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // The whole list goes in inside one transaction: if any row throws, endTransaction
                // runs without the success mark and the entire batch rolls back.
                __db.beginTransaction();
                try {
                    __insertionAdapterOfGeneratedContentEntity.insert(entities);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object getAll(final Continuation<? super List<GeneratedContentEntity>> continuation) {
        final String _sql = "SELECT * FROM GeneratedContentEntity order by `index`";
        // The query has no bind arguments, so the pooled statement is acquired with zero
        // parameters.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The cancellation signal lets a cancelled coroutine abort the running query.
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<GeneratedContentEntity>>() {
            @Override
            public List<GeneratedContentEntity> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Column positions are looked up once before the loop; a missing column throws
                    // instead of reading wrong data.
                    final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
                    // The list is presized to the row count; an empty table yields an empty list,
                    // never null.
                    final List<GeneratedContentEntity> _result = new ArrayList<GeneratedContentEntity>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final GeneratedContentEntity _item;
                        final int _tmpIndex;
                        _tmpIndex = _cursor.getInt(_cursorIndexOfIndex);
                        final int _tmpType;
                        _tmpType = _cursor.getInt(_cursorIndexOfType);
                        final String _tmpContent;
                        _tmpContent = _cursor.getString(_cursorIndexOfContent);
                        _item = new GeneratedContentEntity(_tmpIndex,_tmpType,_tmpContent);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Closing the cursor and releasing the pooled query happen in finally, so both
                    // run even when mapping a row throws.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object deleteAll(final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // The shared statement is acquired outside the transaction and released in the
                // outer finally, so a failed delete still returns it to the pool.
                final SupportSQLiteStatement _stmt = __deleteAdapterOfGeneratedContentEntity.acquire();
                try {
                    __db.beginTransaction();
                    try {
                        _stmt.executeUpdateDelete();
                        __db.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        __db.endTransaction();
                    }
                } finally {
                    __deleteAdapterOfGeneratedContentEntity.release(_stmt);
                }
            }
        }, continuation);
    }
}
