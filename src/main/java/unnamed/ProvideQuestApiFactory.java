/*
 * Supplies a QuestApi by pulling a Repository from repositoryProvider on each get() and passing
 * it, with the ServiceRegistry held since construction, to the static provideQuestApi.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Injection factory that gets a QuestApi from ServiceRegistry.provideQuestApi, with fresh values
 * from its providers on each get().
 */
public final class ProvideQuestApiFactory implements Factory<QuestApi> {
    private final ServiceRegistry module;
    private final Provider<Repository> repositoryProvider;

    public ProvideQuestApiFactory(ServiceRegistry module, Provider<Repository> repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    public static ProvideQuestApiFactory create(ServiceRegistry module, Provider<Repository> repositoryProvider) {
        return new ProvideQuestApiFactory(module, repositoryProvider);
    }

    /**
     * Calls ServiceRegistry.provideQuestApi and passes its result through Dagger's non-null check,
     * which throws NullPointerException on null.
     */
    public static QuestApi provideQuestApi(ServiceRegistry module, Repository repository) {
        return Preconditions.checkNotNullFromProvides(module.provideQuestApi(repository));
    }

    @Override
    public QuestApi get() {
        return provideQuestApi(module, repositoryProvider.get());
    }
}
