/*
 * Declares the Room database as an abstract class with five abstract accessors, each returning one
 * data access object. Room's generated subclass supplies the bodies, and each accessor is marked
 * never to return null.
 */
package com.elbelia.core.data.db.room;

import org.jetbrains.annotations.NotNull;

import unnamed.AuthDataSource;
import unnamed.CommunityDao;
import unnamed.VisitedCommunitiesDao;
import unnamed.LocalItemDataSource;
import unnamed.PageSource;
import androidx.room.RoomDatabase;

public abstract class AppDatabase extends RoomDatabase {
    @NotNull
    public abstract CommunityDao communityDao();

    @NotNull
    public abstract LocalItemDataSource generatedContentDao();

    @NotNull
    public abstract PageSource generatedTitlesDao();

    @NotNull
    public abstract VisitedCommunitiesDao visitedCommunityDao();

    @NotNull
    public abstract AuthDataSource threadLastVisitPageDao();
}
