// Stands in for DBFlow (the ORM library, which the registry does not serve): a finished trigger
// definition that enable() installs in the database holding its table. SQLite accepts no bound
// parameters inside a trigger, so the body's values are written as escaped SQL literals, fixed at
// the time enable() runs. enable() replaces an earlier trigger of the same name, so each start of
// the app installs the values computed by that start.
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

public final class CompletedTrigger<T> {

    private final Trigger trigger;
    private final String event;
    private final Class<T> table;
    private final Where<?> statement;

    CompletedTrigger(Trigger trigger, String event, Class<T> table, Where<?> statement) {
        this.trigger = trigger;
        this.event = event;
        this.table = table;
        this.statement = statement;
    }

    /** The CREATE TRIGGER statement. */
    String getQuery() {
        return "CREATE TRIGGER " + QueryBuilder.quoteIfNeeded(trigger.getName()) + " "
                + trigger.getTiming() + event + " ON " + FlowManager.getTableName(table)
                + " BEGIN " + statement.toInlineSql() + "; END";
    }

    /** Installs the trigger, replacing one of the same name. */
    public void enable() {
        DatabaseWrapper database = FlowManager.getDatabaseForTable(table).getWritableDatabase();
        String create = getQuery();
        database.beginTransaction();
        try {
            database.execSQL("DROP TRIGGER IF EXISTS " + QueryBuilder.quoteIfNeeded(trigger.getName()));
            database.execSQL(create);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}
