package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Injection factory that gets a GroupInteractor from ObjectFactory.provideGroupInteractor, with
 * fresh values from its providers on each get().
 */
public final class ProvideGroupInteractorFactory implements Factory<GroupInteractor> {
    private final ObjectFactory module;
    private final Provider<GroupDataRepository> groupDataRepositoryProvider;
    private final Provider<SessionChecker> sessionCheckerProvider;

    public ProvideGroupInteractorFactory(ObjectFactory module, Provider<GroupDataRepository> groupDataRepositoryProvider, Provider<SessionChecker> sessionCheckerProvider) {
        this.module = module;
        this.groupDataRepositoryProvider = groupDataRepositoryProvider;
        this.sessionCheckerProvider = sessionCheckerProvider;
    }

    public static ProvideGroupInteractorFactory create(ObjectFactory module, Provider<GroupDataRepository> groupDataRepositoryProvider, Provider<SessionChecker> sessionCheckerProvider) {
        return new ProvideGroupInteractorFactory(module, groupDataRepositoryProvider, sessionCheckerProvider);
    }

    public static GroupInteractor provideGroupInteractor(ObjectFactory module, GroupDataRepository groupDataRepository, SessionChecker sessionChecker) {
        return Preconditions.checkNotNullFromProvides(module.provideGroupInteractor(groupDataRepository, sessionChecker));
    }

    @Override
    public GroupInteractor get() {
        return provideGroupInteractor(module, groupDataRepositoryProvider.get(), sessionCheckerProvider.get());
    }
}
