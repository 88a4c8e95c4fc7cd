/*
 * Dagger factory that builds a HotThreadPresenter from a HotThreadModule and thirteen injected
 * providers. The constructor, or the static create, stores the providers. Each get() call resolves
 * every provider once, in declaration order, and hands the values to the static
 * provideHotThreadPresenter. That method asks the module to build the presenter and rejects a null
 * result. Nothing is cached here, so whether repeated get() calls share objects depends on the
 * providers passed in.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import android.content.Context;

import com.elbelia.android.ui.threadfeedtype.ThreadFeedType;
import com.elbelia.forum.feature.home.hotthread.HotThreadFragment;
import com.elbelia.forum.feature.home.hotthread.HotThreadModule;
import com.elbelia.forum.feature.home.hotthread.HotThreadPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class HotThreadPresenterFactory implements Factory<HotThreadPresenter> {
  /**
   * The module does the actual construction; this factory only gathers its inputs.
   */
  private final HotThreadModule module;

  private final Provider<Session> sessionProvider;

  /**
   * Supplies the ThreadDataSource that the module receives as its preferences argument.
   */
  private final Provider<ThreadDataSource> preferencesProvider;

  private final Provider<CommunityEventEmitter> analyticsProvider;

  private final Provider<SessionStorage> resourceProvider;

  private final Provider<HotThreadItemInserter> navigatorProvider;

  private final Provider<ThreadRepository> forumProvider;

  private final Provider<ThreadFilter> feedProvider;

  private final Provider<SubscribeThreadPresenter> paginationProvider;

  private final Provider<ThreadReputationPresenter> viewProvider;

  private final Provider<CoroutineDispatcher> settingsProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ThreadFeedType> feedTypeProvider;

  private final Provider<HotThreadFragment> fragmentProvider;

  /**
   * Stores the module and providers without calling any provider, so building the factory creates
   * no dependencies; resolution waits for get().
   */
  public HotThreadPresenterFactory(HotThreadModule module,
      Provider<Session> sessionProvider, Provider<ThreadDataSource> preferencesProvider,
      Provider<CommunityEventEmitter> analyticsProvider, Provider<SessionStorage> resourceProvider,
      Provider<HotThreadItemInserter> navigatorProvider, Provider<ThreadRepository> forumProvider,
      Provider<ThreadFilter> feedProvider, Provider<SubscribeThreadPresenter> paginationProvider,
      Provider<ThreadReputationPresenter> viewProvider, Provider<CoroutineDispatcher> settingsProvider,
      Provider<Context> contextProvider, Provider<ThreadFeedType> feedTypeProvider,
      Provider<HotThreadFragment> fragmentProvider) {
    this.module = module;
    this.sessionProvider = sessionProvider;
    this.preferencesProvider = preferencesProvider;
    this.analyticsProvider = analyticsProvider;
    this.resourceProvider = resourceProvider;
    this.navigatorProvider = navigatorProvider;
    this.forumProvider = forumProvider;
    this.feedProvider = feedProvider;
    this.paginationProvider = paginationProvider;
    this.viewProvider = viewProvider;
    this.settingsProvider = settingsProvider;
    this.contextProvider = contextProvider;
    this.feedTypeProvider = feedTypeProvider;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public HotThreadPresenter get() {
    // Every provider is called on each invocation, including Context and CoroutineDispatcher.
    // Argument order follows the constructor's.
    return provideHotThreadPresenter(module, sessionProvider.get(), preferencesProvider.get(), analyticsProvider.get(), resourceProvider.get(), navigatorProvider.get(), forumProvider.get(), feedProvider.get(), paginationProvider.get(), viewProvider.get(), settingsProvider.get(), contextProvider.get(), feedTypeProvider.get(), fragmentProvider.get());
  }

  public static HotThreadPresenterFactory create(HotThreadModule module,
      Provider<Session> sessionProvider, Provider<ThreadDataSource> preferencesProvider,
      Provider<CommunityEventEmitter> analyticsProvider, Provider<SessionStorage> resourceProvider,
      Provider<HotThreadItemInserter> navigatorProvider, Provider<ThreadRepository> forumProvider,
      Provider<ThreadFilter> feedProvider, Provider<SubscribeThreadPresenter> paginationProvider,
      Provider<ThreadReputationPresenter> viewProvider, Provider<CoroutineDispatcher> settingsProvider,
      Provider<Context> contextProvider, Provider<ThreadFeedType> feedTypeProvider,
      Provider<HotThreadFragment> fragmentProvider) {
    // Static entry point used in place of the constructor; it allocates a new factory on every
    // call and passes the providers through unchecked.
    return new HotThreadPresenterFactory(module, sessionProvider, preferencesProvider, analyticsProvider, resourceProvider, navigatorProvider, forumProvider, feedProvider, paginationProvider, viewProvider, settingsProvider, contextProvider, feedTypeProvider, fragmentProvider);
  }

  /**
   * Static form usable without a factory instance; it takes already-resolved values and forwards
   * them to the module in the same order.
   */
  public static HotThreadPresenter provideHotThreadPresenter(HotThreadModule instance,
      Session session, ThreadDataSource preferences, CommunityEventEmitter analytics,
      SessionStorage resource, HotThreadItemInserter navigator, ThreadRepository forum,
      ThreadFilter feed, SubscribeThreadPresenter pagination, ThreadReputationPresenter view,
      CoroutineDispatcher settings, Context context, ThreadFeedType feedType, HotThreadFragment fragment) {
    // checkNotNullFromProvides throws NullPointerException when the module's method returns null,
    // so get() never yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideHotThreadPresenter(session, preferences, analytics, resource, navigator, forum, feed, pagination, view, settings, context, feedType, fragment));
  }
}
