/*
 * Builds CommunityInfoViewModel instances for a lifecycle ViewModelProvider. It hands each one the
 * community, owner list, moderator list and membership flag captured at construction. Every model
 * this factory creates therefore gets the same four values.
 */
package unnamed;

import androidx.lifecycle.viewmodel.CreationExtras;
import com.elbelia.forum.model.Category;
import com.elbelia.forum.model.User;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class CommunityInfoViewModelFactory implements androidx.lifecycle.ViewModelProvider.Factory {
   @NotNull
   private final Category community;
   @NotNull
   private final List<User> owners;
   @NotNull
   private final List<User> moderators;
   private final boolean isMember;

   public CommunityInfoViewModelFactory(@NotNull Category community, @NotNull List<? extends User> owners, @NotNull List<? extends User> moderators, boolean isMember) {
      Intrinsics.checkNotNullParameter(community, "community");
      Intrinsics.checkNotNullParameter(owners, "owners");
      Intrinsics.checkNotNullParameter(moderators, "moderators");
      this.community = community;
      // The unchecked casts only drop the wildcard. The lists are stored by reference, so later
      // changes the caller makes to them are seen by every model built here.
      this.owners = (List<User>)owners;
      this.moderators = (List<User>)moderators;
      this.isMember = isMember;
   }

   @Override
   @NotNull
   public <T extends androidx.lifecycle.ViewModel> T create(@NotNull Class<T> modelClass) {
      Intrinsics.checkNotNullParameter(modelClass, "modelClass");
      // isAssignableFrom accepts the request when CommunityInfoViewModel is the requested class or
      // a subtype of it, so asking for a supertype also yields this model; any other class throws.
      if(modelClass.isAssignableFrom(CommunityInfoViewModel.class)) {
         return (T)new CommunityInfoViewModel(this.community, this.owners, this.moderators, this.isMember);
      } else {
         throw new IllegalArgumentException("Unknown ViewModel class");
      }
   }

   /**
    * Defers to the interface default, which in androidx lifecycle ignores the extras and falls
    * back to the single-argument create above.
    */
   @Override
   public androidx.lifecycle.ViewModel create(Class modelClass, CreationExtras extras) {
      return androidx.lifecycle.ViewModelProvider.Factory.super.create(modelClass, extras);
   }
}
