/*
 * Dagger factory that obtains a PostThreadInteractor from CreatePostModule.createPostUseCase. It
 * holds the module and ten providers, and nothing is resolved until get() runs. Each get() call
 * reads every provider once, in field order, and hands the instances to the static
 * provideInstance, which delegates to the module and rejects a null result. There is no caching,
 * so every get() call makes a fresh call into the module.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ComposedFactory
    implements
        Factory<PostThreadInteractor> {
  /**
   * Module whose createPostUseCase does the construction; the same instance is used for every
   * get() call.
   */
  private final CreatePostModule module;

  /**
   * The ten provider fields are read only in get(), each exactly once per call, in declaration
   * order.
   */
  private final Provider<AuthenticationService> networkProvider;

  private final Provider<ForumThreadService> apiProvider;

  private final Provider<GeneralService> notificationsApiProvider;

  private final Provider<SessionService> cacheProvider;

  private final Provider<UserStorage> storeProvider;

  private final Provider<ObservableTransformerProvider> sessionServiceProvider;

  private final Provider<NewSchedulerComposer> composerProvider;

  private final Provider<UserRepositoryFacade> tokenSchedulerProvider;

  private final Provider<SearchService> compressorProvider;

  private final Provider<SubscribeService> fileTransformerProvider;

  /**
   * Only stores references: no provider is invoked and nothing is null-checked here, so a null
   * provider surfaces only when get() dereferences it.
   */
  public ComposedFactory(CreatePostModule module,
      Provider<AuthenticationService> networkProvider,
      Provider<ForumThreadService> apiProvider,
      Provider<GeneralService> notificationsApiProvider,
      Provider<SessionService> cacheProvider, Provider<UserStorage> storeProvider,
      Provider<ObservableTransformerProvider> sessionServiceProvider,
      Provider<NewSchedulerComposer> composerProvider,
      Provider<UserRepositoryFacade> tokenSchedulerProvider,
      Provider<SearchService> compressorProvider,
      Provider<SubscribeService> fileTransformerProvider) {
    this.module = module;
    this.networkProvider = networkProvider;
    this.apiProvider = apiProvider;
    this.notificationsApiProvider = notificationsApiProvider;
    this.cacheProvider = cacheProvider;
    this.storeProvider = storeProvider;
    this.sessionServiceProvider = sessionServiceProvider;
    this.composerProvider = composerProvider;
    this.tokenSchedulerProvider = tokenSchedulerProvider;
    this.compressorProvider = compressorProvider;
    this.fileTransformerProvider = fileTransformerProvider;
  }

  /**
   * Providers are resolved at call time, so any scoping of the returned dependencies comes from
   * those providers, not from this factory.
   */
  @Override
  public PostThreadInteractor get() {
    return provideInstance(module, networkProvider.get(), apiProvider.get(), notificationsApiProvider.get(), cacheProvider.get(), storeProvider.get(), sessionServiceProvider.get(), composerProvider.get(), tokenSchedulerProvider.get(), compressorProvider.get(), fileTransformerProvider.get());
  }

  /**
   * Equivalent to calling the constructor with the same arguments in the same order.
   */
  public static ComposedFactory create(CreatePostModule module,
      Provider<AuthenticationService> networkProvider,
      Provider<ForumThreadService> apiProvider,
      Provider<GeneralService> notificationsApiProvider,
      Provider<SessionService> cacheProvider, Provider<UserStorage> storeProvider,
      Provider<ObservableTransformerProvider> sessionServiceProvider,
      Provider<NewSchedulerComposer> composerProvider,
      Provider<UserRepositoryFacade> tokenSchedulerProvider,
      Provider<SearchService> compressorProvider,
      Provider<SubscribeService> fileTransformerProvider) {
    return new ComposedFactory(module, networkProvider, apiProvider, notificationsApiProvider, cacheProvider, storeProvider, sessionServiceProvider, composerProvider, tokenSchedulerProvider, compressorProvider, fileTransformerProvider);
  }

  /**
   * Forwards the arguments in order to createPostUseCase and passes the result through
   * Preconditions.checkNotNullFromProvides. The parameter names do not match their types, so match by type when reordering.
   */
  public static PostThreadInteractor provideInstance(CreatePostModule module,
      AuthenticationService network, ForumThreadService api,
      GeneralService notificationsApi, SessionService cache, UserStorage store,
      ObservableTransformerProvider sessionService, NewSchedulerComposer composer,
      UserRepositoryFacade tokenScheduler, SearchService compressor,
      SubscribeService fileTransformer) {
    // checkNotNullFromProvides throws a NullPointerException when createPostUseCase returns null,
    // so get() never yields null.
    return Preconditions.checkNotNullFromProvides(module.createPostUseCase(network, api, notificationsApi, cache, store, sessionService, composer, tokenScheduler, compressor, fileTransformer));
  }
}
