// Stands in for DBFlow (the ORM library, which the registry does not serve): one step of a
// database upgrade. DatabaseDefinition calls onPreMigrate, migrate and onPostMigrate in turn when
// an installed database is upgraded past the version the migration is registered under.
package com.raizlabs.android.dbflow.sql.migration;

import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

public interface Migration {

    void onPreMigrate();

    void migrate(DatabaseWrapper database);

    void onPostMigrate();
}
