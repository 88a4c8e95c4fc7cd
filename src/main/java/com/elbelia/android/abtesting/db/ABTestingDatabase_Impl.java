/*
 * Implements the abstract Room database with one table, TestingParameters, keyed by
 * remoteConfigKey. createOpenHelper wires a SchemaDelegate into a RoomOpenHelper, which creates,
 * validates and opens the schema and compares identity hashes. onOpen records the opened database
 * and sets up invalidation tracking before any registered callback runs. The repository is built
 * lazily, once per database instance, with double-checked locking on a volatile field.
 * clearAllTables empties the table in a transaction, then checkpoints the write-ahead log and
 * vacuums.
 */
package com.elbelia.android.abtesting.db;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.RoomDatabase;
import androidx.room.DatabaseConfiguration;
import androidx.room.util.DBUtil;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.room.util.TableInfo;
import unnamed.CacheRepository;
import unnamed.TestingParametersDaoImpl;

public final class ABTestingDatabase_Impl extends ABTestingDatabase {
    /**
     * Volatile, so the unlocked fast-path read in getCacheRepository sees a fully published
     * instance.
     */
    private volatile CacheRepository testingParametersDao;

    /**
     * Receives the schema version from createOpenHelper and answers RoomOpenHelper's create, drop,
     * open, migrate and validate calls.
     */
    class SchemaDelegate extends RoomOpenHelper.Delegate {
        SchemaDelegate(int i) {
            super(i);
        }

        @Override
        public void createAllTables(SupportSQLiteDatabase db) {
            // remoteConfigKey is the primary key, so the table holds at most one row per key, and
            // all three columns are NOT NULL.
            db.execSQL("CREATE TABLE IF NOT EXISTS `TestingParameters` (`remoteConfigKey` TEXT NOT NULL, `testing_parameters` TEXT NOT NULL, `parameters_values` TEXT NOT NULL, PRIMARY KEY(`remoteConfigKey`))");
            db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
            // Row id 42 holds the identity hash. It must equal the first hash passed to
            // RoomOpenHelper in createOpenHelper.
            db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6027abd6f82627405af79bfb21c2a47b')");
        }

        @Override
        public void dropAllTables(SupportSQLiteDatabase db) {
            // Called for destructive migration: the table is dropped, and each registered callback
            // is then told.
            db.execSQL("DROP TABLE IF EXISTS `TestingParameters`");
            // mCallbacks is null when no callbacks were registered, so each loop over it is
            // guarded.
            if (ABTestingDatabase_Impl.this.mCallbacks != null) {
                Iterator it = ABTestingDatabase_Impl.this.mCallbacks.iterator();
                while (it.hasNext()) {
                    ((RoomDatabase.Callback) it.next()).onDestructiveMigration(db);
                }
            }
        }

        @Override
        public void onCreate(SupportSQLiteDatabase db) {
            if (ABTestingDatabase_Impl.this.mCallbacks != null) {
                Iterator it = ABTestingDatabase_Impl.this.mCallbacks.iterator();
                while (it.hasNext()) {
                    ((RoomDatabase.Callback) it.next()).onCreate(db);
                }
            }
        }

        @Override
        public void onOpen(SupportSQLiteDatabase db) {
            // The opened database and invalidation tracking are set up before any user onOpen
            // callback runs, so callbacks see a ready database.
            ABTestingDatabase_Impl.this.mDatabase = db;
            ABTestingDatabase_Impl.this.internalInitInvalidationTracker(db);
            if (ABTestingDatabase_Impl.this.mCallbacks != null) {
                Iterator it = ABTestingDatabase_Impl.this.mCallbacks.iterator();
                while (it.hasNext()) {
                    ((RoomDatabase.Callback) it.next()).onOpen(db);
                }
            }
        }

        @Override
        public void onPreMigrate(SupportSQLiteDatabase db) {
        }

        @Override
        public void onPostMigrate(SupportSQLiteDatabase db) {
            // After any migration, Room's DBUtil removes FTS sync triggers left in the schema.
            DBUtil.dropFtsSyncTriggers(db);
        }

        @Override
        public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
            // Builds the expected table: three NOT NULL TEXT columns, remoteConfigKey at
            // primary-key position 1 and the others at 0 (not in the key), with no foreign keys or
            // indices.
            HashMap map = new HashMap(3);
            map.put("remoteConfigKey", new TableInfo.Column("remoteConfigKey", "TEXT", true, 1, null, 1));
            map.put("testing_parameters", new TableInfo.Column("testing_parameters", "TEXT", true, 0, null, 1));
            map.put("parameters_values", new TableInfo.Column("parameters_values", "TEXT", true, 0, null, 1));
            HashSet<TableInfo.ForeignKey> hashSet = new HashSet<>(0);
            HashSet<TableInfo.Index> hashSet2 = new HashSet<>(0);
            TableInfo expected = new TableInfo("TestingParameters", map, hashSet, hashSet2);
            TableInfo found = TableInfo.read(db, "TestingParameters");
            // Any mismatch with the table read from disk gives an invalid result whose message
            // prints both descriptions.
            if (expected.equals(found)) {
                return new RoomOpenHelper.ValidationResult(true, null);
            }
            return new RoomOpenHelper.ValidationResult(false, "TestingParameters(com.elbelia.android.abtesting.db.TestingParameters).\n Expected:\n" + expected + "\n Found:\n" + found);
        }
    }

    @Override
    public CacheRepository getTestingParametersDao() {
        CacheRepository dao;
        // Fast path without locking; the volatile field makes a set value visible to other
        // threads.
        if (this.testingParametersDao != null) {
            return this.testingParametersDao;
        }
        // The second null check under the lock keeps two racing threads from building two
        // instances.
        synchronized (this) {
            if (this.testingParametersDao == null) {
                this.testingParametersDao = new TestingParametersDaoImpl(this);
            }
            dao = this.testingParametersDao;
        }
        return dao;
    }

    @Override
    protected androidx.room.InvalidationTracker createInvalidationTracker() {
        // Only TestingParameters is observed; the empty maps mean no shadow tables and no views.
        return new androidx.room.InvalidationTracker(this, new HashMap(0), new HashMap(0), "TestingParameters");
    }

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // Schema version 1. The first hash must equal the one createAllTables writes into
        // room_master_table, or opening fails the identity check.
        RoomOpenHelper openHelper = new RoomOpenHelper(config, new SchemaDelegate(1), "6027abd6f82627405af79bfb21c2a47b", "ec4ca8a173ad7cf4dc34bb4e6f607457");
        SupportSQLiteOpenHelper.Configuration configuration = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(openHelper).build();
        return config.sqliteOpenHelperFactory.create(configuration);
    }

    @Override
    public void clearAllTables() {
        // Room throws here when called on the main thread, unless main-thread queries were
        // allowed.
        super.assertNotMainThread();
        final SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            db.execSQL("DELETE FROM `TestingParameters`");
            super.setTransactionSuccessful();
        } finally {
            // The checkpoint and VACUUM run in finally, after the transaction has ended. VACUUM
            // cannot run inside a transaction, so it is skipped if one is still open.
            super.endTransaction();
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> map) {
        // No auto-migrations, so both of these return empty collections.
        return new ArrayList();
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap map = new HashMap();
        // Registers the type converters that the repository implementation declares it needs.
        map.put(CacheRepository.class, TestingParametersDaoImpl.getRequiredConverters());
        return map;
    }
}
