/*
 * Dagger factory that builds an AdFilteredList by passing a user storage, a decorated list, a DFP
 * ad request manager and an element predicate to AdProvidersModule.create. The constructor and
 * create only store the module and the four providers, and nothing is resolved at that point. Each
 * get call then asks every provider for a value and hands all four to provideInstance. Whether
 * those values are shared between calls depends on how the providers themselves are scoped.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import kotlin.jvm.functions.Function1;

public final class ProvideAdFilteredListFactory implements Factory<AdFilteredList> {
    private final AdProvidersModule module;
    private final Provider<UserStorage> userStorageProvider;
    private final Provider<DecoratedList<Object>> decoratedListProvider;
    private final Provider<DfpAdRequestManager> adRequestManagerProvider;
    private final Provider<Function1<Object, Boolean>> predicateProvider;

    public ProvideAdFilteredListFactory(AdProvidersModule module, Provider<UserStorage> userStorageProvider, Provider<DecoratedList<Object>> decoratedListProvider, Provider<DfpAdRequestManager> adRequestManagerProvider, Provider<Function1<Object, Boolean>> predicateProvider) {
        this.module = module;
        this.userStorageProvider = userStorageProvider;
        this.decoratedListProvider = decoratedListProvider;
        this.adRequestManagerProvider = adRequestManagerProvider;
        this.predicateProvider = predicateProvider;
    }

    /**
     * Static factory equivalent to the constructor; it stores the providers without calling any of
     * them.
     */
    public static ProvideAdFilteredListFactory create(AdProvidersModule module, Provider<UserStorage> userStorageProvider, Provider<DecoratedList<Object>> decoratedListProvider, Provider<DfpAdRequestManager> adRequestManagerProvider, Provider<Function1<Object, Boolean>> predicateProvider) {
        return new ProvideAdFilteredListFactory(module, userStorageProvider, decoratedListProvider, adRequestManagerProvider, predicateProvider);
    }

    /**
     * Static so that callers already holding the four values can build the list without providers.
     * The module result goes through Preconditions.checkNotNull before it is returned.
     */
    public static AdFilteredList provideInstance(AdProvidersModule module, UserStorage userStorage, DecoratedList<Object> decoratedList, DfpAdRequestManager adRequestManager, Function1<Object, Boolean> predicate) {
        return Preconditions.checkNotNull(module.create(userStorage, decoratedList, adRequestManager, predicate));
    }

    @Override
    public AdFilteredList get() {
        // Calls the four providers on every invocation, in parameter order, and keeps no reference
        // to the list it returns.
        return provideInstance(module, userStorageProvider.get(), decoratedListProvider.get(), adRequestManagerProvider.get(), predicateProvider.get());
    }
}
