/*
 * Implements the widget database over a single WidgetEntities table. createOpenHelper wires a
 * callback that creates, validates and drops that table and forwards open, create and
 * destructive-migration events to the registered callbacks. The invalidation tracker watches only
 * WidgetEntities, and no auto-migrations or specs are declared. The DAO is created lazily, once
 * per database instance.
 */
package com.elbelia.android.remoteconfig;

import androidx.room.InvalidationTracker;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.BaseDatabase;
import unnamed.DatabaseConfig;
import unnamed.DatabaseOpenCallback;
import unnamed.DatabaseOpenHelper;
import unnamed.DbUtils;
import unnamed.MigrationSpec;
import unnamed.SchemaMigration;
import unnamed.SqliteDatabase;
import unnamed.TableSchema;
import unnamed.WidgetDao;
import unnamed.WidgetEntityDao;

public final class RemoteConfigDatabase_Impl extends RemoteConfigDatabase {

    /**
     * volatile so that a DAO built inside the lock is fully visible to threads that read it
     * without locking.
     */
    private volatile WidgetDao widgetEntityDao;

    @Override
    protected DatabaseOpenHelper createOpenHelper(DatabaseConfig config) {
        DatabaseOpenCallback openCallback = new DatabaseOpenCallback(config, new DatabaseOpenCallback.Delegate(1) {
            @Override
            public void createAllTables(SqliteDatabase db) {
                // remoteConfigKey is the primary key, so a second row with the same key conflicts;
                // both columns reject NULL.
                db.execSQL("CREATE TABLE IF NOT EXISTS `WidgetEntities` (`remoteConfigKey` TEXT NOT NULL, `parameters` TEXT NOT NULL, PRIMARY KEY(`remoteConfigKey`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE keeps exactly one row with id 42. The hash literal is the same
                // as the first hash passed to DatabaseOpenCallback below.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '543bcc9c6399411cc56b1384b5dd3241')");
            }

            @Override
            public DatabaseOpenCallback.ValidationResult validateSchema(SqliteDatabase db) {
                HashMap _columnsWidgetEntities = new HashMap(2);
                // The two columns differ only in the fourth argument, 1 versus 0, which matches
                // remoteConfigKey being the single primary-key column in the CREATE statement.
                _columnsWidgetEntities.put("remoteConfigKey", new TableSchema.Column("remoteConfigKey", "TEXT", true, 1, null, 1));
                _columnsWidgetEntities.put("parameters", new TableSchema.Column("parameters", "TEXT", true, 0, null, 1));
                // The foreign-key and index sets are empty, just as the CREATE statement declares
                // neither.
                HashSet _foreignKeysWidgetEntities = new HashSet(0);
                HashSet _indicesWidgetEntities = new HashSet(0);
                TableSchema _infoWidgetEntities = new TableSchema("WidgetEntities", _columnsWidgetEntities, _foreignKeysWidgetEntities, _indicesWidgetEntities);
                TableSchema existingWidgetEntities = TableSchema.read(db, "WidgetEntities");
                // On a mismatch, the result is false and its message lists the expected schema
                // next to the one read from the database.
                if (!_infoWidgetEntities.equals(existingWidgetEntities)) {
                    String expected = String.valueOf(_infoWidgetEntities);
                    return new DatabaseOpenCallback.ValidationResult(false, "WidgetEntities(com.elbelia.android.remoteconfig.widget.WidgetEntities).\n Expected:\n" + expected + "\n Found:\n" + existingWidgetEntities);
                } else {
                    return new DatabaseOpenCallback.ValidationResult(true, null);
                }
            }

            @Override
            public void onOpen(SqliteDatabase db) {
                // The database is stored before initInvalidationTracker runs, and the callbacks
                // are notified only after both steps, in list order; a null list means no
                // callbacks.
                RemoteConfigDatabase_Impl.this.database = db;
                RemoteConfigDatabase_Impl.this.initInvalidationTracker(db);
                List callbacks = RemoteConfigDatabase_Impl.this.callbacks;
                if (callbacks != null) {
                    Iterator iterator = callbacks.iterator();

                    while (iterator.hasNext()) {
                        BaseDatabase.Callback callback = (BaseDatabase.Callback) iterator.next();
                        callback.onOpen(db);
                    }
                }

            }

            @Override
            public void dropAllTables(SqliteDatabase db) {
                // Drops only WidgetEntities and leaves room_master_table in place; each callback
                // then hears onDestructiveMigration.
                db.execSQL("DROP TABLE IF EXISTS `WidgetEntities`");
                List callbacks = RemoteConfigDatabase_Impl.this.callbacks;
                if (callbacks != null) {
                    Iterator iterator = callbacks.iterator();

                    while (iterator.hasNext()) {
                        BaseDatabase.Callback callback = (BaseDatabase.Callback) iterator.next();
                        callback.onDestructiveMigration(db);
                    }
                }

            }

            @Override
            public void onPreMigrate(SqliteDatabase db) {
                DbUtils.prepareForMigration(db);
            }

            @Override
            public void onCreate(SqliteDatabase db) {
                // No table work happens here, because createAllTables builds the schema; this step
                // only notifies callbacks.
                List callbacks = RemoteConfigDatabase_Impl.this.callbacks;
                if (callbacks != null) {
                    Iterator iterator = callbacks.iterator();

                    while (iterator.hasNext()) {
                        BaseDatabase.Callback callback = (BaseDatabase.Callback) iterator.next();
                        callback.onCreate(db);
                    }
                }

            }

            @Override
            public void onPostMigrate(SqliteDatabase db) {
            }
        }, "543bcc9c6399411cc56b1384b5dd3241", "016dd6e561c0dbd7ff79c2f14a3506ff");
        // The helper takes its context and name from config, and the callback above drives its
        // lifecycle.
        DatabaseOpenHelper.Configuration configuration = DatabaseOpenHelper.Configuration.builder(config.context).name(config.name).callback(openCallback).build();
        DatabaseOpenHelper helper = config.openHelperFactory.create(configuration);
        return helper;
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        HashMap shadowTablesMap = new HashMap(0);
        HashMap viewTables = new HashMap(0);
        // There are no shadow tables or views, so only changes to WidgetEntities are reported.
        return new InvalidationTracker(this, shadowTablesMap, viewTables, new String[]{"WidgetEntities"});
    }

    @Override
    public List<SchemaMigration> getAutoMigrations(Map<Class<? extends MigrationSpec>, MigrationSpec> autoMigrationSpecs) {
        // Returns a new empty list on each call; the spec map is not read.
        List<SchemaMigration> migrations = new ArrayList<>();
        return migrations;
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredConverters() {
        HashMap _typeConvertersMap = new HashMap();
        // Maps the DAO interface to whatever converter classes WidgetEntityDao reports.
        _typeConvertersMap.put(WidgetDao.class, WidgetEntityDao.getRequiredConverters());
        return _typeConvertersMap;
    }

    @Override
    public Set<Class<? extends MigrationSpec>> getRequiredAutoMigrationSpecs() {
        Set<Class<? extends MigrationSpec>> specs = new HashSet<>();
        return specs;
    }

    @Override
    public WidgetDao widgetEntityDao() {
        // The first read skips the lock; the second check inside the lock stops two racing threads
        // from each building a DAO.
        if (this.widgetEntityDao != null) {
            return this.widgetEntityDao;
        } else {
            synchronized (this) {
                if (this.widgetEntityDao == null) {
                    this.widgetEntityDao = new WidgetEntityDao(this);
                }

                return this.widgetEntityDao;
            }
        }
    }
}
