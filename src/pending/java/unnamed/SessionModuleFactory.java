/*
 * Dagger factory that builds a ThreadReputationPresenter by passing a ThreadReputationUseCase and
 * a CommunityEventEmitter to HotTopicDetailModule. The create method and the constructor only
 * store the module and both providers; get resolves the providers and delegates to the static
 * method.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SessionModuleFactory implements Factory<ThreadReputationPresenter> {
  private final HotTopicDetailModule module;

  private final Provider<ThreadReputationUseCase> useCaseProvider;

  private final Provider<CommunityEventEmitter> eventEmitterProvider;

  public SessionModuleFactory(
      HotTopicDetailModule module,
      Provider<ThreadReputationUseCase> useCaseProvider,
      Provider<CommunityEventEmitter> eventEmitterProvider) {
    this.module = module;
    this.useCaseProvider = useCaseProvider;
    this.eventEmitterProvider = eventEmitterProvider;
  }

  public static SessionModuleFactory create(
      HotTopicDetailModule module,
      Provider<ThreadReputationUseCase> useCaseProvider,
      Provider<CommunityEventEmitter> eventEmitterProvider) {
    return new SessionModuleFactory(module, useCaseProvider, eventEmitterProvider);
  }

  public static ThreadReputationPresenter provideThreadReputationPresenter(HotTopicDetailModule module,
      ThreadReputationUseCase useCase, CommunityEventEmitter eventEmitter) {
    // A null result from the module method throws here rather than reaching the caller.
    return Preconditions.checkNotNullFromProvides(module.provideThreadReputationPresenter(useCase, eventEmitter));
  }

  @Override
  public ThreadReputationPresenter get() {
    // Both dependencies are fetched from their providers on every call, so the scope of each
    // provider decides whether instances are shared.
    return provideThreadReputationPresenter(module, useCaseProvider.get(), eventEmitterProvider.get());
  }
}
