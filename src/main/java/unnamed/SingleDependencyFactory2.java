package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SingleDependencyFactory2 implements Factory<ProvinceLocationRepository> {
  private final Provider<GeneralService> provider;

  public SingleDependencyFactory2(Provider<GeneralService> provider) {
    this.provider = provider;
  }

  public static SingleDependencyFactory2 create(Provider<GeneralService> provider) {
    return new SingleDependencyFactory2(provider);
  }

  public static ProvinceLocationRepository newInstance(GeneralService generalService) {
    return new ProvinceLocationRepository(generalService);
  }

  @Override
  public ProvinceLocationRepository get() {
    return newInstance(provider.get());
  }
}
