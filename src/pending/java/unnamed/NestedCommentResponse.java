/*
 * Gson model for a thread's nested comments with five exposed fields: thread, post, comments, meta
 * and permission. It has value semantics. equals compares the fields in order, hashCode folds them
 * with multiplier 31, and toString prints them.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class NestedCommentResponse {
   @Expose
   @SerializedName("thread")
   @NotNull
   private ThreadSectionItem thread;
   @Expose
   @SerializedName("post")
   @NotNull
   private PostResponse post;
   @Expose
   @SerializedName("comments")
   @NotNull
   private List<PostResponse> comments;
   @Expose
   @SerializedName("meta")
   @NotNull
   private ForumThreadMetaResponse meta;
   @Expose
   @SerializedName("permission")
   @NotNull
   private PermissionResponse permission;

   /**
    * Stops at the first unequal field. Intrinsics.areEqual treats two nulls as equal, so equals
    * accepts null fields.
    */
   @Override
   public boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof NestedCommentResponse)) {
         return false;
      } else {
         NestedCommentResponse response = (NestedCommentResponse)other;
         if (!Intrinsics.areEqual(this.thread, response.thread)) {
            return false;
         } else if (!Intrinsics.areEqual(this.post, response.post)) {
            return false;
         } else if (!Intrinsics.areEqual(this.comments, response.comments)) {
            return false;
         } else if (!Intrinsics.areEqual(this.meta, response.meta)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.permission, response.permission);
         }
      }
   }

   @Override
   public int hashCode() {
      // Calls hashCode on every field directly, so a null field throws NullPointerException here
      // even though equals accepts it.
      int threadHash = this.thread.hashCode();
      int postHash = this.post.hashCode();
      int commentsHash = this.comments.hashCode();
      int metaHash = this.meta.hashCode();
      // With field hashes a to e, the result is a*31^4 + b*31^3 + c*31^2 + d*31 + e, with int
      // overflow wrapping around.
      return (((threadHash * 31 + postHash) * 31 + commentsHash) * 31 + metaHash) * 31 + this.permission.hashCode();
   }

   @Override
   @NotNull
   public String toString() {
      ThreadSectionItem thread = this.thread;
      PostResponse post = this.post;
      List comments = this.comments;
      ForumThreadMetaResponse meta = this.meta;
      PermissionResponse permission = this.permission;
      // The meta field is printed under the label "metaResponse".
      return "NestedCommentResponse(thread=" + thread + ", post=" + post + ", comments=" + comments + ", metaResponse=" + meta + ", permission=" + permission + ")";
   }
}
