/*
 * Dagger factory that builds a ThreadFeedViewModelFactory for the delete-thread form. It holds the
 * module plus providers for the fragment, the forum thread service and a coroutine dispatcher. On
 * each get, it asks every provider for a value and forwards the values to the module's
 * provideViewModelFactory through the static helper. That helper can also be called without a
 * factory instance. checkNotNullFromProvides throws if the module returns null.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

import com.elbelia.forum.feature.threadlist.deletethread.DeleteThreadFormFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DeleteThreadFactory implements Factory<ThreadFeedViewModelFactory> {
  private final DeleteThreadModule module;

  private final Provider<DeleteThreadFormFragment> fragmentProvider;

  private final Provider<ForumThreadService> forumThreadServiceProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public DeleteThreadFactory(DeleteThreadModule module,
      Provider<DeleteThreadFormFragment> fragmentProvider,
      Provider<ForumThreadService> forumThreadServiceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.forumThreadServiceProvider = forumThreadServiceProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  /**
   * Static creation method equivalent to the constructor, following Dagger's factory convention.
   */
  public static DeleteThreadFactory create(DeleteThreadModule module,
      Provider<DeleteThreadFormFragment> fragmentProvider,
      Provider<ForumThreadService> forumThreadServiceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new DeleteThreadFactory(module, fragmentProvider, forumThreadServiceProvider, dispatcherProvider);
  }

  public static ThreadFeedViewModelFactory provideThreadFeedViewModelFactory(DeleteThreadModule module,
      DeleteThreadFormFragment fragment, ForumThreadService forumThreadService,
      CoroutineDispatcher dispatcher) {
    return Preconditions.checkNotNullFromProvides(module.provideViewModelFactory(fragment, forumThreadService, dispatcher));
  }

  @Override
  public ThreadFeedViewModelFactory get() {
    // Providers are queried in argument order on every call and nothing is cached here, so
    // repeated calls reach the module again each time.
    return provideThreadFeedViewModelFactory(module, fragmentProvider.get(), forumThreadServiceProvider.get(), dispatcherProvider.get());
  }
}
