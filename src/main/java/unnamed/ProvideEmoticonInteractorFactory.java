/*
 * Produces a ChannelService via ObjectFactory.createChannelService, supplying a PairPresenter from
 * its provider at every request and rejecting a null result.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Injection factory that gets a ChannelService from ObjectFactory.createChannelService, with
 * fresh values from its providers on each get().
 */
public final class ProvideEmoticonInteractorFactory implements Factory<ChannelService> {
    private final ObjectFactory module;
    /**
     * Queried only inside get(), so no PairPresenter is obtained while the factory is merely
     * constructed.
     */
    private final Provider<PairPresenter> pairPresenterProvider;

    public ProvideEmoticonInteractorFactory(ObjectFactory module, Provider<PairPresenter> pairPresenterProvider) {
        this.module = module;
        this.pairPresenterProvider = pairPresenterProvider;
    }

    public static ProvideEmoticonInteractorFactory create(ObjectFactory module, Provider<PairPresenter> pairPresenterProvider) {
        return new ProvideEmoticonInteractorFactory(module, pairPresenterProvider);
    }

    public static ChannelService createChannelService(ObjectFactory module, PairPresenter pairPresenter) {
        // Throws NullPointerException if the module's createChannelService returns null.
        return Preconditions.checkNotNullFromProvides(module.createChannelService(pairPresenter));
    }

    @Override
    public ChannelService get() {
        // The presenter is fetched before the module method runs; an exception from the provider
        // stops the call there.
        return createChannelService(module, pairPresenterProvider.get());
    }
}
