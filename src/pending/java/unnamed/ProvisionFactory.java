package unnamed;

public final class ProvisionFactory implements Factory<CommunityNavigation> {
  /**
   * Asks the module on every call; nothing is cached here. The result passes through
   * Preconditions.f.
   */
  public static CommunityNavigation provision(CommunityNavigatorModule instance) {
    return Preconditions.f(instance.provision());
  }
}
