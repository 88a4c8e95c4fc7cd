/*
 * Dagger factory for MessageDataRepository: create wraps two providers, and get takes one value
 * from each and passes them in order to newInstance, which calls the constructor.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Injection factory. Each get() builds a new MessageDataRepository from fresh values of its
 * providers, and nothing is cached here.
 */
public final class MessageDataRepositoryFactory implements Factory<MessageDataRepository> {
    private final Provider<MessageDataSource> messageDataSourceProvider;
    /**
     * Both providers have the same MessageDataSource type; the first feeds the repository's first
     * parameter and the second feeds its second, so swapping them swaps the sources.
     */
    private final Provider<MessageDataSource> messageDataSource2Provider;

    public MessageDataRepositoryFactory(Provider<MessageDataSource> messageDataSourceProvider, Provider<MessageDataSource> messageDataSource2Provider) {
        this.messageDataSourceProvider = messageDataSourceProvider;
        this.messageDataSource2Provider = messageDataSource2Provider;
    }

    public static MessageDataRepositoryFactory create(Provider<MessageDataSource> messageDataSourceProvider, Provider<MessageDataSource> messageDataSource2Provider) {
        return new MessageDataRepositoryFactory(messageDataSourceProvider, messageDataSource2Provider);
    }

    /**
     * Static, so a caller can build the repository from values it already holds without going
     * through a Factory instance.
     */
    public static MessageDataRepository newInstance(MessageDataSource messageDataSource, MessageDataSource messageDataSource2) {
        return new MessageDataRepository(messageDataSource, messageDataSource2);
    }

    @Override
    public MessageDataRepository get() {
        return newInstance(messageDataSourceProvider.get(), messageDataSource2Provider.get());
    }
}
