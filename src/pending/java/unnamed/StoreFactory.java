/*
 * Dagger factory for Store. Each get call takes a ProductListRequestFactory from its provider and
 * constructs a new Store with it. create builds the factory, and newInstance constructs a Store
 * from a given value.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class StoreFactory implements Factory<Store> {
  private final Provider<ProductListRequestFactory> productListRequestFactoryProvider;

  public StoreFactory(Provider<ProductListRequestFactory> productListRequestFactoryProvider) {
    this.productListRequestFactoryProvider = productListRequestFactoryProvider;
  }

  @Override
  public Store get() {
    return newInstance(productListRequestFactoryProvider.get());
  }

  public static StoreFactory create(Provider<ProductListRequestFactory> productListRequestFactoryProvider) {
    return new StoreFactory(productListRequestFactoryProvider);
  }

  public static Store newInstance(ProductListRequestFactory productListRequestFactory) {
    return new Store(productListRequestFactory);
  }
}
