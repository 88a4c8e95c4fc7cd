/*
 * Models the outcomes of loading communities: the Empty and Loading singletons and Success, which
 * carries a TrackedList of Category. Every asSuccess override delegates to the shared helper in
 * CommunitiesResultKt, which casts to Success or returns null, so callers can get the list without
 * an instanceof check of their own.
 */
package unnamed;

import com.elbelia.forum.model.Category;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public interface CommunitiesResult2 {
   @Nullable
   Success asSuccess();

   final class CommunitiesResultKt {
      @Nullable
      public static Success asSuccess(@NotNull CommunitiesResult2 result) {
         // Yields the same object for a Success and null for anything else; e.g. Loading.INSTANCE
         // gives null.
         return result instanceof Success ? (Success) result : null;
      }
   }

   final class Empty implements CommunitiesResult2 {
      @NotNull
      public static final Empty INSTANCE = new Empty();

      @Override
      @Nullable
      public Success asSuccess() {
         return CommunitiesResultKt.asSuccess(this);
      }

      private Empty() {
      }
   }

   final class Loading implements CommunitiesResult2 {
      @NotNull
      public static final Loading INSTANCE = new Loading();

      @Override
      @Nullable
      public Success asSuccess() {
         return CommunitiesResultKt.asSuccess(this);
      }

      private Loading() {
      }
   }

   final class Success implements CommunitiesResult2 {
      @NotNull
      private final TrackedList<Category> communities;

      public Success(@NotNull TrackedList<Category> communities) {
         Intrinsics.checkNotNullParameter(communities, "communities");
         this.communities = communities;
      }

      @Override
      @Nullable
      public Success asSuccess() {
         return CommunitiesResultKt.asSuccess(this);
      }

      @NotNull
      public final TrackedList<Category> getCommunities() {
         return this.communities;
      }

      @Override
      public boolean equals(@Nullable Object other) {
         if (this == other) {
            return true;
         }
         if (!(other instanceof Success)) {
            return false;
         }
         Success success = (Success) other;
         // Equality rests only on the lists, compared with Intrinsics.areEqual, so the list's own
         // equals decides deep comparison.
         if (!Intrinsics.areEqual(this.communities, success.communities)) {
            return false;
         }
         return true;
      }

      @Override
      public int hashCode() {
         // The hash comes from the list alone, which keeps it consistent with equals.
         return this.communities.hashCode();
      }

      @Override
      @NotNull
      public String toString() {
         return "Success(communities=" + this.communities + ")";
      }
   }
}
