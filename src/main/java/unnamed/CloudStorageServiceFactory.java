/*
 * Supplies a CloudStorageService by handing a CloudDataSource and a SessionErrorHandler to the
 * module's createCloudStorageService method. Each get call pulls values from both providers and
 * then goes through the static provideService, which throws NullPointerException if the module
 * returns null.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CloudStorageServiceFactory implements Factory<CloudStorageService> {
   private final ObjectFactory module;
   private final Provider<CloudDataSource> dataSourceProvider;
   private final Provider<SessionErrorHandler> errorHandlerProvider;

   public CloudStorageServiceFactory(ObjectFactory module, Provider<CloudDataSource> dataSourceProvider, Provider<SessionErrorHandler> errorHandlerProvider) {
      this.module = module;
      this.dataSourceProvider = dataSourceProvider;
      this.errorHandlerProvider = errorHandlerProvider;
   }

   public static CloudStorageServiceFactory create(ObjectFactory module, Provider<CloudDataSource> dataSourceProvider, Provider<SessionErrorHandler> errorHandlerProvider) {
      return new CloudStorageServiceFactory(module, dataSourceProvider, errorHandlerProvider);
   }

   public static CloudStorageService provideService(ObjectFactory module, CloudDataSource dataSource, SessionErrorHandler handler) {
      CloudStorageService service = module.createCloudStorageService(dataSource, handler);
      return Preconditions.checkNotNull(service);
   }

   @Override
   public CloudStorageService get() {
      // Nothing is cached here, so each call reaches the module again. The data source provider is
      // read before the error handler provider.
      return provideService(this.module, this.dataSourceProvider.get(), this.errorHandlerProvider.get());
   }
}
