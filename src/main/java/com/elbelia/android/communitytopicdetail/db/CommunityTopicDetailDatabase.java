/*
 * Declares the Room database for topic detail state; its one DAO accessor is implemented by a
 * concrete subclass.
 */
package com.elbelia.android.communitytopicdetail.db;

import org.jetbrains.annotations.NotNull;

import unnamed.CommunityTopicDetailStateDao;
import androidx.room.RoomDatabase;

public abstract class CommunityTopicDetailDatabase extends RoomDatabase {

    @NotNull
    public abstract CommunityTopicDetailStateDao getStateDao();
}
