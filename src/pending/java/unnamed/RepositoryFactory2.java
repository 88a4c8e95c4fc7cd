/*
 * Dagger factory that builds a Repository by passing a RemoteDataSource from its provider to
 * AppModule.createRepository. Each get call asks the provider again and builds a new result, and a
 * null from createRepository makes checkNotNullFromProvides throw.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RepositoryFactory2 implements Factory<Repository> {
    private final AppModule module;
    private final Provider<RemoteDataSource> provider;

    public RepositoryFactory2(AppModule module, Provider<RemoteDataSource> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public Repository get() {
        return provideRepository(this.module, this.provider.get());
    }

    public static RepositoryFactory2 create(AppModule appModule, Provider<RemoteDataSource> provider) {
        return new RepositoryFactory2(appModule, provider);
    }

    public static Repository provideRepository(AppModule instance, RemoteDataSource dataSource) {
        return Preconditions.checkNotNullFromProvides(instance.createRepository(dataSource));
    }
}
