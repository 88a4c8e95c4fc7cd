/*
 * Defines the DBFlow database named "Cache" at schema version 35. The constructor registers
 * fourteen model adapters, each bound to this definition and to the shared DatabaseHolder. It then
 * registers migrations keyed by the schema version they belong to. DBFlow reads the name, version
 * and flags from the overriding methods when it opens or upgrades the file, and finds this
 * definition through the CacheDatabase class. The version returned must stay in step with the
 * highest migration key, here 35, so that no registered migration sits above it and is never
 * reached.
 */
package com.raizlabs.android.dbflow.config;

import unnamed.AddColumnMigration;
import unnamed.BankAccountCacheAdapter;
import unnamed.CacheDatabase;
import unnamed.CacheIndexMigration;
import unnamed.ChannelCacheMigration;
import unnamed.ChannelMiscellaneousContentCacheAdapter;
import unnamed.ClearCacheMigration;
import unnamed.ClearSessionMigration;
import unnamed.ClearTableMigration;
import unnamed.ClearTablesMigration;
import unnamed.CacheTableMigration;
import unnamed.CommunityCacheAdapter;
import unnamed.DatabaseMigration;
import unnamed.ClearCacheMigrationTo17;
import unnamed.ClearCacheMigrationTo20;
import unnamed.ClearCacheMigrationTo28;
import unnamed.DeleteTableMigration;
import unnamed.DeleteTablesMigration;
import unnamed.DropCacheTablesMigration;
import unnamed.DropColumnMigration;
import unnamed.DropFriendCacheMigration;
import unnamed.DropTableMigration;
import unnamed.GeneralCacheAdapter;
import unnamed.IndexMigration;
import unnamed.LapakThreadCacheAdapter;
import unnamed.MigrationAddIndexes;
import unnamed.MiscCacheAdapter;
import unnamed.MyCacheAdapter;
import unnamed.PrivateMessageCacheAdapter;
import unnamed.ClearCacheMigrationTo25;
import unnamed.ClearCacheMigrationTo23;
import unnamed.SessionCacheAdapter;
import unnamed.SettingsCacheAdapter;
import unnamed.SettingsMigration;
import unnamed.ThreadSummaryCacheAdapter;
import unnamed.TransactionalMigration;
import unnamed.ClearCacheMigrationTo16;
import unnamed.ClearCacheMigrationTo8;
import unnamed.ClearCacheMigrationTo21;
import unnamed.UserCache;
import unnamed.UserCacheMigration;
import unnamed.UserCacheModelAdapter;
import unnamed.UserConnectionCacheAdapter;
import unnamed.WalletCacheAdapter;

public final class CacheDatabaseCacheDatabase_Database extends DatabaseDefinition {

  /**
   * Each adapter is given this definition so its table belongs to the Cache database, and the
   * holder records it too, so the model class can be resolved to this database elsewhere.
   */
  public CacheDatabaseCacheDatabase_Database(DatabaseHolder holder) {
    addModelAdapter(new BankAccountCacheAdapter(this), holder);
    addModelAdapter(new MiscCacheAdapter(this), holder);
    addModelAdapter(new ChannelMiscellaneousContentCacheAdapter(this), holder);
    addModelAdapter(new SettingsCacheAdapter(this), holder);
    addModelAdapter(new GeneralCacheAdapter(this), holder);
    addModelAdapter(new LapakThreadCacheAdapter(this), holder);
    addModelAdapter(new MyCacheAdapter(this), holder);
    addModelAdapter(new PrivateMessageCacheAdapter(this), holder);
    addModelAdapter(new CommunityCacheAdapter(this), holder);
    addModelAdapter(new ThreadSummaryCacheAdapter(this), holder);
    addModelAdapter(new SessionCacheAdapter(this), holder);
    addModelAdapter(new UserCacheModelAdapter(this), holder);
    addModelAdapter(new UserConnectionCacheAdapter(this), holder);
    addModelAdapter(new WalletCacheAdapter(this), holder);

    // The list runs from newest to oldest, but DBFlow groups migrations by the version number
    // passed in, so the listing order does not decide when they run. Versions with no entry, such
    // as 33, 24, 14 and everything below 5, have nothing to apply.
    addMigration(35, new ClearTablesMigration());
    addMigration(34, new ClearSessionMigration());
    addMigration(32, new DeleteTablesMigration());
    addMigration(31, new DeleteTableMigration());
    addMigration(30, new ClearTableMigration());
    addMigration(29, new DropTableMigration());
    addMigration(28, new ClearCacheMigrationTo28());
    addMigration(27, new CacheTableMigration());
    addMigration(26, new TransactionalMigration());
    addMigration(25, new ClearCacheMigrationTo25());
    addMigration(23, new ClearCacheMigrationTo23());
    addMigration(22, new DropFriendCacheMigration());
    addMigration(21, new ClearCacheMigrationTo21());
    addMigration(20, new ClearCacheMigrationTo20());
    addMigration(19, new AddColumnMigration());
    addMigration(18, new DropColumnMigration());
    addMigration(17, new ClearCacheMigrationTo17());
    addMigration(16, new ClearCacheMigrationTo16());
    addMigration(15, new DatabaseMigration());
    addMigration(13, new ChannelCacheMigration());
    addMigration(12, new SettingsMigration());
    addMigration(11, new DropCacheTablesMigration());
    addMigration(10, new ClearCacheMigration());
    addMigration(9, new IndexMigration());
    addMigration(8, new ClearCacheMigrationTo8());
    // This is the only migration here built with an argument; it is given the UserCache model
    // class.
    addMigration(7, new UserCacheMigration(UserCache.class));
    addMigration(6, new MigrationAddIndexes());
    addMigration(5, new CacheIndexMigration());
  }

  /**
   * This is the class under which this definition is registered and looked up.
   */
  @Override
  public final Class<?> getAssociatedDatabaseClassFile() {
    return CacheDatabase.class;
  }

  /**
   * Foreign key enforcement stays off, so SQLite does not check references between these tables.
   */
  @Override
  public final boolean isForeignKeysSupported() {
    return false;
  }

  /**
   * No backup copy of the database file is kept.
   */
  @Override
  public final boolean backupEnabled() {
    return false;
  }

  /**
   * No integrity check is run when the database is opened.
   */
  @Override
  public final boolean areConsistencyChecksEnabled() {
    return false;
  }

  /**
   * A file stored at version 30 runs the migrations for 31, 32, 34 and 35 in turn on upgrade; 33
   * has none.
   */
  @Override
  public final int getDatabaseVersion() {
    return 35;
  }

  /**
   * DBFlow appends its default extension to this name, giving the file Cache.db.
   */
  @Override
  public final String getDatabaseName() {
    return "Cache";
  }
}
