/*
 * Builds CommunityViewModel instances for Dagger. The static create wraps three providers, and
 * each get pulls one value from each provider and passes them to newInstance, which calls the
 * constructor.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DependencyFactory3 implements Factory<CommunityViewModel> {
  private final Provider<ForumService> forumServiceProvider;

  private final Provider<ThreadRepository> threadRepositoryProvider;

  private final Provider<Proxifier> forumRepositoryProvider;

  public DependencyFactory3(Provider<ForumService> forumServiceProvider,
      Provider<ThreadRepository> threadRepositoryProvider, Provider<Proxifier> forumRepositoryProvider) {
    this.forumServiceProvider = forumServiceProvider;
    this.threadRepositoryProvider = threadRepositoryProvider;
    this.forumRepositoryProvider = forumRepositoryProvider;
  }

  /**
   * Static counterpart of the constructor, for wiring the factory from providers.
   */
  public static DependencyFactory3 create(Provider<ForumService> forumServiceProvider,
      Provider<ThreadRepository> threadRepositoryProvider, Provider<Proxifier> forumRepositoryProvider) {
    return new DependencyFactory3(forumServiceProvider, threadRepositoryProvider, forumRepositoryProvider);
  }

  /**
   * Takes the arguments in constructor order, so callers that already hold instances can skip the
   * providers.
   */
  public static CommunityViewModel newInstance(ForumService forumService, ThreadRepository threadRepository,
      Proxifier forumRepository) {
    return new CommunityViewModel(forumService, threadRepository, forumRepository);
  }

  @Override
  public CommunityViewModel get() {
    // Nothing is cached here, so every call asks each provider again and constructs a new view
    // model.
    return newInstance(forumServiceProvider.get(), threadRepositoryProvider.get(), forumRepositoryProvider.get());
  }
}
