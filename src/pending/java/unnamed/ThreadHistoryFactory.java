/*
 * Dagger factory that builds a ThreadHistory by calling the module's provideThreadHistory with
 * values from three providers. get calls each provider's get on every call, in the order fragment,
 * analytics, session. The static provideThreadHistory lets generated code call the module directly
 * with ready values.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.elbelia.forum.feature.threadhistory.ThreadHistoryFragment;

public final class ThreadHistoryFactory implements Factory<ThreadHistory> {

  private final ThreadHistoryModule module;

  private final Provider<ThreadHistoryFragment> historyRepositoryProvider;

  private final Provider<Analytics> userProvider;

  private final Provider<SessionService> schedulerProvider;

  public ThreadHistoryFactory(ThreadHistoryModule module,
      Provider<ThreadHistoryFragment> historyRepositoryProvider,
      Provider<Analytics> userProvider, Provider<SessionService> schedulerProvider) {
    this.module = module;
    this.historyRepositoryProvider = historyRepositoryProvider;
    this.userProvider = userProvider;
    this.schedulerProvider = schedulerProvider;
  }

  /**
   * Only wraps the module and providers; none of the providers is called until get.
   */
  public static ThreadHistoryFactory create(ThreadHistoryModule module,
      Provider<ThreadHistoryFragment> historyRepositoryProvider,
      Provider<Analytics> userProvider, Provider<SessionService> schedulerProvider) {
    return new ThreadHistoryFactory(module, historyRepositoryProvider, userProvider, schedulerProvider);
  }

  public static ThreadHistory provideThreadHistory(ThreadHistoryModule instance,
      ThreadHistoryFragment historyRepository, Analytics user,
      SessionService scheduler) {
    // Preconditions.checkNotNull throws NullPointerException if the module returns null, so a null
    // result fails here instead of being injected.
    return Preconditions.checkNotNull(instance.provideThreadHistory(historyRepository, user, scheduler));
  }

  @Override
  public ThreadHistory get() {
    // Each call fetches new values from the providers, so whether the dependencies are shared
    // depends on how those providers are scoped.
    return provideThreadHistory(module, historyRepositoryProvider.get(), userProvider.get(), schedulerProvider.get());
  }
}
