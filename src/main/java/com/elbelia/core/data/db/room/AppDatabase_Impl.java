/*
 * Implements the Room database declared by AppDatabase at schema version 4, with five tables.
 * createOpenHelper wires in a RoomOpenHelper delegate that creates, drops, opens and validates
 * those tables. The DDL in createAllTables, the column maps in onValidateSchema, the migration
 * list and the table names given to the invalidation tracker must all describe the same schema.
 * Each of the five DAO accessors builds its DAO lazily, once per database, using double-checked
 * locking over volatile fields. clearAllTables empties every table in one transaction and then
 * compacts the file.
 */
package com.elbelia.core.data.db.room;

import androidx.room.InvalidationTracker;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.AuthDataSource;
import unnamed.CommunityDao;
import unnamed.CommunityDaoImpl;
import unnamed.VisitedCommunitiesDao;
import unnamed.VisitedCommunityDaoImpl;
import androidx.room.util.DBUtil;
import androidx.room.DatabaseConfiguration;
import unnamed.LocalItemDataSource;
import unnamed.GeneratedContentDao;
import unnamed.PageSource;
import unnamed.PageSourceImpl;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.room.util.TableInfo;
import unnamed.ThreadLastVisitPageDao;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Volatile so that the unlocked first check in an accessor sees a fully constructed DAO
  // published by another thread; each field stays null until its accessor first runs.
  private volatile CommunityDao _communityDao;

  private volatile LocalItemDataSource _generatedContentDao;

  private volatile PageSource _generatedTitlesDao;

  private volatile VisitedCommunitiesDao _visitedCommunityDao;

  private volatile AuthDataSource _threadLastVisitPageDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(4) is the schema version. The first hash passed at the end must equal the
    // identity_hash stored by createAllTables, because RoomOpenHelper compares the stored value
    // with it when the file is opened.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(4) {
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        // Each statement must match its column map in onValidateSchema (name, type, NOT NULL and
        // primary key), or a freshly created database fails validation.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Community` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `allowCommerce` INTEGER, `description` TEXT, `channelId` TEXT, `channelName` TEXT, `url` TEXT, `isCensored` INTEGER, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `GeneratedContentEntity` (`index` INTEGER NOT NULL, `type` INTEGER NOT NULL, `content` TEXT NOT NULL, PRIMARY KEY(`index`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `GeneratedTitlesEntity` (`index` INTEGER NOT NULL, `type` INTEGER NOT NULL, `content` TEXT NOT NULL, PRIMARY KEY(`index`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `VisitedCommunity` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `allowCommerce` INTEGER, `description` TEXT, `cover` TEXT, `updatedAt` INTEGER NOT NULL, `url` TEXT, `isCensored` INTEGER, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `ThreadLastVisitPage` (`threadId` TEXT NOT NULL, `page` INTEGER NOT NULL, PRIMARY KEY(`threadId`))");
        // Room keeps its identity hash in this table; INSERT OR REPLACE on the fixed id 42 keeps a
        // single row and overwrites any earlier hash.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '0d12b530fa9ce3889aad05ec489884ac')");
      }

      // Used for destructive migration: it removes all five tables and then passes the same
      // database handle to each registered callback.
      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `Community`");
        db.execSQL("DROP TABLE IF EXISTS `GeneratedContentEntity`");
        db.execSQL("DROP TABLE IF EXISTS `GeneratedTitlesEntity`");
        db.execSQL("DROP TABLE IF EXISTS `VisitedCommunity`");
        db.execSQL("DROP TABLE IF EXISTS `ThreadLastVisitPage`");
        // mCallbacks can be null, so each loop over it is guarded.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      // Called after createAllTables on a brand new file; it only forwards to the registered
      // callbacks.
      @Override
      public void onCreate(SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        // mDatabase is set before the invalidation tracker is initialised, and both happen before
        // user callbacks run, so those callbacks see a ready database.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase db) {
        // Removes Room's FTS sync triggers before a migration changes the schema; no FTS table
        // appears in this schema.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase db) {
      }

      // Builds the expected TableInfo for each table in turn and compares it with TableInfo.read
      // from the file. The first mismatch returns a failed result whose message shows both
      // versions, and later tables are not checked.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> _columnsCommunity = new HashMap<String, TableInfo.Column>(8);
        // Column arguments are name, SQL type, NOT NULL, primary key position (1 for the sole key
        // column, 0 for the rest), no default, and 1 marking the column as defined by the entity.
        _columnsCommunity.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsCommunity.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsCommunity.put("allowCommerce", new TableInfo.Column("allowCommerce", "INTEGER", false, 0, null, 1));
        _columnsCommunity.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
        _columnsCommunity.put("channelId", new TableInfo.Column("channelId", "TEXT", false, 0, null, 1));
        _columnsCommunity.put("channelName", new TableInfo.Column("channelName", "TEXT", false, 0, null, 1));
        _columnsCommunity.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, 1));
        _columnsCommunity.put("isCensored", new TableInfo.Column("isCensored", "INTEGER", false, 0, null, 1));
        // Empty foreign key and index sets, since the expected table has neither.
        final HashSet<TableInfo.ForeignKey> _foreignKeysCommunity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCommunity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCommunity = new TableInfo("Community", _columnsCommunity, _foreignKeysCommunity, _indicesCommunity);
        final TableInfo _existingCommunity = TableInfo.read(db, "Community");
        if (!_infoCommunity.equals(_existingCommunity)) {
          return new RoomOpenHelper.ValidationResult(false, "Community(com.elbelia.core.data.db.room.community.CommunityEntity).\n"
                  + " Expected:\n" + _infoCommunity + "\n"
                  + " Found:\n" + _existingCommunity);
        }
        // GeneratedContentEntity and GeneratedTitlesEntity share one shape (an integer index as
        // key, plus type and content), yet each is checked against its own map, so a change to one
        // entity needs its own map updated.
        final HashMap<String, TableInfo.Column> _columnsGeneratedContentEntity = new HashMap<String, TableInfo.Column>(3);
        _columnsGeneratedContentEntity.put("index", new TableInfo.Column("index", "INTEGER", true, 1, null, 1));
        _columnsGeneratedContentEntity.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, 1));
        _columnsGeneratedContentEntity.put("content", new TableInfo.Column("content", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGeneratedContentEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGeneratedContentEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGeneratedContentEntity = new TableInfo("GeneratedContentEntity", _columnsGeneratedContentEntity, _foreignKeysGeneratedContentEntity, _indicesGeneratedContentEntity);
        final TableInfo _existingGeneratedContentEntity = TableInfo.read(db, "GeneratedContentEntity");
        if (!_infoGeneratedContentEntity.equals(_existingGeneratedContentEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "GeneratedContentEntity(com.elbelia.core.data.db.room.kgpt.GeneratedContentEntity).\n"
                  + " Expected:\n" + _infoGeneratedContentEntity + "\n"
                  + " Found:\n" + _existingGeneratedContentEntity);
        }
        final HashMap<String, TableInfo.Column> _columnsGeneratedTitlesEntity = new HashMap<String, TableInfo.Column>(3);
        _columnsGeneratedTitlesEntity.put("index", new TableInfo.Column("index", "INTEGER", true, 1, null, 1));
        _columnsGeneratedTitlesEntity.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, 1));
        _columnsGeneratedTitlesEntity.put("content", new TableInfo.Column("content", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGeneratedTitlesEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGeneratedTitlesEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGeneratedTitlesEntity = new TableInfo("GeneratedTitlesEntity", _columnsGeneratedTitlesEntity, _foreignKeysGeneratedTitlesEntity, _indicesGeneratedTitlesEntity);
        final TableInfo _existingGeneratedTitlesEntity = TableInfo.read(db, "GeneratedTitlesEntity");
        if (!_infoGeneratedTitlesEntity.equals(_existingGeneratedTitlesEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "GeneratedTitlesEntity(com.elbelia.core.data.db.room.kgpt.GeneratedTitlesEntity).\n"
                  + " Expected:\n" + _infoGeneratedTitlesEntity + "\n"
                  + " Found:\n" + _existingGeneratedTitlesEntity);
        }
        // Unlike Community, this table has cover and a NOT NULL updatedAt in place of the channel
        // columns, so the two maps cannot be shared.
        final HashMap<String, TableInfo.Column> _columnsVisitedCommunity = new HashMap<String, TableInfo.Column>(8);
        _columnsVisitedCommunity.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsVisitedCommunity.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsVisitedCommunity.put("allowCommerce", new TableInfo.Column("allowCommerce", "INTEGER", false, 0, null, 1));
        _columnsVisitedCommunity.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
        _columnsVisitedCommunity.put("cover", new TableInfo.Column("cover", "TEXT", false, 0, null, 1));
        _columnsVisitedCommunity.put("updatedAt", new TableInfo.Column("updatedAt", "INTEGER", true, 0, null, 1));
        _columnsVisitedCommunity.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, 1));
        _columnsVisitedCommunity.put("isCensored", new TableInfo.Column("isCensored", "INTEGER", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVisitedCommunity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVisitedCommunity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVisitedCommunity = new TableInfo("VisitedCommunity", _columnsVisitedCommunity, _foreignKeysVisitedCommunity, _indicesVisitedCommunity);
        final TableInfo _existingVisitedCommunity = TableInfo.read(db, "VisitedCommunity");
        if (!_infoVisitedCommunity.equals(_existingVisitedCommunity)) {
          return new RoomOpenHelper.ValidationResult(false, "VisitedCommunity(com.elbelia.core.data.db.room.visitedcommunities.VisitedCommunityEntity).\n"
                  + " Expected:\n" + _infoVisitedCommunity + "\n"
                  + " Found:\n" + _existingVisitedCommunity);
        }
        // threadId is the whole primary key, so the table holds at most one page per thread.
        final HashMap<String, TableInfo.Column> _columnsThreadLastVisitPage = new HashMap<String, TableInfo.Column>(2);
        _columnsThreadLastVisitPage.put("threadId", new TableInfo.Column("threadId", "TEXT", true, 1, null, 1));
        _columnsThreadLastVisitPage.put("page", new TableInfo.Column("page", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysThreadLastVisitPage = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesThreadLastVisitPage = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoThreadLastVisitPage = new TableInfo("ThreadLastVisitPage", _columnsThreadLastVisitPage, _foreignKeysThreadLastVisitPage, _indicesThreadLastVisitPage);
        final TableInfo _existingThreadLastVisitPage = TableInfo.read(db, "ThreadLastVisitPage");
        if (!_infoThreadLastVisitPage.equals(_existingThreadLastVisitPage)) {
          return new RoomOpenHelper.ValidationResult(false, "ThreadLastVisitPage(com.elbelia.core.data.db.room.lastvisitpage.ThreadLastVisitPageEntity).\n"
                  + " Expected:\n" + _infoThreadLastVisitPage + "\n"
                  + " Found:\n" + _existingThreadLastVisitPage);
        }
        // Reached only when all five tables matched.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "0d12b530fa9ce3889aad05ec489884ac", "cc47aebdfbcdd52a448432d135cea875");
    // Passes the database name and the open callback to whichever SQLite helper factory the
    // configuration carries.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Lists the five table names the tracker watches for change notifications; the empty maps mean
  // there are no FTS shadow tables or views.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Community","GeneratedContentEntity","GeneratedTitlesEntity","VisitedCommunity","ThreadLastVisitPage");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    // All deletes share one transaction, so a failure partway through leaves every table as it
    // was.
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `Community`");
      _db.execSQL("DELETE FROM `GeneratedContentEntity`");
      _db.execSQL("DELETE FROM `GeneratedTitlesEntity`");
      _db.execSQL("DELETE FROM `VisitedCommunity`");
      _db.execSQL("DELETE FROM `ThreadLastVisitPage`");
      super.setTransactionSuccessful();
    } finally {
      // Runs whether or not the deletes succeeded; ending the transaction commits or rolls back
      // before the cleanup below.
      super.endTransaction();
      // Forces a full write-ahead log checkpoint; the cursor is closed at once because only the
      // side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when this call sits within an
      // outer one.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Gives Room Migration1To4 as the one automatic migration, so a version 1 file is upgraded
  // straight to version 4.
  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    _autoMigrations.add(new Migration1To4());
    return _autoMigrations;
  }

  // Maps each DAO interface to the type converters its implementation declares, so Room can check
  // that each required converter was supplied.
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(CommunityDao.class, CommunityDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(LocalItemDataSource.class, GeneratedContentDao.getRequiredConverters());
    _typeConvertersMap.put(PageSource.class, PageSourceImpl.getRequiredConverters());
    _typeConvertersMap.put(VisitedCommunitiesDao.class, VisitedCommunityDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(AuthDataSource.class, ThreadLastVisitPageDao.getRequiredConverters());
    return _typeConvertersMap;
  }

  // Empty, because no automatic migration needs a spec class.
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // Double-checked locking: the unlocked read returns an existing DAO cheaply, and the second
  // check under the lock stops two racing threads from building two instances. The other four
  // accessors follow the same pattern.
  @Override
  public CommunityDao communityDao() {
    if (_communityDao != null) {
      return _communityDao;
    } else {
      synchronized(this) {
        if(_communityDao == null) {
          // CommunityDaoImpl receives this database, so the DAO runs its queries against this
          // instance.
          _communityDao = new CommunityDaoImpl(this);
        }
        return _communityDao;
      }
    }
  }

  @Override
  public LocalItemDataSource generatedContentDao() {
    if (_generatedContentDao != null) {
      return _generatedContentDao;
    } else {
      synchronized(this) {
        if(_generatedContentDao == null) {
          _generatedContentDao = new GeneratedContentDao(this);
        }
        return _generatedContentDao;
      }
    }
  }

  @Override
  public PageSource generatedTitlesDao() {
    if (_generatedTitlesDao != null) {
      return _generatedTitlesDao;
    } else {
      synchronized(this) {
        if(_generatedTitlesDao == null) {
          _generatedTitlesDao = new PageSourceImpl(this);
        }
        return _generatedTitlesDao;
      }
    }
  }

  @Override
  public VisitedCommunitiesDao visitedCommunityDao() {
    if (_visitedCommunityDao != null) {
      return _visitedCommunityDao;
    } else {
      synchronized(this) {
        if(_visitedCommunityDao == null) {
          _visitedCommunityDao = new VisitedCommunityDaoImpl(this);
        }
        return _visitedCommunityDao;
      }
    }
  }

  @Override
  public AuthDataSource threadLastVisitPageDao() {
    if (_threadLastVisitPageDao != null) {
      return _threadLastVisitPageDao;
    } else {
      synchronized(this) {
        if(_threadLastVisitPageDao == null) {
          _threadLastVisitPageDao = new ThreadLastVisitPageDao(this);
        }
        return _threadLastVisitPageDao;
      }
    }
  }
}
