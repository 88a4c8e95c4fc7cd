/*
 * A factory that builds a ThreadOnboardingPresenter. get pulls a ThreadDetailFragment and a
 * SessionStorage from their providers on each call and hands them to the module's
 * provideThreadDetailOnboardingPresenter. The static create and provideThreadDetailPresenter let
 * callers build the factory or call the module directly.
 */
package unnamed;

import com.elbelia.forum.feature.thread.detail.ThreadDetailFragment;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ThreadDetailPresenterFactory implements ValueFactory<ThreadOnboardingPresenter> {
  private final ThreadDetailModule module;

  private final Provider<ThreadDetailFragment> fragmentProvider;

  private final Provider<SessionStorage> dependencyProvider;

  public ThreadDetailPresenterFactory(
      ThreadDetailModule module,
      Provider<ThreadDetailFragment> fragmentProvider,
      Provider<SessionStorage> dependencyProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public ThreadOnboardingPresenter get() {
    // The providers are queried on every get and no result is kept here, so each call returns
    // whatever the module builds then.
    return provideThreadDetailPresenter(
        module, fragmentProvider.get(), dependencyProvider.get());
  }

  public static ThreadDetailPresenterFactory create(
      ThreadDetailModule module,
      Provider<ThreadDetailFragment> fragmentProvider,
      Provider<SessionStorage> dependencyProvider) {
    return
        new ThreadDetailPresenterFactory(module, fragmentProvider, dependencyProvider);
  }

  public static ThreadOnboardingPresenter provideThreadDetailPresenter(
      ThreadDetailModule instance,
      ThreadDetailFragment fragment,
      SessionStorage dependency) {
    // Throws a NullPointerException when the module returns null, so callers never receive a null
    // presenter.
    return Preconditions.checkNotNull(
        instance.provideThreadDetailOnboardingPresenter(fragment, dependency));
  }
}
