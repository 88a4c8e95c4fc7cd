/*
 * Dagger factory that builds an ErrorReporter. get pulls a DualStorageHolder and a
 * SessionErrorHandler from their providers and passes both, with the held ObjectFactory, to
 * provideFeature, which calls createErrorReporter.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FeatureProviderFactory implements Factory<ErrorReporter> {
    private final ObjectFactory module;
    private final Provider<SessionErrorHandler> managerProvider;
    private final Provider<DualStorageHolder> repositoryProvider;

    public FeatureProviderFactory(ObjectFactory objectFactory, Provider<DualStorageHolder> provider, Provider<SessionErrorHandler> provider2) {
        this.module = objectFactory;
        this.repositoryProvider = provider;
        this.managerProvider = provider2;
    }

    public static FeatureProviderFactory create(ObjectFactory objectFactory, Provider<DualStorageHolder> provider, Provider<SessionErrorHandler> provider2) {
        return new FeatureProviderFactory(objectFactory, provider, provider2);
    }

    public static ErrorReporter provideFeature(ObjectFactory objectFactory, DualStorageHolder dualStorageHolder, SessionErrorHandler sessionErrorHandler) {
        // checkNotNullFromProvides throws if createErrorReporter returns null, so a null never
        // reaches an injection site.
        return Preconditions.checkNotNullFromProvides(objectFactory.createErrorReporter(dualStorageHolder, sessionErrorHandler));
    }

    @Override // javax.inject.Provider, unnamed.Factory
    public ErrorReporter get() {
        // Each call asks both providers again; how those providers are scoped decides whether
        // instances are shared.
        return provideFeature(this.module, this.repositoryProvider.get(), this.managerProvider.get());
    }
}
