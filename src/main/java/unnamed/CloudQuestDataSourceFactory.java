package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Injection factory. Each get() builds a new CloudQuestDataSource from fresh values of its
 * providers, and nothing is cached here.
 */
public final class CloudQuestDataSourceFactory implements Factory<CloudQuestDataSource> {
    private final Provider<QuestApi> questApiProvider;

    public CloudQuestDataSourceFactory(Provider<QuestApi> questApiProvider) {
        this.questApiProvider = questApiProvider;
    }

    public static CloudQuestDataSourceFactory create(Provider<QuestApi> questApiProvider) {
        return new CloudQuestDataSourceFactory(questApiProvider);
    }

    public static CloudQuestDataSource newInstance(QuestApi questApi) {
        return new CloudQuestDataSource(questApi);
    }

    @Override
    public CloudQuestDataSource get() {
        return newInstance(questApiProvider.get());
    }
}
