/*
 * Gson response for creating a post. It adds the thread and post ids, read from thread_id and
 * post_id, to the inherited result, and toString prints all three.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CreatePostResponse extends ActionResponse {
   @Expose
   @SerializedName("thread_id")
   private String threadId;
   @Expose
   @SerializedName("post_id")
   private String postId;

   public String getPostId() {
      return this.postId;
   }

   public String getThreadId() {
      return this.threadId;
   }

   @Override
   public String toString() {
      String result = this.getResult();
      String threadId = this.threadId;
      String postId = this.postId;
      return String.format("CreatePostResponse{mResult='%s', mThreadId='%s', mPostId='%s'}", new Object[]{result, threadId, postId});
   }
}
