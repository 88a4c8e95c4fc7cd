package com.elbelia.android.abtesting.db;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.BaseDatabase;
import unnamed.DatabaseConfig;
import unnamed.DbUtil;
import unnamed.MigrationSpec;
import unnamed.SchemaMigration;
import unnamed.SchemaOpenHelper;
import unnamed.SqlDatabase;
import unnamed.SqlOpenHelper;
import unnamed.TableSchema;
import unnamed.TestingParametersDao;
import unnamed.TestingParametersDaoImpl;

/**
 * The schema helper compares the stored identity hash with the one created in createAllTables, so
 * both hash strings must change together with the schema.
 */
public final class ABTestingDatabase_Impl extends ABTestingDatabase {
    /**
     * Volatile, so the unlocked fast-path read in getTestingParametersDao sees a fully published
     * instance.
     */
    private volatile TestingParametersDao testingParametersDao;

    class SchemaDelegate extends SchemaOpenHelper.Delegate {
        SchemaDelegate(int i) {
            super(i);
        }

        @Override
        public void createAllTables(SqlDatabase db) {
            // The primary key is remoteConfigKey, so there is at most one row per remote config
            // key. All three columns reject nulls.
            db.execSQL("CREATE TABLE IF NOT EXISTS `TestingParameters` (`remoteConfigKey` TEXT NOT NULL, `testing_parameters` TEXT NOT NULL, `parameters_values` TEXT NOT NULL, PRIMARY KEY(`remoteConfigKey`))");
            db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
            // Row id 42 holds the identity hash. It must equal the first hash passed to
            // SchemaOpenHelper in createOpenHelper.
            db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6027abd6f82627405af79bfb21c2a47b')");
        }

        @Override
        public void dropAllTables(SqlDatabase db) {
            db.execSQL("DROP TABLE IF EXISTS `TestingParameters`");
            // callbacks may be null when none were registered, so each loop is guarded.
            if (ABTestingDatabase_Impl.this.callbacks != null) {
                Iterator it = ABTestingDatabase_Impl.this.callbacks.iterator();
                while (it.hasNext()) {
                    ((BaseDatabase.Callback) it.next()).onDestructiveMigration(db);
                }
            }
        }

        @Override
        public void onCreate(SqlDatabase db) {
            if (ABTestingDatabase_Impl.this.callbacks != null) {
                Iterator it = ABTestingDatabase_Impl.this.callbacks.iterator();
                while (it.hasNext()) {
                    ((BaseDatabase.Callback) it.next()).onCreate(db);
                }
            }
        }

        @Override
        public void onOpen(SqlDatabase db) {
            // The database reference is stored before the invalidation tracker is set up and
            // before the callbacks run, so they all see an open handle.
            ABTestingDatabase_Impl.this.database = db;
            ABTestingDatabase_Impl.this.initInvalidationTracker(db);
            if (ABTestingDatabase_Impl.this.callbacks != null) {
                Iterator it = ABTestingDatabase_Impl.this.callbacks.iterator();
                while (it.hasNext()) {
                    ((BaseDatabase.Callback) it.next()).onOpen(db);
                }
            }
        }

        @Override
        public void onPreMigrate(SqlDatabase db) {
        }

        @Override
        public void onPostMigrate(SqlDatabase db) {
            // Runs after every migration step to tidy up the schema.
            DbUtil.cleanUpAfterMigration(db);
        }

        @Override
        public SchemaOpenHelper.ValidationResult onValidateSchema(SqlDatabase db) {
            HashMap map = new HashMap(3);
            // The column flags mirror the CREATE TABLE statement: NOT NULL is true, and only
            // remoteConfigKey has primary-key position 1. Any mismatch fails validation.
            map.put("remoteConfigKey", new TableSchema.Column("remoteConfigKey", "TEXT", true, 1, null, 1));
            map.put("testing_parameters", new TableSchema.Column("testing_parameters", "TEXT", true, 0, null, 1));
            map.put("parameters_values", new TableSchema.Column("parameters_values", "TEXT", true, 0, null, 1));
            HashSet<TableSchema.ForeignKey> hashSet = new HashSet<>(0);
            HashSet<TableSchema.Index> hashSet2 = new HashSet<>(0);
            TableSchema expected = new TableSchema("TestingParameters", map, hashSet, hashSet2);
            TableSchema found = TableSchema.read(db, "TestingParameters");
            if (expected.equals(found)) {
                return new SchemaOpenHelper.ValidationResult(true, null);
            }
            // On failure, both the expected and the found schema are put in the message to help
            // diagnose the mismatch.
            return new SchemaOpenHelper.ValidationResult(false, "TestingParameters(com.elbelia.android.abtesting.db.TestingParameters).\n Expected:\n" + expected + "\n Found:\n" + found);
        }
    }

    @Override
    public TestingParametersDao getTestingParametersDao() {
        TestingParametersDao dao;
        // Double-checked locking: the DAO is created once, and later calls skip the lock.
        if (this.testingParametersDao != null) {
            return this.testingParametersDao;
        }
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
        // Only TestingParameters is tracked, with no shadow tables and no views.
        return new androidx.room.InvalidationTracker(this, new HashMap(0), new HashMap(0), "TestingParameters");
    }

    @Override
    protected SqlOpenHelper createOpenHelper(DatabaseConfig config) {
        // The schema version is 1. The two hashes are the current identity hash and a legacy one,
        // and they are checked against room_master_table.
        SchemaOpenHelper openHelper = new SchemaOpenHelper(config, new SchemaDelegate(1), "6027abd6f82627405af79bfb21c2a47b", "ec4ca8a173ad7cf4dc34bb4e6f607457");
        SqlOpenHelper.Configuration configuration = SqlOpenHelper.Configuration.builder(config.context).name(config.name).callback(openHelper).build();
        return config.openHelperFactory.create(configuration);
    }

    @Override
    public List<SchemaMigration> getAutoMigrations(Map<Class<? extends MigrationSpec>, MigrationSpec> map) {
        // No auto-migrations are defined, so a new list is returned on every call.
        return new ArrayList();
    }

    @Override
    public Set<Class<? extends MigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap map = new HashMap();
        map.put(TestingParametersDao.class, TestingParametersDaoImpl.getRequiredConverters());
        return map;
    }
}
