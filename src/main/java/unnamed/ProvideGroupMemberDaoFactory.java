/*
 * Supplies a PageSource by calling DatabaseModule.provideGroupMemberDao with the AppDatabase the
 * provider returns when get() runs.
 */
package unnamed;

import com.elbelia.core.data.db.room.AppDatabase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Injection factory that gets a PageSource (the generated-titles DAO) from DatabaseModule.provideGroupMemberDao, with
 * fresh values from its providers on each get().
 */
public final class ProvideGroupMemberDaoFactory implements Factory<PageSource> {
    private final DatabaseModule module;
    /**
     * Kept as a Provider so the AppDatabase is looked up lazily, once per get(), rather than at
     * construction.
     */
    private final Provider<AppDatabase> appDatabaseProvider;

    public ProvideGroupMemberDaoFactory(DatabaseModule module, Provider<AppDatabase> appDatabaseProvider) {
        this.module = module;
        this.appDatabaseProvider = appDatabaseProvider;
    }

    public static ProvideGroupMemberDaoFactory create(DatabaseModule module, Provider<AppDatabase> appDatabaseProvider) {
        return new ProvideGroupMemberDaoFactory(module, appDatabaseProvider);
    }

    /**
     * Static so the provision can be made without a factory; a null PageSource from the module
     * throws NullPointerException rather than reaching the caller.
     */
    public static PageSource provideGroupMemberDao(DatabaseModule module, AppDatabase appDatabase) {
        return Preconditions.checkNotNullFromProvides(module.provideGroupMemberDao(appDatabase));
    }

    @Override
    public PageSource get() {
        return provideGroupMemberDao(module, appDatabaseProvider.get());
    }
}
