// Stands in for DBFlow (the ORM library, which the registry does not serve): a trigger with its
// event and table, waiting for the statement it runs.
package com.raizlabs.android.dbflow.sql.language;

public final class TriggerMethod<T> {

    private final Trigger trigger;
    private final String event;
    private final Class<T> table;

    TriggerMethod(Trigger trigger, String event, Class<T> table) {
        this.trigger = trigger;
        this.event = event;
        this.table = table;
    }

    /** The statement the trigger runs each time it fires. */
    public CompletedTrigger<T> begin(Where<?> statement) {
        return new CompletedTrigger<>(trigger, event, table, statement);
    }
}
