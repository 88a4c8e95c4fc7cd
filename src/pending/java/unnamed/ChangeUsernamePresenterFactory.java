/*
 * Dagger factory that yields a ChangeUsernamePresenter by fetching a ChangeUsernameFragment and a
 * ChangeUsernameViewModel from their providers and handing both to the ChangeUsernameModule.
 */
package unnamed;

import com.elbelia.forum.feature.changeusername.ChangeUsernameFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ChangeUsernamePresenterFactory implements Factory<ChangeUsernamePresenter> {
  private final ChangeUsernameModule module;

  /**
   * Supplies the ChangeUsernameFragment that is passed as the module's first argument;
   * helperProvider supplies the view model that is passed second.
   */
  private final Provider<ChangeUsernameFragment> presenterProvider;

  private final Provider<ChangeUsernameViewModel> helperProvider;

  public ChangeUsernamePresenterFactory(ChangeUsernameModule module,
      Provider<ChangeUsernameFragment> presenterProvider,
      Provider<ChangeUsernameViewModel> helperProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
    this.helperProvider = helperProvider;
  }

  /**
   * Both providers are queried, and the module is called, on every get; nothing is cached between
   * calls.
   */
  @Override
  public ChangeUsernamePresenter get() {
    return provideChangeUsernamePresenter(module, presenterProvider.get(), helperProvider.get());
  }

  /**
   * Same as the constructor: it wraps the module and both providers in a new factory without
   * resolving them.
   */
  public static ChangeUsernamePresenterFactory create(ChangeUsernameModule module,
      Provider<ChangeUsernameFragment> presenterProvider,
      Provider<ChangeUsernameViewModel> helperProvider) {
    return new ChangeUsernamePresenterFactory(module, presenterProvider, helperProvider);
  }

  public static ChangeUsernamePresenter provideChangeUsernamePresenter(ChangeUsernameModule instance,
      ChangeUsernameFragment presenter, ChangeUsernameViewModel helper) {
    // The result comes from the module's provideChangeUsernameViewModel, given the fragment and
    // the view model, and passes through Preconditions.checkNotNull before return.
    return Preconditions.checkNotNull(instance.provideChangeUsernameViewModel(presenter, helper));
  }
}
