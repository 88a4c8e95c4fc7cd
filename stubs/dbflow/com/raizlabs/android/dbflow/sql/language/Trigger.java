// Stands in for DBFlow (the ORM library, which the registry does not serve): the start of a
// CREATE TRIGGER: its name and when it fires relative to the event.
package com.raizlabs.android.dbflow.sql.language;

public final class Trigger {

    private final String name;
    private String timing = "";

    private Trigger(String name) {
        this.name = name;
    }

    public static Trigger create(String name) {
        return new Trigger(name);
    }

    /** Fires after the event (SQLite's default is before). */
    public Trigger after() {
        timing = "AFTER ";
        return this;
    }

    /** Fires on each INSERT into the model class's table. */
    public <T> TriggerMethod<T> insertOn(Class<T> table) {
        return new TriggerMethod<>(this, "INSERT", table);
    }

    String getName() {
        return name;
    }

    String getTiming() {
        return timing;
    }
}
