/*
 * Builds a PointInteractor on demand from two dependencies. get() pulls a PointDataRepository and
 * then a SessionChecker from their providers, in that order, and passes both with the stored
 * ObjectFactory to the static providePointInteractor. That method calls the module and runs
 * Dagger's non-null check, so a null from the module surfaces as a NullPointerException rather
 * than an injected null.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Injection factory that gets a PointInteractor from ObjectFactory.providePointInteractor, with
 * fresh values from its providers on each get().
 */
public final class ProvidePointInteractorFactory implements Factory<PointInteractor> {
    private final ObjectFactory module;
    private final Provider<PointDataRepository> pointDataRepositoryProvider;
    private final Provider<SessionChecker> sessionCheckerProvider;

    public ProvidePointInteractorFactory(ObjectFactory module, Provider<PointDataRepository> pointDataRepositoryProvider, Provider<SessionChecker> sessionCheckerProvider) {
        this.module = module;
        this.pointDataRepositoryProvider = pointDataRepositoryProvider;
        this.sessionCheckerProvider = sessionCheckerProvider;
    }

    public static ProvidePointInteractorFactory create(ObjectFactory module, Provider<PointDataRepository> pointDataRepositoryProvider, Provider<SessionChecker> sessionCheckerProvider) {
        return new ProvidePointInteractorFactory(module, pointDataRepositoryProvider, sessionCheckerProvider);
    }

    public static PointInteractor providePointInteractor(ObjectFactory module, PointDataRepository pointDataRepository, SessionChecker sessionChecker) {
        return Preconditions.checkNotNullFromProvides(module.providePointInteractor(pointDataRepository, sessionChecker));
    }

    @Override
    public PointInteractor get() {
        // Each call queries both providers again; whether the instances are new depends on how
        // those providers are scoped.
        return providePointInteractor(module, pointDataRepositoryProvider.get(), sessionCheckerProvider.get());
    }
}
