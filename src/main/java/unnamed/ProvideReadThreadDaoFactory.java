/*
 * Supplies an AuthDataSource taken from an AppDatabase: get() asks appDatabaseProvider for the
 * database and passes it with the stored DatabaseModule to the static provideReadThreadDao.
 */
package unnamed;

import com.elbelia.core.data.db.room.AppDatabase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Injection factory that gets a AuthDataSource from DatabaseModule.provideReadThreadDao, with
 * fresh values from its providers on each get().
 */
public final class ProvideReadThreadDaoFactory implements Factory<AuthDataSource> {
    private final DatabaseModule module;
    private final Provider<AppDatabase> appDatabaseProvider;

    public ProvideReadThreadDaoFactory(DatabaseModule module, Provider<AppDatabase> appDatabaseProvider) {
        this.module = module;
        this.appDatabaseProvider = appDatabaseProvider;
    }

    public static ProvideReadThreadDaoFactory create(DatabaseModule module, Provider<AppDatabase> appDatabaseProvider) {
        return new ProvideReadThreadDaoFactory(module, appDatabaseProvider);
    }

    /**
     * Forwards to DatabaseModule.provideReadThreadDao and runs Dagger's non-null check, so a null
     * from the module throws NullPointerException instead of being injected.
     */
    public static AuthDataSource provideReadThreadDao(DatabaseModule module, AppDatabase appDatabase) {
        return Preconditions.checkNotNullFromProvides(module.provideReadThreadDao(appDatabase));
    }

    @Override
    public AuthDataSource get() {
        return provideReadThreadDao(module, appDatabaseProvider.get());
    }
}
