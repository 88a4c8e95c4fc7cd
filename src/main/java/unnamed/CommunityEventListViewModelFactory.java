/*
 * Builds CommunityEventListViewModel instances for the AndroidX ViewModelProvider. Each instance
 * receives the flag, community id and name, service, session storage, dispatcher and analytics
 * tracker given to this factory's constructor. Every create call makes a fresh view model from
 * these same stored values, and the provider's ViewModelStore decides whether an earlier one is
 * reused.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineDispatcher;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class CommunityEventListViewModelFactory implements androidx.lifecycle.ViewModelProvider.Factory {
   private final boolean isEnabled;
   @NotNull
   private final String communityId;
   @NotNull
   private final String communityName;
   @NotNull
   private final CommunityService communityService;
   @NotNull
   private final SessionStorage sessionStorage;
   @NotNull
   private final CoroutineDispatcher defaultDispatcher;
   @NotNull
   private final ElbeliaAnalyticsTracker analytics;

   public CommunityEventListViewModelFactory(boolean isEnabled, @NotNull String communityId, @NotNull String communityName, @NotNull CommunityService communityService, @NotNull SessionStorage sessionStorage, @NotNull CoroutineDispatcher defaultDispatcher, @NotNull ElbeliaAnalyticsTracker analytics) {
      super();
      this.isEnabled = isEnabled;
      this.communityId = communityId;
      this.communityName = communityName;
      this.communityService = communityService;
      this.sessionStorage = sessionStorage;
      this.defaultDispatcher = defaultDispatcher;
      this.analytics = analytics;
   }

   /**
    * Accepts any requested class to which CommunityEventListViewModel can be assigned, so asking
    * for the exact class or one of its supertypes both work. The unchecked cast to T depends on
    * that check.
    */
   @Override
   @NotNull
   public <T extends androidx.lifecycle.ViewModel> T create(@NotNull Class<T> modelClass) {
      Intrinsics.checkNotNullParameter(modelClass, "modelClass");
      if (modelClass.isAssignableFrom(CommunityEventListViewModel.class)) {
         return (T) new CommunityEventListViewModel(this.isEnabled, this.communityId, this.communityName, this.communityService, this.sessionStorage, this.defaultDispatcher, this.analytics);
      } else {
         // Any other class, such as an unrelated view model, fails with IllegalArgumentException
         // instead of returning null.
         throw new IllegalArgumentException("Unknown ViewModel class");
      }
   }

   @Override
   public androidx.lifecycle.ViewModel create(Class modelClass, CreationExtras extras) {
      // The extras overload delegates to the Factory default with this factory, the class and the extras.
      return androidx.lifecycle.ViewModelProvider.Factory.super.create(modelClass, extras);
   }
}
