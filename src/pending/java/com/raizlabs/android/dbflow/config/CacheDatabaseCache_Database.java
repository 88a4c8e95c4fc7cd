/*
 * Defines the persistent DBFlow database named Cache at version 24. The constructor does all the
 * work: it registers fifteen table classes with the given holder and fills the inherited
 * migrationMap with one migration per listed schema version. It also records each model class
 * under its table name, together with an adapter built from the holder and this definition. The
 * remaining overrides return fixed flags: foreign keys off, consistency checks off, not in memory,
 * no backup. Each table appears in both the holder block and the model block, in the same order.
 */
package com.raizlabs.android.dbflow.config;

import com.raizlabs.android.dbflow.sql.migration.Migration;

import java.util.ArrayList;
import java.util.List;

import unnamed.BankAccountCache;
import unnamed.BankAccountCacheAdapter;
import unnamed.BaseCache;
import unnamed.BaseCacheAdapter;
import unnamed.CacheDatabase;
import unnamed.CacheMigration10;
import unnamed.CacheMigration11;
import unnamed.CacheMigration12;
import unnamed.CacheMigration13;
import unnamed.CacheMigration15;
import unnamed.CacheMigration16;
import unnamed.CacheMigration17;
import unnamed.CacheMigration18;
import unnamed.CacheMigration19;
import unnamed.CacheMigration20;
import unnamed.CacheMigration21;
import unnamed.CacheMigration22;
import unnamed.CacheMigration5;
import unnamed.CacheMigration6;
import unnamed.CacheMigration7;
import unnamed.CacheMigration8;
import unnamed.CacheMigration9;
import unnamed.ChannelMiscellaneousContentCache;
import unnamed.ChannelMiscellaneousContentCacheAdapter;
import unnamed.FjbThreadCache;
import unnamed.FjbThreadCacheAdapter;
import unnamed.GeneralCache;
import unnamed.GeneralCacheAdapter;
import unnamed.LapakThreadCache;
import unnamed.LapakThreadCacheAdapter;
import unnamed.MyCache;
import unnamed.MyCacheAdapter;
import unnamed.PrivateMessageCache;
import unnamed.PrivateMessageCacheAdapter;
import unnamed.SubscribeCache;
import unnamed.SubscribeCacheAdapter;
import unnamed.ThreadCache;
import unnamed.ThreadCacheAdapter;
import unnamed.TransactionSummaryCache;
import unnamed.TransactionSummaryCacheAdapter;
import unnamed.UserCache;
import unnamed.UserCacheAdapter;
import unnamed.UserConnectionCache;
import unnamed.UserConnectionCacheAdapter;
import unnamed.VisitorMessageCache;
import unnamed.VisitorMessageCacheAdapter;
import unnamed.WalletCache;
import unnamed.WalletCacheAdapter;

/**
 * Extends DatabaseDefinition, whose migrationMap, models, modelTableNames and modelAdapters
 * collections the constructor fills.
 */
public final class CacheDatabaseCache_Database extends DatabaseDefinition {
  /**
   * Registers the tables, migrations and model adapters of this database.
   *
   * @param holder the holder the tables are registered with
   */
  public CacheDatabaseCache_Database(DatabaseHolder holder) {
    // Maps each table class to this definition in the holder, so a lookup by model class resolves
    // to this database; the same fifteen classes follow in the model block.
    holder.putDatabaseForTable(UserConnectionCache.class, this);
    holder.putDatabaseForTable(UserCache.class, this);
    holder.putDatabaseForTable(TransactionSummaryCache.class, this);
    holder.putDatabaseForTable(SubscribeCache.class, this);
    holder.putDatabaseForTable(WalletCache.class, this);
    holder.putDatabaseForTable(ChannelMiscellaneousContentCache.class, this);
    holder.putDatabaseForTable(PrivateMessageCache.class, this);
    holder.putDatabaseForTable(FjbThreadCache.class, this);
    holder.putDatabaseForTable(GeneralCache.class, this);
    holder.putDatabaseForTable(BankAccountCache.class, this);
    holder.putDatabaseForTable(ThreadCache.class, this);
    holder.putDatabaseForTable(BaseCache.class, this);
    holder.putDatabaseForTable(LapakThreadCache.class, this);
    holder.putDatabaseForTable(VisitorMessageCache.class, this);
    holder.putDatabaseForTable(MyCache.class, this);

    // Each version gets a fresh list holding one migration. The list goes into the map before it
    // is filled, which works because the map keeps that same list reference. Key 5 is the lowest
    // version with a migration.
    List<Migration> migrations;
    migrations = new ArrayList<>();
    migrationMap.put(5, migrations);
    migrations.add(new CacheMigration5());

    migrations = new ArrayList<>();
    migrationMap.put(6, migrations);
    migrations.add(new CacheMigration6());

    migrations = new ArrayList<>();
    migrationMap.put(7, migrations);
    // The only migration here built with a table class, UserCache, which is also registered above.
    migrations.add(new CacheMigration7(UserCache.class));

    migrations = new ArrayList<>();
    migrationMap.put(8, migrations);
    migrations.add(new CacheMigration8());

    migrations = new ArrayList<>();
    migrationMap.put(9, migrations);
    migrations.add(new CacheMigration9());

    migrations = new ArrayList<>();
    migrationMap.put(10, migrations);
    migrations.add(new CacheMigration10());

    migrations = new ArrayList<>();
    migrationMap.put(11, migrations);
    migrations.add(new CacheMigration11());

    migrations = new ArrayList<>();
    migrationMap.put(12, migrations);
    migrations.add(new CacheMigration12());

    migrations = new ArrayList<>();
    migrationMap.put(13, migrations);
    migrations.add(new CacheMigration13());

    migrations = new ArrayList<>();
    // Keys jump from 13 to 15, so version 14 has no entry in this map.
    migrationMap.put(15, migrations);
    migrations.add(new CacheMigration15());

    migrations = new ArrayList<>();
    migrationMap.put(16, migrations);
    migrations.add(new CacheMigration16());

    migrations = new ArrayList<>();
    migrationMap.put(17, migrations);
    migrations.add(new CacheMigration17());

    migrations = new ArrayList<>();
    migrationMap.put(18, migrations);
    migrations.add(new CacheMigration18());

    migrations = new ArrayList<>();
    migrationMap.put(19, migrations);
    migrations.add(new CacheMigration19());

    migrations = new ArrayList<>();
    migrationMap.put(20, migrations);
    migrations.add(new CacheMigration20());

    migrations = new ArrayList<>();
    migrationMap.put(21, migrations);
    migrations.add(new CacheMigration21());

    migrations = new ArrayList<>();
    // 22 is the highest key while getDatabaseVersion returns 24, so versions 23 and 24 carry no
    // migration here.
    migrationMap.put(22, migrations);
    migrations.add(new CacheMigration22());


    // For each model, append the class to models, key it by table name in modelTableNames, and
    // store a new adapter built with the holder and this definition in modelAdapters.
    models.add(UserConnectionCache.class);
    // The key string matches the class's simple name here, as in every entry of this file.
    modelTableNames.put("UserConnectionCache", UserConnectionCache.class);
    modelAdapters.put(UserConnectionCache.class, new UserConnectionCacheAdapter(holder, this));
    models.add(UserCache.class);
    modelTableNames.put("UserCache", UserCache.class);
    modelAdapters.put(UserCache.class, new UserCacheAdapter(holder, this));
    models.add(TransactionSummaryCache.class);
    modelTableNames.put("TransactionSummaryCache", TransactionSummaryCache.class);
    modelAdapters.put(TransactionSummaryCache.class, new TransactionSummaryCacheAdapter(holder, this));
    models.add(SubscribeCache.class);
    modelTableNames.put("SubscribeCache", SubscribeCache.class);
    modelAdapters.put(SubscribeCache.class, new SubscribeCacheAdapter(holder, this));
    models.add(WalletCache.class);
    modelTableNames.put("WalletCache", WalletCache.class);
    modelAdapters.put(WalletCache.class, new WalletCacheAdapter(holder, this));
    models.add(ChannelMiscellaneousContentCache.class);
    modelTableNames.put("ChannelMiscellaneousContentCache", ChannelMiscellaneousContentCache.class);
    modelAdapters.put(ChannelMiscellaneousContentCache.class, new ChannelMiscellaneousContentCacheAdapter(holder, this));
    models.add(PrivateMessageCache.class);
    modelTableNames.put("PrivateMessageCache", PrivateMessageCache.class);
    modelAdapters.put(PrivateMessageCache.class, new PrivateMessageCacheAdapter(holder, this));
    models.add(FjbThreadCache.class);
    modelTableNames.put("FjbThreadCache", FjbThreadCache.class);
    modelAdapters.put(FjbThreadCache.class, new FjbThreadCacheAdapter(holder, this));
    models.add(GeneralCache.class);
    modelTableNames.put("GeneralCache", GeneralCache.class);
    modelAdapters.put(GeneralCache.class, new GeneralCacheAdapter(holder, this));
    models.add(BankAccountCache.class);
    modelTableNames.put("BankAccountCache", BankAccountCache.class);
    modelAdapters.put(BankAccountCache.class, new BankAccountCacheAdapter(holder, this));
    models.add(ThreadCache.class);
    modelTableNames.put("ThreadCache", ThreadCache.class);
    modelAdapters.put(ThreadCache.class, new ThreadCacheAdapter(holder, this));
    models.add(BaseCache.class);
    modelTableNames.put("BaseCache", BaseCache.class);
    modelAdapters.put(BaseCache.class, new BaseCacheAdapter(holder, this));
    models.add(LapakThreadCache.class);
    modelTableNames.put("LapakThreadCache", LapakThreadCache.class);
    modelAdapters.put(LapakThreadCache.class, new LapakThreadCacheAdapter(holder, this));
    models.add(VisitorMessageCache.class);
    modelTableNames.put("VisitorMessageCache", VisitorMessageCache.class);
    modelAdapters.put(VisitorMessageCache.class, new VisitorMessageCacheAdapter(holder, this));
    models.add(MyCache.class);
    modelTableNames.put("MyCache", MyCache.class);
    modelAdapters.put(MyCache.class, new MyCacheAdapter(holder, this));
  }

  /**
   * Reported false, so this definition does not request foreign-key enforcement.
   */
  @Override
  public final boolean isForeignKeysSupported() {
    return false;
  }

  @Override
  public final boolean areConsistencyChecksEnabled() {
    return false;
  }

  @Override
  public final Class<?> getAssociatedDatabaseClassFile() {
    // Ties this definition to the CacheDatabase class it belongs to.
    return CacheDatabase.class;
  }

  /**
   * Schema version the on-device database is opened at; the migration keys above reach only 22.
   */
  @Override
  public final int getDatabaseVersion() {
    return 24;
  }

  /**
   * False means the database lives in storage rather than in memory, so cached rows persist across
   * restarts.
   */
  @Override
  public final boolean isInMemory() {
    return false;
  }

  @Override
  public final boolean backupEnabled() {
    return false;
  }

  /**
   * Name of this database; the other two definitions use Forum and Structured.
   */
  @Override
  public final String getDatabaseName() {
    return "Cache";
  }
}
