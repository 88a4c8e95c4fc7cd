package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Injection factory that builds an UploadService through the module each time get is called. The
 * factory itself keeps no result.
 */
public final class UploadServiceFactory implements Factory<UploadService> {
    private final ObjectFactory module;

    private final Provider<CloudStore> cloudStoreProvider;

    private final Provider<SessionErrorHandler> sessionErrorHandlerProvider;

    public UploadServiceFactory(ObjectFactory module, Provider<CloudStore> cloudStoreProvider, Provider<SessionErrorHandler> sessionErrorHandlerProvider) {
        this.module = module;
        this.cloudStoreProvider = cloudStoreProvider;
        this.sessionErrorHandlerProvider = sessionErrorHandlerProvider;
    }

    /**
     * Same as the constructor; the static form lets callers build the factory without naming the
     * class.
     */
    public static UploadServiceFactory create(ObjectFactory module, Provider<CloudStore> cloudStoreProvider, Provider<SessionErrorHandler> sessionErrorHandlerProvider) {
        return new UploadServiceFactory(module, cloudStoreProvider, sessionErrorHandlerProvider);
    }

    public static UploadService provideUploadService(ObjectFactory module, CloudStore cloudStore, SessionErrorHandler sessionErrorHandler) {
        return Preconditions.checkNotNullFromProvides(module.createUploadService(cloudStore, sessionErrorHandler));
    }

    @Override
    public UploadService get() {
        // Each call queries both providers again, cloud store first, then the session handler.
        return provideUploadService(module, cloudStoreProvider.get(), sessionErrorHandlerProvider.get());
    }
}
