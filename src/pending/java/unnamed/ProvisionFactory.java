/*
 * Dagger factory for CommunityNavigation: get calls the module's provision on each request, with
 * no caching here, and throws NullPointerException if the module returns null.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvisionFactory implements Factory<CommunityNavigation> {
  private final CommunityNavigatorModule module;

  public ProvisionFactory(CommunityNavigatorModule module) {
    this.module = module;
  }

  @Override
  public CommunityNavigation get() {
    return provision(module);
  }

  public static CommunityNavigation provision(CommunityNavigatorModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provision());
  }
}
