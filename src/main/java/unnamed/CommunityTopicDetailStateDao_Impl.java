/*
 * Runs the DAO's two suspend methods on the Room database by passing a Callable and the caller's
 * continuation to CoroutinesRoom.execute. getState selects the row for a communityId and rebuilds
 * a TopicState from its three string columns; saveState writes one through a reusable insertion
 * adapter inside a transaction. The read statement is acquired per call and released after its
 * cursor closes.
 */
package unnamed;

import android.database.Cursor;
import android.os.CancellationSignal;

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

/**
 * Room's implementation of CommunityTopicDetailStateDao (generated; written by hand like
 * CommunityDaoImpl): the display mode is stored by its enum name.
 */
public final class CommunityTopicDetailStateDao_Impl implements CommunityTopicDetailStateDao {
    private final RoomDatabase database;

    /**
     * Created once and reused for every save. INSERT OR REPLACE removes a stored row that clashes
     * on a unique key before inserting, so saving the same key twice leaves one row rather than a
     * constraint error.
     */
    private final EntityInsertionAdapter<TopicState> insertionAdapter;

    public CommunityTopicDetailStateDao_Impl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<TopicState>(database) {
            @Override
            protected String createQuery() {
                return "INSERT OR REPLACE INTO `CommunityTopicDetailState` (`communityId`,`sort`,`thread_display`) VALUES (?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, TopicState entity) {
                // Positions 1 to 3 follow the column list in createQuery; bindString rejects null,
                // so each getter must return a value.
                statement.bindString(1, entity.getCommunityId());
                statement.bindString(2, entity.getSortKey());
                // Stores the constant's name, so renaming a ThreadDisplayMode constant makes rows
                // saved under the old name fail in getState.
                statement.bindString(3, entity.getViewMode().name());
            }
        };
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public Object getState(final String communityId, final Continuation<? super TopicState> $completion) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM CommunityTopicDetailState WHERE communityId = ?", 1);
        _statement.bindString(1, communityId);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        // Read without a transaction; the cancellation signal lets a cancelled coroutine stop the
        // running query.
        return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<TopicState>() {
            @Override
            public TopicState call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    // No matching row gives null; if several rows match, only the first is read.
                    if (!_cursor.moveToFirst()) {
                        return null;
                    }
                    // Columns are found by name, so their order in the table does not matter; a
                    // missing column throws IllegalArgumentException, and a stored mode with no
                    // matching constant makes valueOf throw.
                    return new TopicState(
                            _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "communityId")),
                            _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "sort")),
                            ThreadDisplayMode.valueOf(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "thread_display"))));
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    @Override
    public Object saveState(final TopicState state, final Continuation<? super Unit> $completion) {
        // The explicit transaction makes the insert atomic: if insert throws,
        // setTransactionSuccessful is skipped and endTransaction rolls back.
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                database.beginTransaction();
                try {
                    insertionAdapter.insert(state);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, $completion);
    }
}
