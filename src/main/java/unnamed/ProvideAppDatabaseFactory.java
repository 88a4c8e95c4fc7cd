/*
 * Supplies the AppDatabase by handing DatabaseModule.provideAppDatabase the Context taken from its
 * provider and returning the result, which must not be null.
 */
package unnamed;

import android.content.Context;
import com.elbelia.core.data.db.room.AppDatabase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Injection factory that gets a AppDatabase from DatabaseModule.provideAppDatabase, with fresh
 * values from its providers on each get().
 */
public final class ProvideAppDatabaseFactory implements Factory<AppDatabase> {
    private final DatabaseModule module;
    private final Provider<Context> contextProvider;

    public ProvideAppDatabaseFactory(DatabaseModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    public static ProvideAppDatabaseFactory create(DatabaseModule module, Provider<Context> contextProvider) {
        return new ProvideAppDatabaseFactory(module, contextProvider);
    }

    /**
     * Static, so it can be called without the provider when a Context is at hand. A null from the
     * module is turned into a NullPointerException here.
     */
    public static AppDatabase provideAppDatabase(DatabaseModule module, Context context) {
        return Preconditions.checkNotNullFromProvides(module.provideAppDatabase(context));
    }

    @Override
    public AppDatabase get() {
        // No database is kept in this class, so whether repeated calls share one database depends
        // on provideAppDatabase and on any scoping around this factory.
        return provideAppDatabase(module, contextProvider.get());
    }
}
