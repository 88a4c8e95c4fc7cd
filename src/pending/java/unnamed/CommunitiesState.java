/*
 * Models the loading of a community list as three states: NotLoaded and Loading are singletons,
 * and Success carries a TrackedList of Category. Each asSuccess delegates to StateCasts, which
 * returns the state itself only when it is a Success and null otherwise. This lets callers reach
 * the list without their own instanceof checks.
 */
package unnamed;

import com.elbelia.forum.model.Category;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public interface CommunitiesState {

   @Nullable
   Success asSuccess();

   public static final class StateCasts {
      @Nullable
      public static Success asSuccess(@NotNull CommunitiesState state) {
         // Example: NotLoaded.INSTANCE gives null, while a Success gives back that same object.
         return state instanceof Success ? (Success) state : null;
      }
   }

   public static final class NotLoaded implements CommunitiesState {
      @NotNull
      public static final NotLoaded INSTANCE;

      @Override
      @Nullable
      public Success asSuccess() {
         return StateCasts.asSuccess(this);
      }

      private NotLoaded() {
      }

      static {
         // Created once in the static initializer, so every reference to NotLoaded is the same
         // instance and can be compared by identity; Loading follows the same pattern.
         NotLoaded instance = new NotLoaded();
         INSTANCE = instance;
      }
   }

   public static final class Loading implements CommunitiesState {
      @NotNull
      public static final Loading INSTANCE;

      @Override
      @Nullable
      public Success asSuccess() {
         return StateCasts.asSuccess(this);
      }

      private Loading() {
      }

      static {
         Loading instance = new Loading();
         INSTANCE = instance;
      }
   }

   public static final class Success implements CommunitiesState {
      @NotNull
      private final TrackedList<Category> communities;

      public Success(@NotNull TrackedList<Category> communities) {
         Intrinsics.checkNotNullParameter(communities, "communities");
         this.communities = communities;
      }

      @Override
      @Nullable
      public Success asSuccess() {
         return StateCasts.asSuccess(this);
      }

      @NotNull
      public final TrackedList<Category> getCommunities() {
         return this.communities;
      }

      /**
       * Two Success values are equal when their lists are equal by Intrinsics.areEqual, whether or
       * not they are the same object; hashCode uses the same list, so the two stay consistent.
       */
      @Override
      public boolean equals(@Nullable Object other) {
         if(this == other) {
            return true;
         } else if(!(other instanceof CommunitiesState.Success)) {
            return false;
         } else {
            CommunitiesState.Success success = (CommunitiesState.Success) other;
            if(!Intrinsics.areEqual(this.communities, success.communities)) {
               return false;
            } else {
               return true;
            }
         }
      }

      @Override
      public int hashCode() {
         return this.communities.hashCode();
      }

      @Override
      @NotNull
      public String toString() {
         return "Success(communities=" + this.communities + ")";
      }
   }

}
