/*
 * Creates the Room AppDatabase and reads the app's DAOs from whichever database instance is passed
 * in.
 */
package unnamed;

import android.content.Context;
import androidx.room.Room;
import com.elbelia.core.data.db.room.AppDatabase;

/**
 * Opens the Room AppDatabase once for the graph and hands out its DAOs.
 */
public final class DatabaseModule {

    /**
     * Each call builds a new database over the file named "AppDatabase", so DAOs share state only
     * when they come from the same returned instance.
     */
    public AppDatabase provideAppDatabase(Context context) {
        return Room.databaseBuilder(context, AppDatabase.class, "AppDatabase").build();
    }

    public CommunityDao provideHistoryDao(AppDatabase appDatabase) {
        return appDatabase.communityDao();
    }

    public LocalItemDataSource provideGroupDao(AppDatabase appDatabase) {
        return appDatabase.generatedContentDao();
    }

    public PageSource provideGroupMemberDao(AppDatabase appDatabase) {
        return appDatabase.generatedTitlesDao();
    }

    public AuthDataSource provideReadThreadDao(AppDatabase appDatabase) {
        return appDatabase.threadLastVisitPageDao();
    }

    public VisitedCommunitiesDao provideVisitedForumDao(AppDatabase appDatabase) {
        return appDatabase.visitedCommunityDao();
    }
}
