/*
 * Adapts PostSourceModule.provideCloudQuestDataSource to the Factory interface. get() reads a
 * CloudQuestDataSource from the provider, and the static helper invokes the module with it and
 * null-checks the result. The factory stores no QuestDataSource, so every get() calls the module
 * anew.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Injection factory that gets a QuestDataSource from
 * PostSourceModule.provideCloudQuestDataSource, with fresh values from its providers on each
 * get().
 */
public final class ProvideCloudQuestDataSourceFactory implements Factory<QuestDataSource> {
    private final PostSourceModule module;
    private final Provider<CloudQuestDataSource> cloudQuestDataSourceProvider;

    public ProvideCloudQuestDataSourceFactory(PostSourceModule module, Provider<CloudQuestDataSource> cloudQuestDataSourceProvider) {
        this.module = module;
        this.cloudQuestDataSourceProvider = cloudQuestDataSourceProvider;
    }

    public static ProvideCloudQuestDataSourceFactory create(PostSourceModule module, Provider<CloudQuestDataSource> cloudQuestDataSourceProvider) {
        return new ProvideCloudQuestDataSourceFactory(module, cloudQuestDataSourceProvider);
    }

    public static QuestDataSource provideCloudQuestDataSource(PostSourceModule module, CloudQuestDataSource cloudQuestDataSource) {
        // checkNotNullFromProvides throws NullPointerException if the module method returns null.
        return Preconditions.checkNotNullFromProvides(module.provideCloudQuestDataSource(cloudQuestDataSource));
    }

    @Override
    public QuestDataSource get() {
        // The dependency comes from the provider per call, not from a value captured earlier.
        return provideCloudQuestDataSource(module, cloudQuestDataSourceProvider.get());
    }
}
