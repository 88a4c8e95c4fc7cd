/*
 * Hands out a LocalItemDataSource obtained from DatabaseModule.provideGroupDao, passing it the
 * AppDatabase resolved at request time.
 */
package unnamed;

import com.elbelia.core.data.db.room.AppDatabase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Injection factory that gets a LocalItemDataSource from DatabaseModule.provideGroupDao, with fresh
 * values from its providers on each get().
 */
public final class ProvideGroupDaoFactory implements Factory<LocalItemDataSource> {
    private final DatabaseModule module;
    /**
     * Only a Provider is held, so no AppDatabase is obtained until get() is first called.
     */
    private final Provider<AppDatabase> appDatabaseProvider;

    public ProvideGroupDaoFactory(DatabaseModule module, Provider<AppDatabase> appDatabaseProvider) {
        this.module = module;
        this.appDatabaseProvider = appDatabaseProvider;
    }

    public static ProvideGroupDaoFactory create(DatabaseModule module, Provider<AppDatabase> appDatabaseProvider) {
        return new ProvideGroupDaoFactory(module, appDatabaseProvider);
    }

    /**
     * The AppDatabase argument is not checked here; a null LocalItemDataSource returned by the
     * module throws NullPointerException instead of being injected.
     */
    public static LocalItemDataSource provideGroupDao(DatabaseModule module, AppDatabase appDatabase) {
        return Preconditions.checkNotNullFromProvides(module.provideGroupDao(appDatabase));
    }

    @Override
    public LocalItemDataSource get() {
        return provideGroupDao(module, appDatabaseProvider.get());
    }
}
