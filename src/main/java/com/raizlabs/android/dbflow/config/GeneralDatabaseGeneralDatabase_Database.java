/*
 * Defines the DBFlow database named "General" at version 1, holding a single table registered
 * through MarketingEventCacheAdapter. It is looked up through the UtilityConstants class.
 */
package com.raizlabs.android.dbflow.config;

import unnamed.MarketingEventCacheAdapter;
import unnamed.UtilityConstants;

public final class GeneralDatabaseGeneralDatabase_Database extends DatabaseDefinition {

  public GeneralDatabaseGeneralDatabase_Database(DatabaseHolder holder) {
    addModelAdapter(new MarketingEventCacheAdapter(this), holder);
  }

  @Override
  public final Class<?> getAssociatedDatabaseClassFile() {
    return UtilityConstants.class;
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
   * At version 1 there is nothing to upgrade from, which is why the constructor registers no
   * migrations.
   */
  @Override
  public final int getDatabaseVersion() {
    return 1;
  }

  @Override
  public final String getDatabaseName() {
    return "General";
  }
}
