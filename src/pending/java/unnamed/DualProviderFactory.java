/*
 * Dagger factory that builds a BankAccountServicePair from two BankAccountService2 providers.
 * create wraps the providers, and newInstance builds a pair from services already in hand.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DualProviderFactory implements Factory<BankAccountServicePair> {
    private final Provider<BankAccountService2> firstProvider;
    private final Provider<BankAccountService2> secondProvider;

    public DualProviderFactory(Provider<BankAccountService2> firstProvider,
                               Provider<BankAccountService2> secondProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    @Override
    public BankAccountServicePair get() {
        // Each call asks the first provider and then the second for a service, so every call
        // builds a new pair, whose services are shared only if the providers themselves return
        // shared instances.
        return newInstance(this.firstProvider.get(), this.secondProvider.get());
    }

    public static DualProviderFactory create(Provider<BankAccountService2> firstProvider,
                                             Provider<BankAccountService2> secondProvider) {
        return new DualProviderFactory(firstProvider, secondProvider);
    }

    public static BankAccountServicePair newInstance(BankAccountService2 firstService,
                                                   BankAccountService2 secondService) {
        return new BankAccountServicePair(firstService, secondService);
    }
}
