/*
 * Returns a CommunityDao from DatabaseModule.provideHistoryDao, using the AppDatabase resolved
 * from the provider when get() runs.
 */
package unnamed;

import com.elbelia.core.data.db.room.AppDatabase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Injection factory that gets a CommunityDao from DatabaseModule.provideHistoryDao, with fresh
 * values from its providers on each get().
 */
public final class ProvideHistoryDaoFactory implements Factory<CommunityDao> {
    private final DatabaseModule module;
    private final Provider<AppDatabase> appDatabaseProvider;

    public ProvideHistoryDaoFactory(DatabaseModule module, Provider<AppDatabase> appDatabaseProvider) {
        this.module = module;
        this.appDatabaseProvider = appDatabaseProvider;
    }

    public static ProvideHistoryDaoFactory create(DatabaseModule module, Provider<AppDatabase> appDatabaseProvider) {
        return new ProvideHistoryDaoFactory(module, appDatabaseProvider);
    }

    /**
     * No factory instance is needed to call this; the AppDatabase is passed through unchecked and
     * only a null CommunityDao is rejected, with NullPointerException.
     */
    public static CommunityDao provideHistoryDao(DatabaseModule module, AppDatabase appDatabase) {
        return Preconditions.checkNotNullFromProvides(module.provideHistoryDao(appDatabase));
    }

    @Override
    public CommunityDao get() {
        // Each call runs the module method again, so sharing one CommunityDao depends on how the
        // module and the AppDatabase provider are set up.
        return provideHistoryDao(module, appDatabaseProvider.get());
    }
}
