package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Injection factory. Each get() builds a new QuestDataRepository from fresh values of its
 * providers, and nothing is cached here.
 */
public final class QuestDataRepositoryFactory implements Factory<QuestDataRepository> {
    private final Provider<QuestDataSource> questDataSourceProvider;

    public QuestDataRepositoryFactory(Provider<QuestDataSource> questDataSourceProvider) {
        this.questDataSourceProvider = questDataSourceProvider;
    }

    public static QuestDataRepositoryFactory create(Provider<QuestDataSource> questDataSourceProvider) {
        return new QuestDataRepositoryFactory(questDataSourceProvider);
    }

    public static QuestDataRepository newInstance(QuestDataSource questDataSource) {
        return new QuestDataRepository(questDataSource);
    }

    @Override
    public QuestDataRepository get() {
        return newInstance(questDataSourceProvider.get());
    }
}
