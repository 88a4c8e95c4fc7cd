/*
 * Hands NetworkConfig.buildCertificatePinner a GeneralStorage taken from the provider and returns
 * the OkHttp CertificatePinner it builds, refusing null.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import okhttp3.CertificatePinner;

/**
 * Dagger factory of NetworkConfig.buildCertificatePinner (written by hand like its siblings): the
 * pinner is built from the general storage's pinning switch and pins.
 */
public final class ProvideCertificatePinnerFactory implements Factory<CertificatePinner> {
   private final NetworkConfig module;
   private final Provider<GeneralStorage> generalStorageProvider;

   public ProvideCertificatePinnerFactory(NetworkConfig module, Provider<GeneralStorage> generalStorageProvider) {
      this.module = module;
      this.generalStorageProvider = generalStorageProvider;
   }

   public static ProvideCertificatePinnerFactory create(NetworkConfig module, Provider<GeneralStorage> generalStorageProvider) {
      return new ProvideCertificatePinnerFactory(module, generalStorageProvider);
   }

   /**
    * Static, so a caller holding a GeneralStorage can build the pinner directly.
    * checkNotNullFromProvides throws a NullPointerException if buildCertificatePinner returns
    * null.
    */
   public static CertificatePinner provideCertificatePinner(NetworkConfig module, GeneralStorage generalStorage) {
      return Preconditions.checkNotNullFromProvides(module.buildCertificatePinner(generalStorage));
   }

   @Override
   public CertificatePinner get() {
      // The storage is read again on each call, so a pinner built after the storage changes
      // follows its current state. Pinners already built keep what they were given.
      return provideCertificatePinner(module, generalStorageProvider.get());
   }
}
