/*
 * Dagger factory for ProvinceLocationRepository. get takes a GeneralService from the provider on
 * each call and builds a new repository through newInstance, and create wraps a provider into the
 * factory.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ProvinceLocationRepositoryFactory implements Factory<ProvinceLocationRepository> {
  private final Provider<GeneralService> provider;

  public ProvinceLocationRepositoryFactory(Provider<GeneralService> provider) {
    this.provider = provider;
  }

  public static ProvinceLocationRepositoryFactory create(Provider<GeneralService> provider) {
    return new ProvinceLocationRepositoryFactory(provider);
  }

  public static ProvinceLocationRepository newInstance(GeneralService generalService) {
    return new ProvinceLocationRepository(generalService);
  }

  @Override
  public ProvinceLocationRepository get() {
    return newInstance(provider.get());
  }
}
