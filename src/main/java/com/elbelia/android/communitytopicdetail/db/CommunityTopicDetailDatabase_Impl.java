/*
 * Implements CommunityTopicDetailDatabase over one table, CommunityTopicDetailState, which keeps
 * one row per communityId with text sort and thread_display columns. createOpenHelper supplies the
 * callbacks that Room's open helper runs to create the schema, drop it on destructive migration,
 * check the live table against the expected columns, and notify registered callbacks. The DAO is
 * created lazily and cached on first use, the invalidation tracker watches only this table, and
 * clearAllTables deletes every row inside a transaction. No auto-migrations are declared, and only
 * the DAO's own type converters are required.
 */
package com.elbelia.android.communitytopicdetail.db;

import androidx.room.InvalidationTracker;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.migration.AutoMigrationSpec;
import unnamed.CommunityTopicDetailStateDao;
import unnamed.CommunityTopicDetailStateDao_Impl;
import androidx.room.util.DBUtil;
import androidx.room.DatabaseConfiguration;
import androidx.room.migration.Migration;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.room.util.TableInfo;

public final class CommunityTopicDetailDatabase_Impl extends CommunityTopicDetailDatabase {

    /**
     * Volatile so that the unlocked read in getStateDao sees a fully constructed DAO published by
     * another thread.
     */
    private volatile CommunityTopicDetailStateDao stateDao;

    @Override
    public CommunityTopicDetailStateDao getStateDao() {
        // The fast path skips the lock once the DAO exists; the second null check inside the lock
        // stops two racing threads from each creating a DAO.
        if (this.stateDao != null) {
            return stateDao;
        } else {
            synchronized(this) {
                if(this.stateDao == null) {
                    this.stateDao = new CommunityTopicDetailStateDao_Impl(this);
                }

                return this.stateDao;
            }
        }
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // Watches only CommunityTopicDetailState; there are no shadow or view tables, so both maps
        // stay empty.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "CommunityTopicDetailState");
    }

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // Schema version 1. The identity hash written into room_master_table matches the first
        // hash string passed to RoomOpenHelper, which the helper compares on open to detect a
        // changed schema.
        final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(final SupportSQLiteDatabase db) {
                // The primary key on communityId gives each community at most one row, and all
                // three columns reject NULL.
                db.execSQL("CREATE TABLE IF NOT EXISTS `CommunityTopicDetailState` (`communityId` TEXT NOT NULL, `sort` TEXT NOT NULL, `thread_display` TEXT NOT NULL, PRIMARY KEY(`communityId`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE on a fixed id keeps a single identity row however often
                // creation runs.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd79183cfc35eee3b9afd2ff96c457ae7')");
            }

            @Override
            public void dropAllTables(final SupportSQLiteDatabase db) {
                // Only the data table is dropped here before registered callbacks are told about
                // the destructive migration.
                db.execSQL("DROP TABLE IF EXISTS `CommunityTopicDetailState`");
                final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
                if (_callbacks != null) {
                    for (RoomDatabase.Callback _callback : _callbacks) {
                        _callback.onDestructiveMigration(db);
                    }
                }
            }

            @Override
            public void onCreate(final SupportSQLiteDatabase db) {
                final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
                if (_callbacks != null) {
                    for (RoomDatabase.Callback _callback : _callbacks) {
                        _callback.onCreate(db);
                    }
                }
            }

            @Override
            public void onOpen(final SupportSQLiteDatabase db) {
                // Stores the open database before initialising the tracker and running callbacks,
                // so both see a usable handle.
                mDatabase = db;
                internalInitInvalidationTracker(db);
                final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
                if (_callbacks != null) {
                    for (RoomDatabase.Callback _callback : _callbacks) {
                        _callback.onOpen(db);
                    }
                }
            }

            @Override
            public void onPostMigrate(final SupportSQLiteDatabase db) {
            }

            @Override
            public void onPreMigrate(final SupportSQLiteDatabase db) {
                // Runs before any migration step.
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase db) {
                final HashMap<String, TableInfo.Column> _columnsCommunityTopicDetailState = new HashMap<String, TableInfo.Column>(3);
                // Arguments are name, SQL type, not-null, primary-key position and default;
                // communityId sits at key position 1, while the 0 on the other columns means they
                // are not part of the key.
                _columnsCommunityTopicDetailState.put("communityId", new TableInfo.Column("communityId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCommunityTopicDetailState.put("sort", new TableInfo.Column("sort", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCommunityTopicDetailState.put("thread_display", new TableInfo.Column("thread_display", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysCommunityTopicDetailState = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesCommunityTopicDetailState = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoCommunityTopicDetailState = new TableInfo("CommunityTopicDetailState", _columnsCommunityTopicDetailState, _foreignKeysCommunityTopicDetailState, _indicesCommunityTopicDetailState);
                // Reads the table as it exists on disk. Any difference in columns, keys or indices
                // fails validation with an expected-versus-found message.
                final TableInfo _existingCommunityTopicDetailState = TableInfo.read(db, "CommunityTopicDetailState");
                if (! _infoCommunityTopicDetailState.equals(_existingCommunityTopicDetailState)) {
                    return new RoomOpenHelper.ValidationResult(false, "CommunityTopicDetailState(com.elbelia.android.communitytopicdetail.db.CommunityTopicDetailState).\n"
                            + " Expected:\n" + _infoCommunityTopicDetailState + "\n"
                            + " Found:\n" + _existingCommunityTopicDetailState);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "d79183cfc35eee3b9afd2ff96c457ae7", "d8602b4a9a0b958e2b6f89e373e6570f");
        // Uses config.name as the database name and the callback above; the factory taken from the
        // configuration decides which helper implementation is built.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name)
                .callback(_openCallback)
                .build();
        final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    /** Room's generated clearAllTables (absent from this file; written as AppDatabase_Impl has it). */
    @Override
    public void clearAllTables() {
        // Refuses to run on the main thread unless the database was configured to allow
        // main-thread queries.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            _db.execSQL("DELETE FROM `CommunityTopicDetailState`");
            super.setTransactionSuccessful();
        } finally {
            // endTransaction sits in finally so the transaction closes even if the DELETE throws;
            // the checkpoint then flushes the write-ahead log.
            super.endTransaction();
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run inside a transaction, so it is skipped when an outer transaction
            // is still open.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public List<Migration> getAutoMigrations(
            final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs
    ) {
        // Returns a new empty list on every call, because no auto-migrations exist for this
        // schema.
        return new ArrayList<Migration>();
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        final Set<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
        return _autoMigrationSpecsSet;
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // Lists the converters the DAO needs, keyed by the DAO class, so Room can check that they
        // were supplied.
        _typeConvertersMap.put(CommunityTopicDetailStateDao.class, CommunityTopicDetailStateDao_Impl.getRequiredConverters());
        return _typeConvertersMap;
    }
}
