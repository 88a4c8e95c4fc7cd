/*
 * Room data-access object for the VisitedCommunity table. Writes go through one insert-or-replace
 * adapter that maps CategoryRecord fields to columns, and getAll maps them back the same way.
 * Booleans are stored as 1, 0 or NULL, and the nested link is spread over the url and isCensored
 * columns. Suspending writes run through CoroutinesRoom.execute or withTransaction, while
 * notifyChanged and getAll block the calling thread and refuse the main thread. notifyChanged
 * removes the oldest row once there are more than five, and getAll reads only the five newest.
 */
package unnamed;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.elbelia.forum.model.Category;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class VisitedCommunityDaoImpl implements VisitedCommunitiesDao {
   private final RoomDatabase database;
   /**
    * Built once and reused for every insert; its INSERT OR REPLACE statement replaces a row that
    * conflicts on a unique key instead of raising an error.
    */
   private final EntityInsertionAdapter<CategoryRecord> insertionAdapter;
   /**
    * Shared statements are acquired for one use and must be released afterwards, as notifyChanged
    * and deleteAll do in finally blocks.
    */
   private final SharedSQLiteStatement deleteOldestStatement;
   private final SharedSQLiteStatement deleteAllStatement;

   public VisitedCommunityDaoImpl(RoomDatabase __db) {
      this.database = __db;
      this.insertionAdapter = new EntityInsertionAdapter<CategoryRecord>(__db) {
         @Override
         protected String createQuery() {
            return "INSERT OR REPLACE INTO `VisitedCommunity` (`id`,`name`,`allowCommerce`,`description`,`cover`,`updatedAt`,`url`,`isCensored`) VALUES (?,?,?,?,?,?,?,?)";
         }

         @Override
         protected void bind(SupportSQLiteStatement statement, CategoryRecord entity) {
            // id and name are bound without a null check, unlike the optional columns below.
            statement.bindString(1, entity.getId());
            statement.bindString(2, entity.getName());
            Boolean allowCommerce = entity.getAllowCommerce();
            Integer isCensoredValue = null;
            Integer _tmp;
            // A null Boolean becomes SQL NULL, true becomes 1 and false 0; getAll reverses this
            // and reads any non-zero value as true.
            if (allowCommerce == null) {
               _tmp = null;
            } else {
               _tmp = entity.getAllowCommerce() ? 1 : 0;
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

            if (entity.getCover() == null) {
               statement.bindNull(5);
            } else {
               statement.bindString(5, entity.getCover());
            }

            statement.bindLong(6, entity.getUpdatedAt());
            // A null link nulls both url and isCensored; a link whose isCensored is null stores
            // NULL in the isCensored column only.
            CommunityLink link = entity.getLink();
            if (link != null) {
               statement.bindString(7, link.getUrl());
               if (link.isCensored() != null) {
                  isCensoredValue = link.isCensored() ? 1 : 0;
               }
               if (isCensoredValue == null) {
                  statement.bindNull(8);
               } else {
                  statement.bindLong(8, isCensoredValue);
               }
            } else {
               statement.bindNull(7);
               statement.bindNull(8);
            }
         }
      };
      this.deleteAllStatement = new SharedSQLiteStatement(__db) {
         @Override
         public String createQuery() {
            // SQLite table names are case-insensitive, so this lowercase name targets the same
            // VisitedCommunity table.
            return "DELETE FROM visitedcommunity";
         }
      };
      this.deleteOldestStatement = new SharedSQLiteStatement(__db) {
         @Override
         public String createQuery() {
            // Removes at most one row per run, the one with the smallest updatedAt, and only while
            // the table holds more than five rows: with seven rows one run leaves six, and with
            // five nothing is removed.
            return "DELETE FROM VisitedCommunity WHERE id IN (SELECT id FROM VisitedCommunity ORDER BY updatedAt ASC LIMIT 1)AND (SELECT COUNT(*) FROM VisitedCommunity) > 5";
         }
      };
   }

   @NotNull
   public static List<Class<?>> getRequiredConverters() {
      // The entity needs no type converters, so the list is empty.
      return Collections.emptyList();
   }

   @Override
   @Nullable
   public Object insertAll(final List<CategoryRecord> records, @NotNull Continuation<? super Unit> $completion) {
      // The true argument has Room run the callable as a transactional write, and the call
      // suspends until it finishes.
      return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
         @Override
         public Unit call() throws Exception {
            // The explicit transaction covers the whole list: if any insert throws, endTransaction
            // runs without setTransactionSuccessful and none of the rows are kept.
            VisitedCommunityDaoImpl.this.database.beginTransaction();

            Unit result;
            try {
               VisitedCommunityDaoImpl.this.insertionAdapter.insert(records);
               VisitedCommunityDaoImpl.this.database.setTransactionSuccessful();
               result = Unit.INSTANCE;
            } finally {
               VisitedCommunityDaoImpl.this.database.endTransaction();
            }

            return result;
         }
      }, $completion);
   }

   @Override
   @Nullable
   public Object insert(final CategoryRecord record, @NotNull Continuation<? super Unit> $completion) {
      // Same transaction pattern as insertAll, for a single record.
      return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
         @Override
         public Unit call() throws Exception {
            VisitedCommunityDaoImpl.this.database.beginTransaction();

            Unit result;
            try {
               VisitedCommunityDaoImpl.this.insertionAdapter.insert(record);
               VisitedCommunityDaoImpl.this.database.setTransactionSuccessful();
               result = Unit.INSTANCE;
            } finally {
               VisitedCommunityDaoImpl.this.database.endTransaction();
            }

            return result;
         }
      }, $completion);
   }

   private Object removeCategoriesImpl(final List categories, Continuation continuation) {
      // Runs the interface's default replaceAll body; replaceAll calls this inside withTransaction
      // so every step of that body shares one transaction.
      return VisitedCommunitiesDao.DefaultImpls.replaceAll(this, categories, continuation);
   }

   @Override
   @Nullable
   public Object replaceAll(final List<Category> categories, @NotNull Continuation<? super Unit> $completion) {
      // withTransaction suspends until the block has committed; if the default body throws, the
      // transaction is rolled back and the exception reaches the caller.
      return RoomDatabaseKt.withTransaction(this.database, continuation -> removeCategoriesImpl(categories, continuation), $completion);
   }

   @Override
   public void notifyChanged() {
      // Blocking call that runs the delete on the calling thread; assertNotMainThread throws when
      // that is the main thread.
      this.database.assertNotMainThread();
      SupportSQLiteStatement _stmt = this.deleteOldestStatement.acquire();

      try {
         // The transaction sits inside the try that releases the statement, so the statement is
         // returned even if beginTransaction or the delete fails.
         this.database.beginTransaction();

         try {
            _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
         } finally {
            this.database.endTransaction();
         }
      } finally {
         this.deleteOldestStatement.release(_stmt);
      }
   }

   @Override
   @Nullable
   public Object deleteAll(@NotNull Continuation<? super Unit> $completion) {
      return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
         @Override
         public Unit call() throws Exception {
            // Acquired inside the callable, so the statement is taken and released on the thread
            // that runs the callable.
            SupportSQLiteStatement _stmt = deleteAllStatement.acquire();

            Unit result;
            try {
               VisitedCommunityDaoImpl.this.database.beginTransaction();

               try {
                  _stmt.executeUpdateDelete();
                  VisitedCommunityDaoImpl.this.database.setTransactionSuccessful();
                  result = Unit.INSTANCE;
               } finally {
                  VisitedCommunityDaoImpl.this.database.endTransaction();
               }
            } finally {
               deleteAllStatement.release(_stmt);
            }

            return result;
         }
      }, $completion);
   }

   private Object removeCategoryImpl(final Category category, Continuation continuation) {
      // Runs the interface's default save body inside the transaction that save opens.
      return VisitedCommunitiesDao.DefaultImpls.save(this, category, continuation);
   }

   @Override
   @Nullable
   public Object save(final Category category, @NotNull Continuation<? super Unit> $completion) {
      // Like replaceAll, wraps the interface's default save body in one transaction.
      return RoomDatabaseKt.withTransaction(this.database, continuation -> removeCategoryImpl(category, continuation), $completion);
   }

   @Override
   public List<CategoryRecord> getAll() {
      // Returns at most five rows, newest updatedAt first, the same count notifyChanged trims the
      // table toward.
      String _sql = "SELECT * FROM VisitedCommunity ORDER BY updatedAt DESC LIMIT 5";
      RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
      // Blocks on the calling thread, so it must not be called from the main thread.
      this.database.assertNotMainThread();
      Cursor _cursor = DBUtil.query(this.database, _statement, false, null);

      List<CategoryRecord> _result;
      try {
         // Column indexes are looked up by name once, before the loop; getColumnIndexOrThrow fails
         // at once if a column is missing.
         int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
         int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
         int _cursorIndexOfAllowCommerce = CursorUtil.getColumnIndexOrThrow(_cursor, "allowCommerce");
         int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
         int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursor, "cover");
         int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
         int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
         int _cursorIndexOfIsCensored = CursorUtil.getColumnIndexOrThrow(_cursor, "isCensored");
         // Presized to the cursor's row count, which the query keeps at five or fewer.
         _result = new ArrayList<>(_cursor.getCount());

         while (_cursor.moveToNext()) {
            String _tmpId = _cursor.getString(_cursorIndexOfId);
            String _tmpName = _cursor.getString(_cursorIndexOfName);
            Integer _tmpAllowCommerceValue;
            if (_cursor.isNull(_cursorIndexOfAllowCommerce)) {
               _tmpAllowCommerceValue = null;
            } else {
               _tmpAllowCommerceValue = _cursor.getInt(_cursorIndexOfAllowCommerce);
            }
            Boolean _tmpAllowCommerce = _tmpAllowCommerceValue == null ? null : _tmpAllowCommerceValue != 0;

            String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
               _tmpDescription = null;
            } else {
               _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }

            String _tmpCover;
            if (_cursor.isNull(_cursorIndexOfCover)) {
               _tmpCover = null;
            } else {
               _tmpCover = _cursor.getString(_cursorIndexOfCover);
            }

            long _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
            CommunityLink _tmpLink;
            // The link is null only when both url and isCensored are NULL; a row with a NULL url
            // but a set isCensored still builds a link whose url is null.
            if (_cursor.isNull(_cursorIndexOfUrl) && _cursor.isNull(_cursorIndexOfIsCensored)) {
               _tmpLink = null;
            } else {
               String _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
               Integer _tmpIsCensoredValue;
               if (_cursor.isNull(_cursorIndexOfIsCensored)) {
                  _tmpIsCensoredValue = null;
               } else {
                  _tmpIsCensoredValue = _cursor.getInt(_cursorIndexOfIsCensored);
               }
               Boolean _tmpIsCensored = _tmpIsCensoredValue == null ? null : _tmpIsCensoredValue != 0;
               _tmpLink = new CommunityLink(_tmpUrl, _tmpIsCensored);
            }

            _result.add(new CategoryRecord(_tmpId, _tmpName, _tmpAllowCommerce, _tmpDescription, _tmpCover, _tmpUpdatedAt, _tmpLink));
         }
      } finally {
         // The cursor is closed and the query released even if mapping a row throws.
         _cursor.close();
         _statement.release();
      }

      return _result;
   }
}
