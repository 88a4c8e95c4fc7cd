package com.raizlabs.android.dbflow.config;

/**
 * Holder of the app's four DBFlow databases (Cache, Forum, General, Structured), written by hand
 * like the generated holder it replaces. FlowManager.init creates it through its public
 * no-argument constructor; each definition registers its tables with this holder.
 */
public final class ElbeliaCoreGeneratedDatabaseHolder extends DatabaseHolder {

  public ElbeliaCoreGeneratedDatabaseHolder() {
    new CacheDatabaseCacheDatabase_Database(this);
    new ForumDatabaseForumDatabase_Database(this);
    new GeneralDatabaseGeneralDatabase_Database(this);
    new StructuredCacheDatabaseStructuredCacheDatabase_Database(this);
  }
}
