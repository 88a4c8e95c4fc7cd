// Stands in for DBFlow (the ORM library, which the registry does not serve): the static entry
// point. init() creates the configured database holders; lookups then find a database by its
// database class or by a model class, and a model class's adapter; destroy() closes every
// database and forgets the holders.
package com.raizlabs.android.dbflow.config;

import android.content.Context;

import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import java.util.ArrayList;
import java.util.List;

public final class FlowManager {

    private static Context context;
    private static final List<DatabaseHolder> holders = new ArrayList<>();
    private static final List<Class<?>> loadedHolderClasses = new ArrayList<>();

    private FlowManager() {
    }

    /** Creates each holder named by the config (each class once, however often init is called). */
    public static synchronized void init(FlowConfig config) {
        context = config.getContext();
        for (Class<? extends DatabaseHolder> holderClass : config.getDatabaseHolders()) {
            if (loadedHolderClasses.contains(holderClass)) {
                continue;
            }
            try {
                holders.add(holderClass.getDeclaredConstructor().newInstance());
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Cannot create database holder " + holderClass.getName(), e);
            }
            loadedHolderClasses.add(holderClass);
        }
    }

    /** Closes all databases and forgets the holders; init must run again before further use. */
    public static synchronized void destroy() {
        for (DatabaseHolder holder : holders) {
            for (DatabaseDefinition definition : holder.getDatabaseDefinitions()) {
                definition.close();
            }
        }
        holders.clear();
        loadedHolderClasses.clear();
        context = null;
    }

    public static synchronized Context getContext() {
        if (context == null) {
            throw new IllegalStateException("FlowManager.init has not been called");
        }
        return context;
    }

    /** The database declared by a database class (the class its definition names). */
    public static synchronized DatabaseDefinition getDatabase(Class<?> databaseClass) {
        for (DatabaseHolder holder : holders) {
            DatabaseDefinition definition = holder.getDatabase(databaseClass);
            if (definition != null) {
                return definition;
            }
        }
        throw new IllegalArgumentException("No database is declared for " + databaseClass.getName()
                + "; check FlowManager.init and the database holder");
    }

    /** The database that holds the table of a model class. */
    public static synchronized DatabaseDefinition getDatabaseForTable(Class<?> table) {
        for (DatabaseHolder holder : holders) {
            DatabaseDefinition definition = holder.getDatabaseForTable(table);
            if (definition != null) {
                return definition;
            }
        }
        throw new IllegalArgumentException("Model class " + table.getName()
                + " is not a table of any registered database");
    }

    /** The open database declared by a database class. */
    public static DatabaseWrapper getWritableDatabase(Class<?> databaseClass) {
        return getDatabase(databaseClass).getWritableDatabase();
    }

    /** The adapter that reads and writes a model class's table. */
    public static <T> ModelAdapter<T> getModelAdapter(Class<T> table) {
        ModelAdapter<T> adapter = getDatabaseForTable(table).getModelAdapterForTable(table);
        if (adapter == null) {
            throw new IllegalArgumentException("Model class " + table.getName() + " has no model adapter");
        }
        return adapter;
    }

    /** The quoted table name of a model class, e.g. "`UserCache`". */
    public static String getTableName(Class<?> table) {
        return getModelAdapter(table).getTableName();
    }
}
