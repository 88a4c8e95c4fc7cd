/*
 * Dagger factory for DataStoreRepository, whose constructor takes two StateFlowProvider values.
 * create wraps two providers in a new factory, and newInstance builds the repository directly from
 * values already in hand.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Injection factory. Each get() builds a new DataStoreRepository from fresh values of its
 * providers, and nothing is cached here.
 */
public final class VoucherDataRepositoryFactory implements Factory<DataStoreRepository> {
    private final Provider<StateFlowProvider> stateFlowProviderProvider;
    /**
     * Both providers have the same type, so only their order tells them apart: the first always
     * feeds the constructor's first argument and the second feeds its second.
     */
    private final Provider<StateFlowProvider> stateFlowProvider2Provider;

    public VoucherDataRepositoryFactory(Provider<StateFlowProvider> stateFlowProviderProvider, Provider<StateFlowProvider> stateFlowProvider2Provider) {
        this.stateFlowProviderProvider = stateFlowProviderProvider;
        this.stateFlowProvider2Provider = stateFlowProvider2Provider;
    }

    public static VoucherDataRepositoryFactory create(Provider<StateFlowProvider> stateFlowProviderProvider, Provider<StateFlowProvider> stateFlowProvider2Provider) {
        return new VoucherDataRepositoryFactory(stateFlowProviderProvider, stateFlowProvider2Provider);
    }

    public static DataStoreRepository newInstance(StateFlowProvider stateFlowProvider, StateFlowProvider stateFlowProvider2) {
        return new DataStoreRepository(stateFlowProvider, stateFlowProvider2);
    }

    @Override
    public DataStoreRepository get() {
        // The providers are read in constructor order, first then second.
        return newInstance(stateFlowProviderProvider.get(), stateFlowProvider2Provider.get());
    }
}
