/*
 * Holds one generated content item: the request's identifying strings, a keyword, an action, and
 * feedback and text kept in Compose MutableState so that UI reading them can observe changes. It
 * also carries finished and halted flags, which setters change in place. Gson names each field
 * through SerializedName. equals, hashCode and toString cover all nine fields. The mask
 * constructor fills defaults for originalRequestId, feedback and isHalted before it delegates to
 * the checking constructor.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class GeneratedContent implements ContentListItem {
   @SerializedName("requestId")
   @NotNull
   private final String requestId;
   @SerializedName("request_hash")
   @NotNull
   private final String requestHash;
   @SerializedName("original_request_id")
   @NotNull
   private String originalRequestId;
   @SerializedName("keyword")
   @NotNull
   private final String keyword;
   @SerializedName("action")
   @NotNull
   private final ContentAction action;
   /**
    * The holder is final, so only its value changes, and the mask constructor may start that value
    * at null.
    */
   @SerializedName("feedback")
   @NotNull
   private final MutableState<Feedback> feedback;
   /**
    * The holder is final, so text changes go through its value and never replace this reference.
    */
   @SerializedName("text")
   @NotNull
   private final MutableState<String> text;
   /**
    * Can change after construction through setFinished, unlike the identifying fields.
    */
   @SerializedName("is_finished")
   private boolean isFinished;
   @SerializedName("is_halted")
   private boolean isHalted;

   public GeneratedContent(@NotNull String requestId, @NotNull String requestHash, @NotNull String originalRequestId, @NotNull String keyword, @NotNull ContentAction action, @NotNull MutableState<Feedback> feedback, @NotNull MutableState<String> text, boolean isFinished, boolean isHalted) {
      // Each reference parameter is rejected when null; the two booleans need no check.
      Intrinsics.checkNotNullParameter(requestId, "requestId");
      Intrinsics.checkNotNullParameter(requestHash, "requestHash");
      Intrinsics.checkNotNullParameter(originalRequestId, "originalRequestId");
      Intrinsics.checkNotNullParameter(keyword, "keyword");
      Intrinsics.checkNotNullParameter(action, "action");
      Intrinsics.checkNotNullParameter(feedback, "feedback");
      Intrinsics.checkNotNullParameter(text, "text");
      this.requestId = requestId;
      this.requestHash = requestHash;
      this.originalRequestId = originalRequestId;
      this.keyword = keyword;
      this.action = action;
      this.feedback = feedback;
      this.text = text;
      this.isFinished = isFinished;
      this.isHalted = isHalted;
   }

   @NotNull
   public final ContentAction getAction() {
      return this.action;
   }

   @NotNull
   public final MutableState<Feedback> getFeedback() {
      return this.feedback;
   }

   @NotNull
   public final String getKeyword() {
      return this.keyword;
   }

   @NotNull
   public final String getOriginalRequestId() {
      return this.originalRequestId;
   }

   @NotNull
   public final String getRequestHash() {
      return this.requestHash;
   }

   @Override
   public boolean equals(@Nullable Object other) {
      boolean result = true;
      // Identity returns true at once; otherwise every field must match.
      if(this != other) {
         if(!(other instanceof GeneratedContent)) {
            return false;
         }

         GeneratedContent content = (GeneratedContent)other;
         // Strings compare by value, the action by reference, and feedback and text by the
         // holders' own equals rather than by their current values.
         if(!Intrinsics.areEqual(this.requestId, content.requestId)) {
            return false;
         }

         if(!Intrinsics.areEqual(this.requestHash, content.requestHash)) {
            return false;
         }

         if(!Intrinsics.areEqual(this.originalRequestId, content.originalRequestId)) {
            return false;
         }

         if(!Intrinsics.areEqual(this.keyword, content.keyword)) {
            return false;
         }

         if(this.action != content.action) {
            return false;
         }

         if(!Intrinsics.areEqual(this.feedback, content.feedback)) {
            return false;
         }

         if(!Intrinsics.areEqual(this.text, content.text)) {
            return false;
         }

         if(this.isFinished != content.isFinished) {
            return false;
         }

         if(this.isHalted != content.isHalted) {
            return false;
         }
      }

      return result;
   }

   @NotNull
   public final String getRequestId() {
      return this.requestId;
   }

   @NotNull
   public final MutableState<String> getText() {
      return this.text;
   }

   public final boolean isFinished() {
      return this.isFinished;
   }

   @Override
   public int hashCode() {
      // A 31-multiplier fold over the same nine fields that equals checks, in the same order, so
      // equal objects hash alike. Because isFinished and isHalted are included, setFinished or
      // setHalted changes the hash of an existing instance.
      return (((((((this.requestId.hashCode() * 31 + this.requestHash.hashCode()) * 31 + this.originalRequestId.hashCode()) * 31 + this.keyword.hashCode()) * 31 + this.action.hashCode()) * 31 + this.feedback.hashCode()) * 31 + this.text.hashCode()) * 31 + Boolean.hashCode(this.isFinished)) * 31 + Boolean.hashCode(this.isHalted);
   }

   public final boolean isHalted() {
      return this.isHalted;
   }

   public final void setFinished(boolean isFinished) {
      this.isFinished = isFinished;
   }

   public final void setHalted(boolean isHalted) {
      this.isHalted = isHalted;
   }

   @Override
   @NotNull
   public String toString() {
      String requestId = this.requestId;
      String requestHash = this.requestHash;
      String originalRequestId = this.originalRequestId;
      String keyword = this.keyword;
      ContentAction action = this.action;
      MutableState feedback = this.feedback;
      MutableState text = this.text;
      boolean isFinished = this.isFinished;
      boolean isHalted = this.isHalted;
      // Produces text such as GeneratedContent(requestId=r1, requestHash=h, ..., isHalted=false),
      // with the state holders printed through their own toString.
      StringBuilder builder = new StringBuilder();
      builder.append("GeneratedContent(requestId=");
      builder.append(requestId);
      builder.append(", requestHash=");
      builder.append(requestHash);
      builder.append(", originalRequestId=");
      builder.append(originalRequestId);
      builder.append(", keyword=");
      builder.append(keyword);
      builder.append(", action=");
      builder.append(action);
      builder.append(", feedback=");
      builder.append(feedback);
      builder.append(", text=");
      builder.append(text);
      builder.append(", isFinished=");
      builder.append(isFinished);
      builder.append(", isHalted=");
      builder.append(isHalted);
      builder.append(")");
      return builder.toString();
   }

   // Substitutes default values for the arguments whose bits are set in mask.
   public GeneratedContent(String requestId, String requestHash, String originalRequestId, String keyword, ContentAction action, MutableState feedback, MutableState text, boolean isFinished, boolean isHalted, int mask, DefaultConstructorMarker marker) {
      // Bit 4 covers the third argument, originalRequestId, which defaults to an empty string. Bit
      // 32 covers the sixth, feedback, which defaults to a new state holding null under structural
      // equality. Bit 256 covers the ninth, isHalted, which defaults to false. For mask 260 (4 +
      // 256), originalRequestId becomes empty and isHalted false, and every other argument passes
      // through unchanged.
      this(requestId, requestHash, (mask & 4) != 0 ? "" : originalRequestId, keyword, action, (mask & 32) != 0 ? SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy()) : feedback, text, isFinished, (mask & 256) != 0 ? false : isHalted);
   }
}
