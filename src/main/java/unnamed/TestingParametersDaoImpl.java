/*
 * Room implementation of CacheRepository that keeps TestingParameters rows keyed by
 * remoteConfigKey. load runs a query through CoroutinesRoom as a suspend call and gives back the
 * first matching row, or null. store writes through the insertion adapter inside a transaction.
 * Because the insert statement is INSERT OR REPLACE, storing a key that already exists overwrites
 * that row's two JSON columns.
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

@SuppressWarnings({"unchecked", "deprecation"})
public final class TestingParametersDaoImpl implements CacheRepository {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<TestingParameters> __insertionAdapterOfTestingParameters;

  public TestingParametersDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    // The adapter's statement is built once and reused for every store call.
    this.__insertionAdapterOfTestingParameters = new EntityInsertionAdapter<TestingParameters>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `TestingParameters` (`remoteConfigKey`,`testing_parameters`,`parameters_values`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement,
          final TestingParameters value) {
        // Bind indexes are 1-based and follow the column order of the INSERT statement; reordering
        // either one would put the values into the wrong columns.
        statement.bindString(1, value.getRemoteConfigKey());
        statement.bindString(2, value.getJsonTestingParameters());
        statement.bindString(3, value.getJsonParametersValues());
      }
    };
  }

  // No type converters are needed because all three columns are plain strings.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object load(final String remoteConfigKey,
      final Continuation<? super TestingParameters> continuation) {
    // SQLite compares table names case-insensitively, so this lowercase name reads the same table
    // that the insert writes. The statement is acquired with one argument slot, which is filled
    // with the key.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM testingparameters WHERE remoteConfigKey = ?", 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, remoteConfigKey);
    // The cancellation signal lets a cancelled coroutine abort the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false argument runs the read outside a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<TestingParameters>() {
      @Override
      public TestingParameters call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          // Each lookup throws if the column is missing from the result, so a schema mismatch
          // fails loudly instead of reading the wrong column.
          final int _cursorIndexOfRemoteConfigKey = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteConfigKey");
          final int _cursorIndexOfJsonTestingParameters = CursorUtil.getColumnIndexOrThrow(_cursor, "testing_parameters");
          final int _cursorIndexOfJsonParametersValues = CursorUtil.getColumnIndexOrThrow(_cursor, "parameters_values");
          final TestingParameters _result;
          // Only the first row is read. When no row matches, the result is null.
          if (_cursor.moveToFirst()) {
            final String _tmpRemoteConfigKey;
            _tmpRemoteConfigKey = _cursor.getString(_cursorIndexOfRemoteConfigKey);
            final String _tmpJsonTestingParameters;
            _tmpJsonTestingParameters = _cursor.getString(_cursorIndexOfJsonTestingParameters);
            final String _tmpJsonParametersValues;
            _tmpJsonParametersValues = _cursor.getString(_cursorIndexOfJsonParametersValues);
            _result = new TestingParameters(_tmpRemoteConfigKey,_tmpJsonTestingParameters,_tmpJsonParametersValues);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closing the cursor and releasing the pooled statement happen in finally, so they also
          // run when reading throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object store(final TestingParameters testingParameters,
      final Continuation<? super Unit> continuation) {
    // The true argument marks this write as running in a transaction.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfTestingParameters.insert(testingParameters);
          // The transaction is marked successful only after the insert returns, so an exception
          // makes endTransaction roll the insert back.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }
}
