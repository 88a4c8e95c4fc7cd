/*
 * Defines the DBFlow database named "Forum" at schema version 12, registering five model adapters
 * against this definition and the shared holder, plus four version-keyed migrations. It is found
 * through the ForumDatabase class, with foreign keys, backups and consistency checks all turned
 * off.
 */
package com.raizlabs.android.dbflow.config;

import unnamed.AddTextColumnsMigration;
import unnamed.CategoryVisitHistoryCacheAdapter;
import unnamed.ClearSearchMigration;
import unnamed.ClearUserDataMigration;
import unnamed.ForumDatabase;
import unnamed.IntegerColumnMigration;
import unnamed.RecentSmileyCacheAdapter;
import unnamed.SavedPageAdapter;
import unnamed.SearchHistoryCacheAdapter;
import unnamed.ThreadContentCacheAdapter;

public final class ForumDatabaseForumDatabase_Database extends DatabaseDefinition {

  public ForumDatabaseForumDatabase_Database(DatabaseHolder holder) {
    addModelAdapter(new CategoryVisitHistoryCacheAdapter(this), holder);
    addModelAdapter(new RecentSmileyCacheAdapter(this), holder);
    addModelAdapter(new SavedPageAdapter(this), holder);
    addModelAdapter(new SearchHistoryCacheAdapter(this), holder);
    addModelAdapter(new ThreadContentCacheAdapter(this), holder);

    // Only versions 12, 11, 10 and 4 carry migrations. Upgrading from version 5 therefore runs
    // only the steps for 10, 11 and 12.
    addMigration(12, new AddTextColumnsMigration());
    addMigration(11, new ClearUserDataMigration());
    addMigration(10, new ClearSearchMigration());
    addMigration(4, new IntegerColumnMigration());
  }

  @Override
  public final Class<?> getAssociatedDatabaseClassFile() {
    return ForumDatabase.class;
  }

  @Override
  public final boolean isForeignKeysSupported() {
    return false;
  }

  @Override
  public final boolean backupEnabled() {
    return false;
  }

  @Override
  public final boolean areConsistencyChecksEnabled() {
    return false;
  }

  /**
   * This must match the highest migration key, 12, or the AddTextColumnsMigration step would never
   * run.
   */
  @Override
  public final int getDatabaseVersion() {
    return 12;
  }

  @Override
  public final String getDatabaseName() {
    return "Forum";
  }
}
