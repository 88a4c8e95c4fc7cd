/*
 * Dagger factory for a ThreadHistoryViewModel. get pulls the fragment and the view-model factory
 * from their providers and hands both, together with the stored module, to the module's
 * provideThreadHistoryViewModel. The static create builds the factory, and provideThreadHistory
 * lets callers obtain the view model without one.
 */
package unnamed;

import com.elbelia.forum.feature.threadhistory.ThreadHistoryFragment;
import com.elbelia.forum.feature.threadhistory.ThreadHistoryViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ThreadHistoryRepositoryFactory implements Factory<ThreadHistoryViewModel> {
   private final ThreadHistoryModule threadHistoryModule;
   private final Provider<ThreadHistoryFragment> threadHistoryProvider;
   private final Provider<ThreadHistoryViewModelFactory> configProvider;

   public ThreadHistoryRepositoryFactory(ThreadHistoryModule threadHistoryModule, Provider<ThreadHistoryFragment> threadHistoryProvider, Provider<ThreadHistoryViewModelFactory> configProvider) {
      this.threadHistoryModule = threadHistoryModule;
      this.threadHistoryProvider = threadHistoryProvider;
      this.configProvider = configProvider;
   }

   public static ThreadHistoryRepositoryFactory create(ThreadHistoryModule threadHistoryModule, Provider<ThreadHistoryFragment> threadHistoryProvider, Provider<ThreadHistoryViewModelFactory> configProvider) {
      return new ThreadHistoryRepositoryFactory(threadHistoryModule, threadHistoryProvider, configProvider);
   }

   public static ThreadHistoryViewModel provideThreadHistory(ThreadHistoryModule threadHistoryModule, ThreadHistoryFragment fragment, ThreadHistoryViewModelFactory config) {
      // checkNotNullFromProvides throws a NullPointerException if the module method returns null.
      return Preconditions.checkNotNullFromProvides(threadHistoryModule.provideThreadHistoryViewModel(fragment, config));
   }

   @Override
   public ThreadHistoryViewModel get() {
      // Both providers are queried again on every call, and this factory keeps no cached result.
      return provideThreadHistory(this.threadHistoryModule, this.threadHistoryProvider.get(), this.configProvider.get());
   }
}
