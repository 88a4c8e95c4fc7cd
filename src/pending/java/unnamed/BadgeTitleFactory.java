/*
 * Dagger factory for a String that BadgeModule computes from the BadgeListFragment. Each get call
 * pulls the fragment from its provider and passes it to the module's provideUserId.
 */
package unnamed;

import com.elbelia.forum.feature.badge.BadgeListFragment;
import com.elbelia.forum.feature.badge.BadgeModule;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class BadgeTitleFactory implements Factory<String> {
  private final BadgeModule module;

  private final Provider<BadgeListFragment> fragmentProvider;

  public BadgeTitleFactory(BadgeModule module, Provider<BadgeListFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public String get() {
    return provideTitle(module, fragmentProvider.get());
  }

  public static BadgeTitleFactory create(BadgeModule module,
      Provider<BadgeListFragment> fragmentProvider) {
    return new BadgeTitleFactory(module, fragmentProvider);
  }

  public static String provideTitle(BadgeModule instance, BadgeListFragment fragment) {
    // checkNotNull throws NullPointerException if the module returns null, so the injected String
    // is never null.
    return Preconditions.checkNotNull(instance.provideUserId(fragment));
  }
}
