// Stands in for DBFlow (the ORM library, which the registry does not serve): one SQLite database of
// the app. Subclasses (the generated *_Database classes) name it, give its version, and register
// its tables' model adapters and its migrations. The file is opened on first use through
// SQLiteOpenHelper: a new file gets every table created; an older file gets the missing tables
// created and then the migrations keyed above its version, up to the current one, run in
// ascending order of version.
package com.raizlabs.android.dbflow.config;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.raizlabs.android.dbflow.sql.migration.Migration;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.transaction.ITransaction;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public abstract class DatabaseDefinition {

    /** Migrations by the version they upgrade to, each version's in the order added. */
    protected final Map<Integer, List<Migration>> migrationMap = new HashMap<>();

    /** Model adapters by model class, in the order added (which is the table creation order). */
    protected final Map<Class<?>, ModelAdapter<?>> modelAdapters = new LinkedHashMap<>();

    private SQLiteOpenHelper openHelper;
    private DatabaseWrapper wrapper;

    /** Registers a table of this database with its adapter, and with the holder. */
    protected <T> void addModelAdapter(ModelAdapter<T> modelAdapter, DatabaseHolder holder) {
        holder.putDatabaseForTable(modelAdapter.getModelClass(), this);
        modelAdapters.put(modelAdapter.getModelClass(), modelAdapter);
    }

    /** Registers a migration that runs when an older file is upgraded to (or past) the version. */
    protected void addMigration(int version, Migration migration) {
        List<Migration> list = migrationMap.get(version);
        if (list == null) {
            list = new ArrayList<>();
            migrationMap.put(version, list);
        }
        list.add(migration);
    }

    public abstract Class<?> getAssociatedDatabaseClassFile();

    public abstract boolean isForeignKeysSupported();

    /** Declared by the generated definitions; this stand-in keeps no backup copy. */
    public abstract boolean backupEnabled();

    /** Declared by the generated definitions; this stand-in runs no integrity check. */
    public abstract boolean areConsistencyChecksEnabled();

    public abstract int getDatabaseVersion();

    public abstract String getDatabaseName();

    /** An in-memory database keeps no file and starts empty each time it is opened. */
    public boolean isInMemory() {
        return false;
    }

    /** The adapter of a model class stored in this database, or null. */
    @SuppressWarnings("unchecked")
    public <T> ModelAdapter<T> getModelAdapterForTable(Class<T> table) {
        return (ModelAdapter<T>) modelAdapters.get(table);
    }

    /** Opens the database on first call (creating or upgrading it) and returns its handle. */
    public synchronized DatabaseWrapper getWritableDatabase() {
        if (openHelper == null) {
            Context context = FlowManager.getContext();
            String fileName = isInMemory() ? null : getDatabaseName() + ".db";
            openHelper = new OpenHelper(context, fileName);
        }
        SQLiteDatabase database = openHelper.getWritableDatabase();
        if (wrapper == null || wrapper.getDatabase() != database) {
            wrapper = new DatabaseWrapper(database);
        }
        return wrapper;
    }

    /** Runs the work in one transaction: committed if it returns, rolled back if it throws. */
    public void executeTransaction(ITransaction transaction) {
        DatabaseWrapper database = getWritableDatabase();
        database.beginTransaction();
        try {
            transaction.execute(database);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /** Closes the database; the next getWritableDatabase opens it again. */
    public synchronized void close() {
        if (openHelper != null) {
            openHelper.close();
        }
        openHelper = null;
        wrapper = null;
    }

    private void createTables(DatabaseWrapper database) {
        for (ModelAdapter<?> adapter : modelAdapters.values()) {
            database.execSQL(adapter.getCreationQuery());
        }
    }

    private void runMigrations(DatabaseWrapper database, int oldVersion, int newVersion) {
        for (Map.Entry<Integer, List<Migration>> entry : new TreeMap<>(migrationMap).entrySet()) {
            int version = entry.getKey();
            if (version <= oldVersion || version > newVersion) {
                continue;
            }
            for (Migration migration : entry.getValue()) {
                migration.onPreMigrate();
                migration.migrate(database);
                migration.onPostMigrate();
            }
        }
    }

    private final class OpenHelper extends SQLiteOpenHelper {

        OpenHelper(Context context, String fileName) {
            super(context, fileName, null, getDatabaseVersion());
        }

        @Override
        public void onConfigure(SQLiteDatabase db) {
            if (isForeignKeysSupported()) {
                db.setForeignKeyConstraintsEnabled(true);
            }
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            createTables(new DatabaseWrapper(db));
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            DatabaseWrapper database = new DatabaseWrapper(db);
            createTables(database);
            runMigrations(database, oldVersion, newVersion);
        }
    }
}
