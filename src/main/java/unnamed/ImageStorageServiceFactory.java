/*
 * Dagger factory that builds an ImageStorageService by asking ObjectFactory to create one from a
 * StorageHolder and a SessionErrorHandler. The ObjectFactory is held directly while the other two
 * arrive through providers. Each get call therefore pulls current values from both providers and
 * calls createImageStorageService again.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ImageStorageServiceFactory implements Factory<ImageStorageService> {
    private final ObjectFactory factory;
    private final Provider<StorageHolder> storageHolderProvider;
    private final Provider<SessionErrorHandler> sessionErrorHandlerProvider;

    public ImageStorageServiceFactory(
            ObjectFactory factory,
            Provider<StorageHolder> storageHolderProvider,
            Provider<SessionErrorHandler> sessionErrorHandlerProvider) {
        this.factory = factory;
        this.storageHolderProvider = storageHolderProvider;
        this.sessionErrorHandlerProvider = sessionErrorHandlerProvider;
    }

    @Override
    public ImageStorageService get() {
        // Providers are resolved here, at get time, not when the factory is constructed.
        return provideService(
                factory,
                storageHolderProvider.get(),
                sessionErrorHandlerProvider.get()
        );
    }

    /**
     * create only stores its three arguments; no provider is queried until get is called.
     */
    public static ImageStorageServiceFactory create(
            ObjectFactory factory,
            Provider<StorageHolder> storageHolderProvider,
            Provider<SessionErrorHandler> sessionErrorHandlerProvider) {
        return new ImageStorageServiceFactory(
                factory,
                storageHolderProvider,
                sessionErrorHandlerProvider
        );
    }

    /**
     * Static so callers can build the service without a factory instance; the result passes
     * through Preconditions.checkNotNullFromProvides before return.
     */
    public static ImageStorageService provideService(
            ObjectFactory factory,
            StorageHolder storageHolder,
            SessionErrorHandler sessionErrorHandler) {
        return Preconditions.checkNotNullFromProvides(factory.createImageStorageService(storageHolder, sessionErrorHandler));
    }
}
