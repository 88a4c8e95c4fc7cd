/*
 * Dagger factory that builds a new CloudDataSource on every get, taking its dependency from the
 * provider at that moment. newInstance performs the same construction when a dependency is already
 * in hand.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CloudDataSourceFactory implements Factory<CloudDataSource> {
  private final Provider<CloudDataSourceDependency> dependencyProvider;

  public CloudDataSourceFactory(Provider<CloudDataSourceDependency> dependencyProvider) {
    this.dependencyProvider = dependencyProvider;
  }

  public static CloudDataSourceFactory create(
      Provider<CloudDataSourceDependency> dependencyProvider) {
    return new CloudDataSourceFactory(dependencyProvider);
  }

  public static CloudDataSource newInstance(CloudDataSourceDependency dependency) {
    return new CloudDataSource(dependency);
  }

  @Override
  public CloudDataSource get() {
    // The provider is asked on every call, so whether the dependency is shared depends on that
    // provider.
    return newInstance(dependencyProvider.get());
  }
}
