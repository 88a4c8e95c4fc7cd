/*
 * Dagger factory for SingleDependency. get pulls a Dependency from the provider on every call and
 * builds a new SingleDependency from it. create and newInstance let callers build the factory, or
 * the object itself, directly.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SingleDependencyFactory
    implements Factory<SingleDependency> {
  private final Provider<Dependency> provider;

  public SingleDependencyFactory(Provider<Dependency> provider) {
    this.provider = provider;
  }

  public static SingleDependencyFactory create(Provider<Dependency> provider) {
    return new SingleDependencyFactory(provider);
  }

  public static SingleDependency newInstance(Dependency dependency) {
    return new SingleDependency(dependency);
  }

  @Override
  public SingleDependency get() {
    return newInstance(provider.get());
  }
}
