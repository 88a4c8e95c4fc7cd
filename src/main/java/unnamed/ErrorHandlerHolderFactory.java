/*
 * Builds an ErrorHandlerHolder, Dagger-style, by handing an ErrorDataStore and a
 * SessionErrorHandler to the module's createErrorHandlerHolder. get resolves both providers on
 * every call and goes through the static provideErrorHandlerHolder, so each call yields whatever
 * the module returns and the factory keeps no instance of its own.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ErrorHandlerHolderFactory implements Factory<ErrorHandlerHolder> {
    private final ObjectFactory module;

    private final Provider<ErrorDataStore> sourceProvider;

    private final Provider<SessionErrorHandler> sessionErrorHandlerProvider;

    public ErrorHandlerHolderFactory(ObjectFactory module, Provider<ErrorDataStore> sourceProvider, Provider<SessionErrorHandler> sessionErrorHandlerProvider) {
        this.module = module;
        this.sourceProvider = sourceProvider;
        this.sessionErrorHandlerProvider = sessionErrorHandlerProvider;
    }

    public static ErrorHandlerHolderFactory create(ObjectFactory module, Provider<ErrorDataStore> sourceProvider, Provider<SessionErrorHandler> sessionErrorHandlerProvider) {
        return new ErrorHandlerHolderFactory(module, sourceProvider, sessionErrorHandlerProvider);
    }

    public static ErrorHandlerHolder provideErrorHandlerHolder(ObjectFactory module, ErrorDataStore source, SessionErrorHandler sessionErrorHandler) {
        // checkNotNullFromProvides throws if the module returns null, so no caller of this path
        // receives null.
        return Preconditions.checkNotNullFromProvides(module.createErrorHandlerHolder(source, sessionErrorHandler));
    }

    @Override
    public ErrorHandlerHolder get() {
        return provideErrorHandlerHolder(module, sourceProvider.get(), sessionErrorHandlerProvider.get());
    }
}
