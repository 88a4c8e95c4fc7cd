package unnamed;

import android.database.Cursor;
import android.os.CancellationSignal;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TestingParametersDaoImpl implements CacheRepository {
  private final AppDatabase __db;

  private final InsertAdapter<TestingParameters> __insertionAdapterOfTestingParameters;

  public TestingParametersDaoImpl(final AppDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTestingParameters = new InsertAdapter<TestingParameters>(__db) {
      @Override
      protected String createQuery() {
        // OR REPLACE replaces a row that conflicts on a unique constraint instead of aborting the
        // insert.
        return "INSERT OR REPLACE INTO `TestingParameters` (`remoteConfigKey`,`testing_parameters`,`parameters_values`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(final WriteStatement statement,
          final TestingParameters value) {
        // The bind positions must match the column list above: 1 key, 2 testing_parameters, 3
        // parameters_values.
        statement.bindString(1, value.getRemoteConfigKey());
        statement.bindString(2, value.getJsonTestingParameters());
        statement.bindString(3, value.getJsonParametersValues());
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object load(final String remoteConfigKey,
      final SuspendContinuation<? super TestingParameters> continuation) {
    // SQLite table names are case-insensitive, so this lowercase name matches TestingParameters.
    final QueryStatement _statement = QueryStatement.acquire("SELECT * FROM testingparameters WHERE remoteConfigKey = ?", 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, remoteConfigKey);
    // Passed along so the query can be cancelled through it.
    final CancellationSignal _cancellationSignal = DbUtils.createCancellationSignal();
    return DbCoroutines.executeCancellable(__db, false, _cancellationSignal, new Callable<TestingParameters>() {
      @Override
      public TestingParameters call() throws Exception {
        final Cursor _cursor = DbUtils.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfRemoteConfigKey = CursorColumns.getColumnIndexOrThrow(_cursor, "remoteConfigKey");
          final int _cursorIndexOfJsonTestingParameters = CursorColumns.getColumnIndexOrThrow(_cursor, "testing_parameters");
          final int _cursorIndexOfJsonParametersValues = CursorColumns.getColumnIndexOrThrow(_cursor, "parameters_values");
          final TestingParameters _result;
          // Only the first row is read. No row yields null, not an exception.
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
          // The cursor is closed and the statement released on every path, including when reading
          // throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object store(final TestingParameters testingParameters,
      final SuspendContinuation<? super VoidResult> continuation) {
    return DbCoroutines.execute(__db, true, new Callable<VoidResult>() {
      @Override
      public VoidResult call() throws Exception {
        // If the insert throws, setTransactionSuccessful is skipped and endTransaction in finally
        // rolls back, so no partial write remains.
        __db.beginTransaction();
        try {
          __insertionAdapterOfTestingParameters.insert(testingParameters);
          __db.setTransactionSuccessful();
          return VoidResult.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }
}
