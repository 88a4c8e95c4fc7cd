/*
 * Stores and loads community rows in a Room database. insertAll writes a list of CommunityEntity
 * objects in one transaction through a prepared INSERT OR REPLACE. getAllCommunities reads the
 * whole table back into entities. Both run through CoroutinesRoom.execute and deliver their result
 * through the Continuation they are given. Writing and reading agree on one eight-column layout:
 * nullable Booleans are stored as 1, 0 or NULL, and the optional icon link is flattened into the
 * url and isCensored columns. A shared DELETE statement that empties the table is also built once
 * in the constructor.
 */
package unnamed;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

public final class CommunityDaoImpl implements CommunityDao {
    private final RoomDatabase database;

    /**
     * Built once per DAO. Its bind method fills the eight placeholders in column order, so a
     * column change must be made in createQuery, in bind and in the cursor reads together.
     */
    private final EntityInsertionAdapter<CommunityEntity> insertionAdapter;

    /**
     * A reusable statement that empties the community table; SharedSQLiteStatement lets repeated
     * calls share one compiled statement.
     */
    private final SharedSQLiteStatement deleteAdapter;

    public CommunityDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<CommunityEntity>(database) {
            @Override
            protected String createQuery() {
                // With OR REPLACE, a row that conflicts with a unique constraint, such as an
                // existing key, is replaced instead of making the insert fail.
                return "INSERT OR REPLACE INTO `Community` (`id`,`name`,`allowCommerce`,`description`,`channelId`,`channelName`,`url`,`isCensored`) VALUES (?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, CommunityEntity entity) {
                statement.bindString(1, entity.getId());
                statement.bindString(2, entity.getName());
                // Turns the nullable Boolean into an SQLite integer: true becomes 1, false becomes
                // 0, and null stays null and is bound as NULL below.
                final Integer _tmp;
                final Boolean _tmp_1 = entity.isCommerceEnabled();
                if (_tmp_1 == null) {
                    _tmp = null;
                } else {
                    _tmp = entity.isCommerceEnabled() ? 1 : 0;
                }
                if (_tmp == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, _tmp);
                }
                if (entity.getDescription() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getDescription());
                }
                if (entity.getChannelId() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getChannelId());
                }
                if (entity.getChannelName() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getChannelName());
                }
                // The icon link is stored inline: its url and censored flag fill columns 7 and 8.
                // With no icon, both columns are NULL, which the reader later turns back into a
                // null link.
                final CommunityLink _tmp_2 = entity.getIcon();
                if (_tmp_2 != null) {
                    statement.bindString(7, _tmp_2.getUrl());
                    final Integer _tmp_3;
                    final Boolean _tmp_4 = _tmp_2.isCensored();
                    if (_tmp_4 == null) {
                        _tmp_3 = null;
                    } else {
                        _tmp_3 = _tmp_4 ? 1 : 0;
                    }
                    if (_tmp_3 == null) {
                        statement.bindNull(8);
                    } else {
                        statement.bindLong(8, _tmp_3);
                    }
                } else {
                    statement.bindNull(7);
                    statement.bindNull(8);
                }
            }
        };
        this.deleteAdapter = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                final String query = "DELETE FROM community";
                return query;
            }
        };
    }

    /**
     * Room asks for type converters here; none are listed because every column maps directly to a
     * string or an integer.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public Object getAllCommunities(final Continuation<? super List<CommunityEntity>> $completion) {
        final String _sql = "SELECT * FROM community";
        // The query takes zero bind arguments; the pooled query object is handed back in the
        // finally block below.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        // false means this is a plain read that is not wrapped in a transaction. The cancellation
        // signal lets a cancelled coroutine abort the query.
        return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<CommunityEntity>>() {
            @Override
            public List<CommunityEntity> call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    // Column indexes are looked up by name once, before the loop; a missing column
                    // throws here instead of reading the wrong one.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfAllowCommerce = CursorUtil.getColumnIndexOrThrow(_cursor, "allowCommerce");
                    final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
                    final int _cursorIndexOfChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "channelId");
                    final int _cursorIndexOfChannelName = CursorUtil.getColumnIndexOrThrow(_cursor, "channelName");
                    final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
                    final int _cursorIndexOfIsCensored = CursorUtil.getColumnIndexOrThrow(_cursor, "isCensored");
                    // The list is sized to the row count, so an empty table yields an empty list,
                    // not null.
                    final List<CommunityEntity> _result = new ArrayList<CommunityEntity>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final CommunityEntity _item;
                        final String _tmpId;
                        _tmpId = _cursor.getString(_cursorIndexOfId);
                        final String _tmpName;
                        _tmpName = _cursor.getString(_cursorIndexOfName);
                        final Boolean _tmpAllowCommerce;
                        final Integer _tmp;
                        // This reverses the bind mapping: NULL becomes null, 0 becomes false, and
                        // any other integer becomes true, e.g. a stored 2 reads as true.
                        if (_cursor.isNull(_cursorIndexOfAllowCommerce)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getInt(_cursorIndexOfAllowCommerce);
                        }
                        if (_tmp == null) {
                            _tmpAllowCommerce = null;
                        } else {
                            _tmpAllowCommerce = _tmp != 0;
                        }
                        final String _tmpDescription;
                        if (_cursor.isNull(_cursorIndexOfDescription)) {
                            _tmpDescription = null;
                        } else {
                            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                        }
                        final String _tmpChannelId;
                        if (_cursor.isNull(_cursorIndexOfChannelId)) {
                            _tmpChannelId = null;
                        } else {
                            _tmpChannelId = _cursor.getString(_cursorIndexOfChannelId);
                        }
                        final String _tmpChannelName;
                        if (_cursor.isNull(_cursorIndexOfChannelName)) {
                            _tmpChannelName = null;
                        } else {
                            _tmpChannelName = _cursor.getString(_cursorIndexOfChannelName);
                        }
                        final CommunityLink _tmpLink;
                        // The link is null only when both url and isCensored are NULL. If just one
                        // of them has a value, a CommunityLink is still built, with the other
                        // field null.
                        if (_cursor.isNull(_cursorIndexOfUrl) && _cursor.isNull(_cursorIndexOfIsCensored)) {
                            _tmpLink = null;
                        } else {
                            final String _tmpUrl;
                            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                            final Boolean _tmpIsCensored;
                            final Integer _tmp_1;
                            if (_cursor.isNull(_cursorIndexOfIsCensored)) {
                                _tmp_1 = null;
                            } else {
                                _tmp_1 = _cursor.getInt(_cursorIndexOfIsCensored);
                            }
                            if (_tmp_1 == null) {
                                _tmpIsCensored = null;
                            } else {
                                _tmpIsCensored = _tmp_1 != 0;
                            }
                            _tmpLink = new CommunityLink(_tmpUrl, _tmpIsCensored);
                        }
                        // The constructor order differs from the column order: the link comes
                        // before channelId and channelName.
                        _item = new CommunityEntity(_tmpId,_tmpName,_tmpAllowCommerce,_tmpDescription,_tmpLink,_tmpChannelId,_tmpChannelName);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // The cursor is closed and the statement released even when reading throws.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    @Override
    public Object insertAll(final List<CommunityEntity> entities,
            final Continuation<? super Unit> $completion) {
        // true marks this as a write that needs a transaction.
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // The whole batch runs in one transaction: if any insert throws,
                // setTransactionSuccessful is skipped and endTransaction ends it without committing.
                database.beginTransaction();
                try {
                    insertionAdapter.insert(entities);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, $completion);
    }
}
