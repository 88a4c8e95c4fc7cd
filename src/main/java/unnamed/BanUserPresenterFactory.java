/*
 * Dagger factory that builds a BanUserViewModel: each get call pulls one BanUserFragment and one
 * FeatureController from its providers and passes both to FeatureModule.provideViewModel.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.elbelia.forum.feature.banuser.BanUserFragment;

public final class BanUserPresenterFactory implements Factory<BanUserViewModel> {
  private final FeatureModule module;

  private final Provider<BanUserFragment> useCaseProvider;

  private final Provider<FeatureController> repositoryProvider;

  public BanUserPresenterFactory(FeatureModule module,
      Provider<BanUserFragment> useCaseProvider,
      Provider<FeatureController> repositoryProvider) {
    this.module = module;
    this.useCaseProvider = useCaseProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public BanUserViewModel get() {
    // The providers are asked again on every call, so whether instances are shared depends on how
    // they are scoped.
    return provideInstance(module, useCaseProvider.get(), repositoryProvider.get());
  }

  public static BanUserPresenterFactory create(FeatureModule module,
      Provider<BanUserFragment> useCaseProvider,
      Provider<FeatureController> repositoryProvider) {
    return new BanUserPresenterFactory(module, useCaseProvider, repositoryProvider);
  }

  public static BanUserViewModel provideInstance(FeatureModule module,
      BanUserFragment useCase, FeatureController repository) {
    // Preconditions.checkNotNull throws a NullPointerException if the module method returns null,
    // so get never yields null.
    return Preconditions.checkNotNull(module.provideViewModel(useCase, repository));
  }
}
