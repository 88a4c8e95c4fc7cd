/*
 * Gson model for the details of a deletion: the user who deleted the item and an optional reason,
 * with value equality over both fields.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class DeleteInfoResponse {
   @Expose
   @SerializedName("user")
   @NotNull
   private CompactUserProfile deletedByResponse;
   @Expose
   @SerializedName("reason")
   @Nullable
   private String reason;

   @NotNull
   public final CompactUserProfile getDeletedByResponse() {
      return this.deletedByResponse;
   }

   @Nullable
   public final String getReason() {
      return this.reason;
   }

   /**
    * Two responses are equal when both the profile and the reason match; two null reasons count as
    * equal.
    */
   public boolean equals(@Nullable Object o) {
      if(this == o) {
         return true;
      } else if(!(o instanceof DeleteInfoResponse)) {
         return false;
      } else {
         DeleteInfoResponse other = (DeleteInfoResponse)o;
         if(!Intrinsics.areEqual(this.deletedByResponse, other.deletedByResponse)) {
            return false;
         } else if(!Intrinsics.areEqual(this.reason, other.reason)) {
            return false;
         } else {
            return true;
         }
      }
   }

   public int hashCode() {
      // Combines the two field hashes with multiplier 31, and a null reason adds 0; for example, a
      // profile hash of 2 with a null reason gives 62.
      int result = this.deletedByResponse.hashCode() * 31;
      String reason = this.reason;
      return result + (reason == null? 0 : reason.hashCode());
   }

   @NotNull
   public String toString() {
      CompactUserProfile deletedByResponse = this.deletedByResponse;
      String reason = this.reason;
      // The reason prints as "null" when it is absent.
      return "DeleteInfoResponse(deletedByResponse=" + deletedByResponse + ", reason=" + reason + ")";
   }
}
