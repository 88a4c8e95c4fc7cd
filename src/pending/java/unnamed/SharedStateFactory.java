/*
 * Dagger factory for SharedState. get pulls a source and an error handler from the two providers
 * on every call and passes them to ObjectFactory.createSharedState. provideInstance lets generated
 * code build the value directly from already resolved arguments. Preconditions.checkNotNull throws
 * a NullPointerException if the module returns null.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SharedStateFactory implements Factory<SharedState> {
    private final ObjectFactory module;
    private final Provider<SharedStateSource> sourceProvider;
    private final Provider<SessionErrorHandler> errorHandlerProvider;

    public SharedStateFactory(ObjectFactory module, Provider<SharedStateSource> sourceProvider, Provider<SessionErrorHandler> errorHandlerProvider) {
        this.module = module;
        this.sourceProvider = sourceProvider;
        this.errorHandlerProvider = errorHandlerProvider;
    }

    public static SharedStateFactory create(ObjectFactory module, Provider<SharedStateSource> sourceProvider, Provider<SessionErrorHandler> errorHandlerProvider) {
        return new SharedStateFactory(module, sourceProvider, errorHandlerProvider);
    }

    public static SharedState provideInstance(ObjectFactory module, SharedStateSource source, SessionErrorHandler errorHandler) {
        return Preconditions.checkNotNull(module.createSharedState(source, errorHandler));
    }

    @Override
    public SharedState get() {
        // Each call asks both providers again, so whether instances are shared depends on how
        // those providers are scoped.
        return provideInstance(module, sourceProvider.get(), errorHandlerProvider.get());
    }
}
