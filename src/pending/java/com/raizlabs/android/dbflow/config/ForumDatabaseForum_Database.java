/*
 * Defines the persistent DBFlow database named Forum at version 6. Its constructor registers six
 * table classes with the given holder and adds a single migration under version 4. It also records
 * each model class under its table name, with an adapter built from the holder and this
 * definition. The overrides return fixed flags, with foreign keys, consistency checks, in-memory
 * mode and backup all off.
 */
package com.raizlabs.android.dbflow.config;

import com.raizlabs.android.dbflow.sql.migration.Migration;

import java.util.ArrayList;
import java.util.List;

import unnamed.CategoryVisitHistoryCache;
import unnamed.CategoryVisitHistoryCacheAdapter;
import unnamed.ForumDatabase;
import unnamed.ForumMigration4;
import unnamed.LastVisitPageCache;
import unnamed.LastVisitPageCacheAdapter;
import unnamed.RecentSmileyCache;
import unnamed.RecentSmileyCacheAdapter;
import unnamed.SavedPages;
import unnamed.SavedPagesAdapter;
import unnamed.SearchHistoryCache;
import unnamed.SearchHistoryCacheAdapter;
import unnamed.ThreadContentCache;
import unnamed.ThreadContentCacheAdapter;

/**
 * Fills the migrationMap, models, modelTableNames and modelAdapters collections inherited from
 * DatabaseDefinition.
 */
public final class ForumDatabaseForum_Database extends DatabaseDefinition {
  /**
   * Registers the tables, migrations and model adapters of this database.
   *
   * @param holder the holder the tables are registered with
   */
  public ForumDatabaseForum_Database(DatabaseHolder holder) {
    // Each of the six classes maps to this definition in the holder, and the same six appear
    // again, in the same order, in the model block.
    holder.putDatabaseForTable(LastVisitPageCache.class, this);
    holder.putDatabaseForTable(RecentSmileyCache.class, this);
    holder.putDatabaseForTable(CategoryVisitHistoryCache.class, this);
    holder.putDatabaseForTable(SavedPages.class, this);
    holder.putDatabaseForTable(SearchHistoryCache.class, this);
    holder.putDatabaseForTable(ThreadContentCache.class, this);

    List<Migration> migrations;
    // Only version 4 has a migration; versions 5 and 6 have none in this map.
    migrations = new ArrayList<>();
    migrationMap.put(4, migrations);
    migrations.add(new ForumMigration4());


    // Each table-name key equals its class's simple name.
    models.add(LastVisitPageCache.class);
    modelTableNames.put("LastVisitPageCache", LastVisitPageCache.class);
    modelAdapters.put(LastVisitPageCache.class, new LastVisitPageCacheAdapter(holder, this));
    models.add(RecentSmileyCache.class);
    modelTableNames.put("RecentSmileyCache", RecentSmileyCache.class);
    modelAdapters.put(RecentSmileyCache.class, new RecentSmileyCacheAdapter(holder, this));
    models.add(CategoryVisitHistoryCache.class);
    modelTableNames.put("CategoryVisitHistoryCache", CategoryVisitHistoryCache.class);
    modelAdapters.put(CategoryVisitHistoryCache.class, new CategoryVisitHistoryCacheAdapter(holder, this));
    models.add(SavedPages.class);
    modelTableNames.put("SavedPages", SavedPages.class);
    modelAdapters.put(SavedPages.class, new SavedPagesAdapter(holder, this));
    models.add(SearchHistoryCache.class);
    modelTableNames.put("SearchHistoryCache", SearchHistoryCache.class);
    modelAdapters.put(SearchHistoryCache.class, new SearchHistoryCacheAdapter(holder, this));
    models.add(ThreadContentCache.class);
    modelTableNames.put("ThreadContentCache", ThreadContentCache.class);
    modelAdapters.put(ThreadContentCache.class, new ThreadContentCacheAdapter(holder, this));
  }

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
    // Ties this definition to the ForumDatabase class.
    return ForumDatabase.class;
  }

  @Override
  public final int getDatabaseVersion() {
    // Two above the only migration key, 4.
    return 6;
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
    // Distinct from the Cache and Structured names of the other definitions.
    return "Forum";
  }
}
