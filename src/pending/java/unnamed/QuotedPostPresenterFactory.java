/*
 * Dagger factory for QuotedPostPresenter. Each get() call reads the fragment, analytics and
 * session providers afresh and passes their values with the module to providePresenter. The result
 * goes through Preconditions.checkNotNull before it is returned.
 */
package unnamed;

import com.elbelia.forum.feature.quotedpost.QuotedPostListFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class QuotedPostPresenterFactory implements Factory<QuotedPostPresenter> {
  /**
   * The module is held directly. The three Provider fields are resolved on every get() call, so
   * what they return depends on how each provider is scoped.
   */
  private final QuotedPostModule module;

  private final Provider<QuotedPostListFragment> fragmentProvider;

  private final Provider<ElbeliaAnalyticsTracker> analyticsProvider;

  private final Provider<SessionService> sessionServiceProvider;

  public QuotedPostPresenterFactory(
      QuotedPostModule module,
      Provider<QuotedPostListFragment> fragmentProvider,
      Provider<ElbeliaAnalyticsTracker> analyticsProvider,
      Provider<SessionService> sessionServiceProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.analyticsProvider = analyticsProvider;
    this.sessionServiceProvider = sessionServiceProvider;
  }

  /**
   * Nothing is cached here; every call asks the module again with the providers' current values.
   */
  @Override
  public QuotedPostPresenter get() {
    return proxyProvidePresenter(
        module, fragmentProvider.get(), analyticsProvider.get(), sessionServiceProvider.get());
  }

  /**
   * Static equivalent of the constructor.
   */
  public static QuotedPostPresenterFactory create(
      QuotedPostModule module,
      Provider<QuotedPostListFragment> fragmentProvider,
      Provider<ElbeliaAnalyticsTracker> analyticsProvider,
      Provider<SessionService> sessionServiceProvider) {
    return new QuotedPostPresenterFactory(
        module, fragmentProvider, analyticsProvider, sessionServiceProvider);
  }

  /** Proxies {@link QuotedPostModule#providePresenter(QuotedPostListFragment, ElbeliaAnalyticsTracker, SessionService)}. */
  public static QuotedPostPresenter proxyProvidePresenter(
      QuotedPostModule instance,
      QuotedPostListFragment fragment,
      ElbeliaAnalyticsTracker analyticsTracker,
      SessionService sessionService) {
    // get() and direct callers both receive the module's result through
    // Preconditions.checkNotNull.
    return Preconditions.checkNotNull(
        instance.providePresenter(fragment, analyticsTracker, sessionService));
  }
}
