/*
 * Supplies ThreadListController instances on demand. Each get() pulls a Context and a
 * SessionStorage from their providers and passes both to the module's createThreadList.
 */
package unnamed;

import android.content.Context;

import com.elbelia.forum.feature.threadlist.ThreadListController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ThreadListFactory implements Factory<ThreadListController> {
  private final ThreadListModule module;

  private final Provider<Context> contextProvider;

  private final Provider<SessionStorage> dependencyProvider;

  public ThreadListFactory(ThreadListModule module, Provider<Context> contextProvider,
      Provider<SessionStorage> dependencyProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.dependencyProvider = dependencyProvider;
  }

  public static ThreadListFactory create(ThreadListModule module,
      Provider<Context> contextProvider, Provider<SessionStorage> dependencyProvider) {
    return new ThreadListFactory(module, contextProvider, dependencyProvider);
  }

  public static ThreadListController provideThreadList(ThreadListModule instance, Context context,
      SessionStorage dependency) {
    // Preconditions.checkNotNull throws a NullPointerException if createThreadList returns null,
    // so get() never hands out null.
    return Preconditions.checkNotNull(instance.createThreadList(context, dependency));
  }

  @Override
  public ThreadListController get() {
    // The providers are read on every call rather than once at construction, so a later get() sees
    // whatever Context and SessionStorage they return by then.
    return provideThreadList(module, contextProvider.get(), dependencyProvider.get());
  }
}
