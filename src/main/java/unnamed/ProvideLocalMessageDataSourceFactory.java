/*
 * Provides the MessageDataSource binding by feeding a LocalMessageDataSource from its provider
 * into PostSourceModule.provideLocalMessageDataSource and rejecting null.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Injection factory that gets a MessageDataSource from
 * PostSourceModule.provideLocalMessageDataSource, with fresh values from its providers on each
 * get().
 */
public final class ProvideLocalMessageDataSourceFactory implements Factory<MessageDataSource> {
    private final PostSourceModule module;
    /**
     * Queried only inside get(), once per call, so each MessageDataSource is built from a freshly
     * requested LocalMessageDataSource.
     */
    private final Provider<LocalMessageDataSource> localMessageDataSourceProvider;

    public ProvideLocalMessageDataSourceFactory(PostSourceModule module, Provider<LocalMessageDataSource> localMessageDataSourceProvider) {
        this.module = module;
        this.localMessageDataSourceProvider = localMessageDataSourceProvider;
    }

    /**
     * Same result as calling the constructor; both arguments are kept as given.
     */
    public static ProvideLocalMessageDataSourceFactory create(PostSourceModule module, Provider<LocalMessageDataSource> localMessageDataSourceProvider) {
        return new ProvideLocalMessageDataSourceFactory(module, localMessageDataSourceProvider);
    }

    public static MessageDataSource provideLocalMessageDataSource(PostSourceModule module, LocalMessageDataSource localMessageDataSource) {
        // NullPointerException is thrown here if the module returns null, so get() never returns
        // null.
        return Preconditions.checkNotNullFromProvides(module.provideLocalMessageDataSource(localMessageDataSource));
    }

    @Override
    public MessageDataSource get() {
        // No field stores the result, so every call builds through the module again.
        return provideLocalMessageDataSource(module, localMessageDataSourceProvider.get());
    }
}
