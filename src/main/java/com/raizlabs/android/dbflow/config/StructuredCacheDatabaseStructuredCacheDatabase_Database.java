/*
 * Defines the DBFlow database named "Structured" at schema version 21. The constructor binds
 * fifteen model adapters to this definition and the shared holder, then registers seven
 * version-keyed migrations. DBFlow looks the definition up through the StructuredCacheDatabase
 * class. On opening, it uses the returned version to decide which migrations to run, with foreign
 * keys, backups and consistency checks all disabled.
 */
package com.raizlabs.android.dbflow.config;

import unnamed.AddTextColumnMigration;
import unnamed.AreaCacheAdapter;
import unnamed.BankCacheAdapter;
import unnamed.BankIndonesiaBankCacheAdapter;
import unnamed.CategoryCacheAdapter;
import unnamed.CategoryCacheDropMigration;
import unnamed.ChannelCacheAdapter;
import unnamed.CityCacheAdapter;
import unnamed.ForumCacheMigration;
import unnamed.ForumCacheMigrationTo8;
import unnamed.ForumCacheMigrationTo5;
import unnamed.ForumCategoryCacheAdapter;
import unnamed.MarketingCacheAdapter;
import unnamed.RegionCacheAdapter;
import unnamed.SchemaMigration;
import unnamed.ProvinceCacheAdapter;
import unnamed.ProvinceForumCacheAdapter;
import unnamed.SmileyCacheAdapter;
import unnamed.SmileyCategoryCacheAdapter;
import unnamed.StructuredCacheDatabase;
import unnamed.ThreadCacheAddColumnsMigration;
import unnamed.ThreadHistoryCacheAdapter;
import unnamed.ThreadPageCacheAdapter;

public final class StructuredCacheDatabaseStructuredCacheDatabase_Database extends DatabaseDefinition {

  /**
   * Every adapter is given this definition, so its table lives in this database rather than in one
   * of the other definitions sharing the same holder.
   */
  public StructuredCacheDatabaseStructuredCacheDatabase_Database(DatabaseHolder holder) {
    addModelAdapter(new CategoryCacheAdapter(this), holder);
    addModelAdapter(new AreaCacheAdapter(this), holder);
    addModelAdapter(new BankCacheAdapter(this), holder);
    addModelAdapter(new BankIndonesiaBankCacheAdapter(this), holder);
    addModelAdapter(new ChannelCacheAdapter(this), holder);
    addModelAdapter(new CityCacheAdapter(this), holder);
    addModelAdapter(new RegionCacheAdapter(this), holder);
    addModelAdapter(new ForumCategoryCacheAdapter(this), holder);
    addModelAdapter(new ProvinceCacheAdapter(this), holder);
    addModelAdapter(new ProvinceForumCacheAdapter(this), holder);
    addModelAdapter(new SmileyCacheAdapter(this), holder);
    addModelAdapter(new SmileyCategoryCacheAdapter(this), holder);
    addModelAdapter(new ThreadHistoryCacheAdapter(this), holder);
    addModelAdapter(new ThreadPageCacheAdapter(this), holder);
    addModelAdapter(new MarketingCacheAdapter(this), holder);

    // Migrations exist only for versions 21, 20, 19, 18, 9, 8 and 5. Upgrading a file stored at
    // version 10 skips 11 to 17 and runs the steps for 18 through 21.
    addMigration(21, new AddTextColumnMigration());
    addMigration(20, new SchemaMigration());
    addMigration(19, new ThreadCacheAddColumnsMigration());
    addMigration(18, new CategoryCacheDropMigration());
    addMigration(9, new ForumCacheMigration());
    addMigration(8, new ForumCacheMigrationTo8());
    // This is the oldest registered step; files below version 5 get it first when upgraded.
    addMigration(5, new ForumCacheMigrationTo5());
  }

  @Override
  public final Class<?> getAssociatedDatabaseClassFile() {
    return StructuredCacheDatabase.class;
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
   * This must equal the highest migration key, 21. Raising it without adding a migration for the
   * new number leaves that upgrade with nothing to run.
   */
  @Override
  public final int getDatabaseVersion() {
    return 21;
  }

  @Override
  public final String getDatabaseName() {
    return "Structured";
  }
}
