/*
 * Supplies the VisitedCommunitiesDao. get() resolves the AppDatabase provider and passes the
 * database, with the stored DatabaseModule, to the static provideVisitedForumDao, which asks the
 * module for the DAO and rejects null.
 */
package unnamed;

import com.elbelia.core.data.db.room.AppDatabase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Injection factory that gets a VisitedCommunitiesDao from DatabaseModule.provideVisitedForumDao,
 * with fresh values from its providers on each get().
 */
public final class ProvideVisitedForumDaoFactory implements Factory<VisitedCommunitiesDao> {
    private final DatabaseModule module;
    /**
     * The database is looked up on each get() rather than captured at construction, so this
     * factory holds no database reference.
     */
    private final Provider<AppDatabase> appDatabaseProvider;

    public ProvideVisitedForumDaoFactory(DatabaseModule module, Provider<AppDatabase> appDatabaseProvider) {
        this.module = module;
        this.appDatabaseProvider = appDatabaseProvider;
    }

    public static ProvideVisitedForumDaoFactory create(DatabaseModule module, Provider<AppDatabase> appDatabaseProvider) {
        return new ProvideVisitedForumDaoFactory(module, appDatabaseProvider);
    }

    public static VisitedCommunitiesDao provideVisitedForumDao(DatabaseModule module, AppDatabase appDatabase) {
        // A null DAO from the module becomes a NullPointerException.
        return Preconditions.checkNotNullFromProvides(module.provideVisitedForumDao(appDatabase));
    }

    @Override
    public VisitedCommunitiesDao get() {
        return provideVisitedForumDao(module, appDatabaseProvider.get());
    }
}
