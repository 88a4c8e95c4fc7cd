/*
 * Defines the persistent DBFlow database named Structured at version 12. The constructor registers
 * fourteen table classes with the given holder and fills the inherited migrationMap with one
 * migration per listed version. It also records each model class under a table-name key, with an
 * adapter built from the holder and this definition. Unlike the other entries, PlatformBankCache
 * is keyed by a name that differs from its class name. The overrides return fixed flags, with
 * foreign keys, consistency checks, in-memory mode and backup all off.
 */
package com.raizlabs.android.dbflow.config;

import com.raizlabs.android.dbflow.sql.migration.Migration;

import java.util.ArrayList;
import java.util.List;

import unnamed.AreaCache;
import unnamed.AreaCacheAdapter;
import unnamed.BankCache;
import unnamed.BankCacheAdapter;
import unnamed.BankIndonesiaBankCache;
import unnamed.BankIndonesiaBankCacheAdapter;
import unnamed.CategoryCache;
import unnamed.CategoryCacheAdapter;
import unnamed.ChannelCache;
import unnamed.ChannelCacheAdapter;
import unnamed.CityCache;
import unnamed.CityCacheAdapter;
import unnamed.CountryCache;
import unnamed.CountryCacheAdapter;
import unnamed.PlatformBankCache;
import unnamed.PlatformBankCacheAdapter;
import unnamed.ProvinceCache;
import unnamed.ProvinceCacheAdapter;
import unnamed.ProvinceForumCache;
import unnamed.ProvinceForumCacheAdapter;
import unnamed.SmileyCache;
import unnamed.SmileyCacheAdapter;
import unnamed.SmileyCategoryCache;
import unnamed.SmileyCategoryCacheAdapter;
import unnamed.StructuredCacheDatabase;
import unnamed.StructuredMigration11;
import unnamed.StructuredMigration12;
import unnamed.StructuredMigration3;
import unnamed.StructuredMigration4;
import unnamed.StructuredMigration5;
import unnamed.StructuredMigration6;
import unnamed.StructuredMigration8;
import unnamed.StructuredMigration9;
import unnamed.TimestampCache;
import unnamed.TimestampCacheAdapter;
import unnamed.TipsCache;
import unnamed.TipsCacheAdapter;

/**
 * Extends DatabaseDefinition; all its state lives in the inherited collections the constructor
 * fills.
 */
public final class StructuredCacheDatabaseStructured_Database extends DatabaseDefinition {
  /**
   * Registers the tables, migrations and model adapters of this database.
   *
   * @param holder the holder the tables are registered with
   */
  public StructuredCacheDatabaseStructured_Database(DatabaseHolder holder) {
    // Holder entries map each table class to this definition; the same fourteen classes follow in
    // the model block, in the same order.
    holder.putDatabaseForTable(BankCache.class, this);
    holder.putDatabaseForTable(ChannelCache.class, this);
    holder.putDatabaseForTable(SmileyCategoryCache.class, this);
    holder.putDatabaseForTable(ProvinceCache.class, this);
    holder.putDatabaseForTable(CategoryCache.class, this);
    holder.putDatabaseForTable(TipsCache.class, this);
    holder.putDatabaseForTable(CountryCache.class, this);
    holder.putDatabaseForTable(SmileyCache.class, this);
    holder.putDatabaseForTable(AreaCache.class, this);
    holder.putDatabaseForTable(CityCache.class, this);
    holder.putDatabaseForTable(ProvinceForumCache.class, this);
    holder.putDatabaseForTable(TimestampCache.class, this);
    holder.putDatabaseForTable(BankIndonesiaBankCache.class, this);
    holder.putDatabaseForTable(PlatformBankCache.class, this);

    // Each version gets a fresh single-item list. The list is placed in the map before its
    // migration is added, which works because the map holds that same list.
    List<Migration> migrations;
    migrations = new ArrayList<>();
    migrationMap.put(3, migrations);
    migrations.add(new StructuredMigration3());

    migrations = new ArrayList<>();
    migrationMap.put(4, migrations);
    migrations.add(new StructuredMigration4());

    migrations = new ArrayList<>();
    migrationMap.put(5, migrations);
    migrations.add(new StructuredMigration5());

    migrations = new ArrayList<>();
    migrationMap.put(6, migrations);
    migrations.add(new StructuredMigration6());

    migrations = new ArrayList<>();
    // Keys skip 7 here and 10 below, so those versions have no migration in this map.
    migrationMap.put(8, migrations);
    migrations.add(new StructuredMigration8());

    migrations = new ArrayList<>();
    migrationMap.put(9, migrations);
    migrations.add(new StructuredMigration9());

    migrations = new ArrayList<>();
    migrationMap.put(11, migrations);
    migrations.add(new StructuredMigration11());

    migrations = new ArrayList<>();
    // 12, the last key, equals the value getDatabaseVersion returns.
    migrationMap.put(12, migrations);
    migrations.add(new StructuredMigration12());


    // For each model, append the class to models, key it by table name in modelTableNames, and put
    // a new adapter built with the holder and this definition in modelAdapters.
    models.add(BankCache.class);
    modelTableNames.put("BankCache", BankCache.class);
    modelAdapters.put(BankCache.class, new BankCacheAdapter(holder, this));
    models.add(ChannelCache.class);
    modelTableNames.put("ChannelCache", ChannelCache.class);
    modelAdapters.put(ChannelCache.class, new ChannelCacheAdapter(holder, this));
    models.add(SmileyCategoryCache.class);
    modelTableNames.put("SmileyCategoryCache", SmileyCategoryCache.class);
    modelAdapters.put(SmileyCategoryCache.class, new SmileyCategoryCacheAdapter(holder, this));
    models.add(ProvinceCache.class);
    modelTableNames.put("ProvinceCache", ProvinceCache.class);
    modelAdapters.put(ProvinceCache.class, new ProvinceCacheAdapter(holder, this));
    models.add(CategoryCache.class);
    modelTableNames.put("CategoryCache", CategoryCache.class);
    modelAdapters.put(CategoryCache.class, new CategoryCacheAdapter(holder, this));
    models.add(TipsCache.class);
    modelTableNames.put("TipsCache", TipsCache.class);
    modelAdapters.put(TipsCache.class, new TipsCacheAdapter(holder, this));
    models.add(CountryCache.class);
    modelTableNames.put("CountryCache", CountryCache.class);
    modelAdapters.put(CountryCache.class, new CountryCacheAdapter(holder, this));
    models.add(SmileyCache.class);
    modelTableNames.put("SmileyCache", SmileyCache.class);
    modelAdapters.put(SmileyCache.class, new SmileyCacheAdapter(holder, this));
    models.add(AreaCache.class);
    modelTableNames.put("AreaCache", AreaCache.class);
    modelAdapters.put(AreaCache.class, new AreaCacheAdapter(holder, this));
    models.add(CityCache.class);
    modelTableNames.put("CityCache", CityCache.class);
    modelAdapters.put(CityCache.class, new CityCacheAdapter(holder, this));
    models.add(ProvinceForumCache.class);
    modelTableNames.put("ProvinceForumCache", ProvinceForumCache.class);
    modelAdapters.put(ProvinceForumCache.class, new ProvinceForumCacheAdapter(holder, this));
    models.add(TimestampCache.class);
    modelTableNames.put("TimestampCache", TimestampCache.class);
    modelAdapters.put(TimestampCache.class, new TimestampCacheAdapter(holder, this));
    // BankIndonesiaBankCache and PlatformBankCache are separate tables with separate adapters.
    models.add(BankIndonesiaBankCache.class);
    modelTableNames.put("BankIndonesiaBankCache", BankIndonesiaBankCache.class);
    modelAdapters.put(BankIndonesiaBankCache.class, new BankIndonesiaBankCacheAdapter(holder, this));
    models.add(PlatformBankCache.class);
    // This key differs from the class's simple name, unlike every other entry here, so a lookup by
    // table name must use this string, not PlatformBankCache.
    modelTableNames.put("ElbeliaBankCache", PlatformBankCache.class);
    modelAdapters.put(PlatformBankCache.class, new PlatformBankCacheAdapter(holder, this));
  }

  @Override
  public final boolean isForeignKeysSupported() {
    // Reported false, so foreign-key enforcement is not requested for these tables.
    return false;
  }

  @Override
  public final boolean areConsistencyChecksEnabled() {
    return false;
  }

  @Override
  public final Class<?> getAssociatedDatabaseClassFile() {
    // Ties this definition to the StructuredCacheDatabase class.
    return StructuredCacheDatabase.class;
  }

  @Override
  public final int getDatabaseVersion() {
    // Equal to the highest migration key, 12.
    return 12;
  }

  @Override
  public final boolean isInMemory() {
    return false;
  }

  @Override
  public final boolean backupEnabled() {
    return false;
  }

  @Override
  public final String getDatabaseName() {
    // Distinct from the Cache and Forum names of the other definitions.
    return "Structured";
  }
}
