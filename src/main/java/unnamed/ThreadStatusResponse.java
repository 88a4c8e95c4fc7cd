/*
 * Gson-mapped thread status holding an optional hot-thread level, a creator flag and two post
 * counters. There are no setters; Gson fills the non-final fields by reflection. Keys absent from
 * the JSON leave the Java defaults: a null level, false and zero counts. Equality and hashing
 * cover all four fields.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ThreadStatusResponse {
   /**
    * Absent or null JSON leaves this null, which equals, hashCode and toString all tolerate.
    */
   @SerializedName("hot_thread_status")
   @Nullable
   private HotThreadLevel hotThreadStatus;
   @SerializedName("is_creator")
   private boolean isCreator;
   @SerializedName("total_deleted_posts")
   private long totalDeletedPosts;
   @SerializedName("total_moderated_posts")
   private long totalModeratedPosts;

   @Nullable
   public final HotThreadLevel getHotThreadStatus() {
      return this.hotThreadStatus;
   }

   public final long getTotalDeletedPosts() {
      return this.totalDeletedPosts;
   }

   public final long getTotalModeratedPosts() {
      return this.totalModeratedPosts;
   }

   public final boolean isCreator() {
      return this.isCreator;
   }

   @Override
   public boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ThreadStatusResponse)) {
         return false;
      } else {
         ThreadStatusResponse that = (ThreadStatusResponse)other;
         // Compared with != rather than equals, so two nulls count as equal and instances match
         // only when identical.
         if (this.hotThreadStatus != that.hotThreadStatus) {
            return false;
         } else if (this.isCreator != that.isCreator) {
            return false;
         } else if (this.totalDeletedPosts != that.totalDeletedPosts) {
            return false;
         } else {
            return this.totalModeratedPosts == that.totalModeratedPosts;
         }
      }
   }

   @Override
   public int hashCode() {
      // A null level hashes as 0, and the remaining terms still apply.
      HotThreadLevel status = this.hotThreadStatus;
      int result = 0;
      if (status != null) {
         result = status.hashCode();
      }

      // Folds in each field with multiplier 31. Example: a null level, isCreator false (hash 1237)
      // and both counts 0 give ((0*31+1237)*31+0)*31+0 = 1188757.
      return ((result * 31 + Boolean.hashCode(this.isCreator)) * 31 + Long.hashCode(this.totalDeletedPosts)) * 31 + Long.hashCode(this.totalModeratedPosts);
   }

   @Override
   @NotNull
   public String toString() {
      HotThreadLevel status = this.hotThreadStatus;
      boolean creator = this.isCreator;
      long deletedPosts = this.totalDeletedPosts;
      long moderatedPosts = this.totalModeratedPosts;
      return "ThreadStatusResponse(hotThreadStatus=" + status + ", isCreator=" + creator + ", totalDeletedPosts=" + deletedPosts + ", totalModeratedPosts=" + moderatedPosts + ")";
   }
}
