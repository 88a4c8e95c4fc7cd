/*
 * Immutable value read by Gson from JSON keys "a", "b" and "c", holding a main booth, a list of
 * child booths and a pre-event booth. The constructor requires only childBooths to be non-null.
 * equals, hashCode and toString all use the three fields in the same order, so equal details hash
 * alike and can serve as map or set keys.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class EventDetail {
   @SerializedName("a")
   @Nullable
   private final EventBooth mainBooth;
   @SerializedName("b")
   @NotNull
   private final List<EventBooth> childBooths;
   @SerializedName("c")
   @Nullable
   private final EventBooth preEventBooth;

   public EventDetail(@Nullable EventBooth mainBooth, @NotNull List<EventBooth> childBooths, @Nullable EventBooth preEventBooth) {
      Intrinsics.checkNotNullParameter(childBooths, "childBooths");
      this.mainBooth = mainBooth;
      this.childBooths = childBooths;
      this.preEventBooth = preEventBooth;
   }

   @NotNull
   public final List<EventBooth> getChildBooths() {
      return this.childBooths;
   }

   @Nullable
   public final EventBooth getMainBooth() {
      return this.mainBooth;
   }

   @Nullable
   public final EventBooth getPreEventBooth() {
      return this.preEventBooth;
   }

   @Override
   public boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof EventDetail)) {
         return false;
      } else {
         EventDetail detail = (EventDetail)other;
         if (!Intrinsics.areEqual(this.mainBooth, detail.mainBooth)) {
            return false;
         } else if (!Intrinsics.areEqual(this.childBooths, detail.childBooths)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.preEventBooth, detail.preEventBooth);
         }
      }
   }

   @Override
   public int hashCode() {
      // Null booths contribute 0. Example: both booths null and an empty childBooths list (hash 1)
      // give (0*31+1)*31+0 = 31.
      EventBooth booth = this.mainBooth;
      int nullHash = 0;
      int result;
      if (booth == null) {
         result = 0;
      } else {
         result = booth.hashCode();
      }

      // Gson can create instances without running the constructor, so childBooths may still be
      // null here and then counts as 0.
      result = (result * 31 + (this.childBooths == null ? nullHash : this.childBooths.hashCode())) * 31;
      booth = this.preEventBooth;
      int preEventHash = nullHash;
      if (booth != null) {
         preEventHash = booth.hashCode();
      }

      return result + preEventHash;
   }

   @NotNull
   @Override
   public String toString() {
      return "EventDetail(mainBooth=" + this.mainBooth + ", childBooths=" + this.childBooths + ", preEventBooth=" + this.preEventBooth + ')';
   }
}
