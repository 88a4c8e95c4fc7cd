/*
 * Dagger factory that produces a HotTopicDetailPresenter. It keeps one HotTopicDetailModule and
 * thirteen providers. Each get() resolves all of them and hands the values to the static
 * provideHotTopicDetail, which calls the module and rejects a null result. The constructor and
 * create only store references, so no dependency is built before get() runs.
 */
package unnamed;

import com.elbelia.forum.feature.hottopicdetail.HotTopicDetailFragment;
import com.elbelia.forum.feature.hottopicdetail.HotTopicDetailPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class HotTopicDetailFactory implements Factory<HotTopicDetailPresenter> {
  /**
   * Module instance whose provideHotTopicDetailPresenter does the actual construction; every get()
   * reuses this same instance.
   */
  private final HotTopicDetailModule module;

  /**
   * Each dependency is held as a Provider, not a value, so it is resolved again on every get();
   * whether that yields the same object depends on how the graph scopes the binding.
   */
  private final Provider<SessionService> sessionService;

  private final Provider<SessionStorage> sessionStorage;

  private final Provider<LocaleProvider> localizationProvider;

  private final Provider<HotTopicService> hotTopicService;

  private final Provider<UserRepositoryFacade> userService;

  private final Provider<ObservableTransformerProvider> observableTransformerProvider;

  private final Provider<NewSchedulerComposer> schedulerComposer;

  private final Provider<SubscribeThreadPresenter> subscribeThreadPresenter;

  private final Provider<ThreadReputationPresenter> threadReputationPresenter;

  /**
   * The fragment also comes through a provider, so the presenter receives whatever
   * HotTopicDetailFragment the graph binds at the moment get() is called.
   */
  private final Provider<HotTopicDetailFragment> fragment;

  private final Provider<HotTopicDetailAnalytics> hotTopicDetailAnalytics;

  private final Provider<SubscribeService> subscribeService;

  private final Provider<CommunityEventEmitter> eventEmitter;

  public HotTopicDetailFactory(HotTopicDetailModule module,
      Provider<SessionService> sessionService, Provider<SessionStorage> sessionStorage,
      Provider<LocaleProvider> localizationProvider,
      Provider<HotTopicService> hotTopicService, Provider<UserRepositoryFacade> userService,
      Provider<ObservableTransformerProvider> observableTransformerProvider,
      Provider<NewSchedulerComposer> schedulerComposer,
      Provider<SubscribeThreadPresenter> subscribeThreadPresenter,
      Provider<ThreadReputationPresenter> threadReputationPresenter,
      Provider<HotTopicDetailFragment> fragment,
      Provider<HotTopicDetailAnalytics> hotTopicDetailAnalytics,
      Provider<SubscribeService> subscribeService,
      Provider<CommunityEventEmitter> eventEmitter) {
    this.module = module;
    this.sessionService = sessionService;
    this.sessionStorage = sessionStorage;
    this.localizationProvider = localizationProvider;
    this.hotTopicService = hotTopicService;
    this.userService = userService;
    this.observableTransformerProvider = observableTransformerProvider;
    this.schedulerComposer = schedulerComposer;
    this.subscribeThreadPresenter = subscribeThreadPresenter;
    this.threadReputationPresenter = threadReputationPresenter;
    this.fragment = fragment;
    this.hotTopicDetailAnalytics = hotTopicDetailAnalytics;
    this.subscribeService = subscribeService;
    this.eventEmitter = eventEmitter;
  }

  /**
   * Resolves the providers in constructor-parameter order and passes them on by position; if any
   * provider throws, the call stops before the module is reached.
   */
  @Override
  public HotTopicDetailPresenter get() {
    return provideHotTopicDetail(module, sessionService.get(), sessionStorage.get(), localizationProvider.get(), hotTopicService.get(), userService.get(), observableTransformerProvider.get(), schedulerComposer.get(), subscribeThreadPresenter.get(), threadReputationPresenter.get(), fragment.get(), hotTopicDetailAnalytics.get(), subscribeService.get(), eventEmitter.get());
  }

  /**
   * Equivalent to the constructor; every call returns a new factory, with no caching.
   */
  public static HotTopicDetailFactory create(HotTopicDetailModule module,
      Provider<SessionService> sessionService, Provider<SessionStorage> sessionStorage,
      Provider<LocaleProvider> localizationProvider,
      Provider<HotTopicService> hotTopicService, Provider<UserRepositoryFacade> userService,
      Provider<ObservableTransformerProvider> observableTransformerProvider,
      Provider<NewSchedulerComposer> schedulerComposer,
      Provider<SubscribeThreadPresenter> subscribeThreadPresenter,
      Provider<ThreadReputationPresenter> threadReputationPresenter,
      Provider<HotTopicDetailFragment> fragment,
      Provider<HotTopicDetailAnalytics> hotTopicDetailAnalytics,
      Provider<SubscribeService> subscribeService,
      Provider<CommunityEventEmitter> eventEmitter) {
    return new HotTopicDetailFactory(module, sessionService, sessionStorage, localizationProvider, hotTopicService, userService, observableTransformerProvider, schedulerComposer, subscribeThreadPresenter, threadReputationPresenter, fragment, hotTopicDetailAnalytics, subscribeService, eventEmitter);
  }

  /**
   * Static, so callers that already hold resolved values can build the presenter without a factory
   * instance.
   */
  public static HotTopicDetailPresenter provideHotTopicDetail(HotTopicDetailModule instance,
      SessionService sessionService, SessionStorage sessionStorage,
      LocaleProvider localizationProvider, HotTopicService hotTopicService,
      UserRepositoryFacade userService,
      ObservableTransformerProvider observableTransformerProvider,
      NewSchedulerComposer schedulerComposer, SubscribeThreadPresenter subscribeThreadPresenter,
      ThreadReputationPresenter threadReputationPresenter, HotTopicDetailFragment fragment,
      HotTopicDetailAnalytics hotTopicDetailAnalytics, SubscribeService subscribeService,
      CommunityEventEmitter eventEmitter) {
    // Arguments must stay in the module method's parameter order; Preconditions.checkNotNull
    // throws NullPointerException when the module returns null, so get() never returns null.
    return Preconditions.checkNotNull(instance.provideHotTopicDetailPresenter(sessionService, sessionStorage, localizationProvider, hotTopicService, userService, observableTransformerProvider, schedulerComposer, subscribeThreadPresenter, threadReputationPresenter, fragment, hotTopicDetailAnalytics, subscribeService, eventEmitter));
  }
}
