/*
 * Dagger factory for MyThreadPresenter that holds a module and eleven providers. On every call,
 * get resolves each provider in field order and passes the results to provideMyThreadPresenter.
 * That method delegates to MyThreadModule.createMyThreadPresenter and rejects a null result.
 * create and the constructor are equivalent. The static provide method also builds a presenter
 * from ready instances, without going through any provider.
 */
package unnamed;

import com.elbelia.forum.feature.mythread.MyThreadFragment;
import com.elbelia.forum.feature.mythread.MyThreadPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MyThreadPresenterFactory implements Factory<MyThreadPresenter> {
  /**
   * The module's createMyThreadPresenter builds the presenter; this factory adds no logic of its
   * own beyond the null check.
   */
  private final MyThreadModule module;

  /**
   * Each provider is asked for a value on every get and nothing is cached here, so whether
   * instances are shared depends on how each provider was bound.
   */
  private final Provider<ContentLoader> threadDataSourceProvider;

  private final Provider<SubscribeService> threadRepositoryProvider;

  private final Provider<UserRepositoryFacade> userRepositoryProvider;

  private final Provider<SessionService> forumRepositoryProvider;

  private final Provider<ObservableTransformerProvider> pollRepositoryProvider;

  private final Provider<CommunityEventEmitter> analyticsProvider;

  private final Provider<MyThreadTracker> navigatorProvider;

  private final Provider<SessionStorage> threadActionsProvider;

  private final Provider<ThemeManager> resourceProvider;

  private final Provider<MyThreadFragment> fragmentProvider;

  private final Provider<ThreadReputationPresenter> threadFilterHandlerProvider;

  public MyThreadPresenterFactory(MyThreadModule module,
      Provider<ContentLoader> threadDataSourceProvider,
      Provider<SubscribeService> threadRepositoryProvider,
      Provider<UserRepositoryFacade> userRepositoryProvider,
      Provider<SessionService> forumRepositoryProvider,
      Provider<ObservableTransformerProvider> pollRepositoryProvider,
      Provider<CommunityEventEmitter> analyticsProvider, Provider<MyThreadTracker> navigatorProvider,
      Provider<SessionStorage> threadActionsProvider,
      Provider<ThemeManager> resourceProvider, Provider<MyThreadFragment> fragmentProvider,
      Provider<ThreadReputationPresenter> threadFilterHandlerProvider) {
    // Only stores references; no provider is called until get.
    this.module = module;
    this.threadDataSourceProvider = threadDataSourceProvider;
    this.threadRepositoryProvider = threadRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.forumRepositoryProvider = forumRepositoryProvider;
    this.pollRepositoryProvider = pollRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.navigatorProvider = navigatorProvider;
    this.threadActionsProvider = threadActionsProvider;
    this.resourceProvider = resourceProvider;
    this.fragmentProvider = fragmentProvider;
    this.threadFilterHandlerProvider = threadFilterHandlerProvider;
  }

  /**
   * Resolves all eleven providers before building, so an exception from any provider aborts the
   * call with no presenter built.
   */
  @Override
  public MyThreadPresenter get() {
    return provideMyThreadPresenter(module, threadDataSourceProvider.get(), threadRepositoryProvider.get(), userRepositoryProvider.get(), forumRepositoryProvider.get(), pollRepositoryProvider.get(), analyticsProvider.get(), navigatorProvider.get(), threadActionsProvider.get(), resourceProvider.get(), fragmentProvider.get(), threadFilterHandlerProvider.get());
  }

  /**
   * Same result as calling the constructor with the same arguments.
   */
  public static MyThreadPresenterFactory create(MyThreadModule module,
      Provider<ContentLoader> threadDataSourceProvider,
      Provider<SubscribeService> threadRepositoryProvider,
      Provider<UserRepositoryFacade> userRepositoryProvider,
      Provider<SessionService> forumRepositoryProvider,
      Provider<ObservableTransformerProvider> pollRepositoryProvider,
      Provider<CommunityEventEmitter> analyticsProvider,
      Provider<MyThreadTracker> navigatorProvider, Provider<SessionStorage> threadActionsProvider,
      Provider<ThemeManager> resourceProvider, Provider<MyThreadFragment> fragmentProvider,
      Provider<ThreadReputationPresenter> threadFilterHandlerProvider) {
    return new MyThreadPresenterFactory(module, threadDataSourceProvider, threadRepositoryProvider, userRepositoryProvider, forumRepositoryProvider, pollRepositoryProvider, analyticsProvider, navigatorProvider, threadActionsProvider, resourceProvider, fragmentProvider, threadFilterHandlerProvider);
  }

  /**
   * Passes its eleven arguments on in the order they arrive.
   * Preconditions.checkNotNullFromProvides throws NullPointerException if the module returns null.
   */
  public static MyThreadPresenter provideMyThreadPresenter(MyThreadModule module,
      ContentLoader threadDataSource, SubscribeService threadRepository,
      UserRepositoryFacade userRepository, SessionService forumRepository,
      ObservableTransformerProvider pollRepository, CommunityEventEmitter analytics,
      MyThreadTracker navigator, SessionStorage threadActions, ThemeManager resource,
      MyThreadFragment fragment, ThreadReputationPresenter threadFilterHandler) {
    return Preconditions.checkNotNullFromProvides(module.createMyThreadPresenter(threadDataSource, threadRepository, userRepository, forumRepository, pollRepository, analytics, navigator, threadActions, resource, fragment, threadFilterHandler));
  }
}
