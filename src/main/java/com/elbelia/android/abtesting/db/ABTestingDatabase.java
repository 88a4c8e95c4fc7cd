/*
 * Room database type with one abstract accessor that returns the cache repository for testing
 * parameters.
 */
package com.elbelia.android.abtesting.db;

import org.jetbrains.annotations.NotNull;

import androidx.room.RoomDatabase;

import unnamed.CacheRepository;

public abstract class ABTestingDatabase extends RoomDatabase {
    @NotNull
    public abstract CacheRepository getTestingParametersDao();
}
