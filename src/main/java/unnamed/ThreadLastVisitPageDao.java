/*
 * Room data access for the ThreadLastVisitPage table, whose rows pair a threadId with a page
 * number and are carried as AuthToken objects. saveLastVisitPage writes one row through the
 * insertion adapter inside a transaction, and loadLastVisitPage reads the row for a given
 * threadId. Both run as suspending calls through CoroutinesRoom.execute.
 */
package unnamed;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class ThreadLastVisitPageDao implements AuthDataSource {
    private final RoomDatabase database;
    private final EntityInsertionAdapter<AuthToken> insertionAdapter;

    /**
     * Empty because the two columns bind as a string and a long, which need no type converters.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    public ThreadLastVisitPageDao(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.insertionAdapter = new EntityInsertionAdapter<AuthToken>(database) {
            @Override
            protected String createQuery() {
                // OR REPLACE means a row that collides with an existing one on a unique key
                // overwrites it instead of failing the insert.
                return "INSERT OR REPLACE INTO `ThreadLastVisitPage` (`threadId`,`page`) VALUES (?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement writeStatement, AuthToken authToken) {
                // Placeholder indexes start at 1: threadId fills the first and page the second,
                // matching the column order in the query.
                writeStatement.bindString(1, authToken.getThreadId());
                writeStatement.bindLong(2, authToken.getPage());
            }
        };
    }

    @Override
    public Object saveLastVisitPage(final AuthToken authToken, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // The transaction is also opened here. endTransaction in finally commits only if
                // setTransactionSuccessful ran, so a failed insert rolls back and its exception
                // reaches the caller.
                database.beginTransaction();
                try {
                    insertionAdapter.insert(authToken);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object loadLastVisitPage(String threadId, Continuation<? super AuthToken> continuation) {
        // SQLite table names ignore case, so threadlastvisitpage is the same table the insert
        // writes to.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM threadlastvisitpage WHERE threadId = ?", 1);
        statement.bindString(1, threadId);
        // The second argument is false, so reads run outside a transaction.
        return CoroutinesRoom.execute(this.database, false, DBUtil.createCancellationSignal(), new Callable<AuthToken>() {
            @Override
            public AuthToken call() throws Exception {
                Cursor cursor = DBUtil.query(database, statement, false, null);
                try {
                    // getColumnIndexOrThrow throws if the column is absent from the result.
                    int threadIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "threadId");
                    int pageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "page");
                    AuthToken authToken = null;
                    // Only the first row is read, and with no matching row the method yields null.
                    if (cursor.moveToFirst()) {
                        authToken = new AuthToken(cursor.getString(threadIdIndex), cursor.getInt(pageIndex));
                    }
                    return authToken;
                } finally {
                    cursor.close();
                    // Closes the cursor and releases the query back to Room even when reading
                    // throws, so statement must not be used after this.
                    statement.release();
                }
            }
        }, continuation);
    }
}
