/*
 * Immutable request value for saving a video thread draft. Title and videoId are required, and the
 * other five fields may be null when not supplied. equals compares all seven fields in declaration
 * order. hashCode folds the same fields with multiplier 31, with null optional fields counting as
 * 0, so equal forms always hash alike. toString prints every field, including nulls.
 */
package unnamed;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class SaveVideoThreadDraftForm {
   @NotNull
   private final String title;
   @NotNull
   private final String videoId;
   @Nullable
   private final String description;
   @Nullable
   private final String communityId;
   @Nullable
   private final String draftId;
   @Nullable
   private final List<String> threadTags;
   @Nullable
   private final List<String> topics;

   /**
    * Only title and videoId are null-checked. The lists are stored by reference as passed, so
    * changes to a caller's list show through the getters and change equals and hashCode.
    */
   public SaveVideoThreadDraftForm(@NotNull String title, @NotNull String videoId, @Nullable String description, @Nullable String communityId, @Nullable String draftId, @Nullable List<String> threadTags, @Nullable List<String> topics) {
      Intrinsics.checkNotNullParameter(title, "title");
      Intrinsics.checkNotNullParameter(videoId, "videoId");
      this.title = title;
      this.videoId = videoId;
      this.description = description;
      this.communityId = communityId;
      this.draftId = draftId;
      this.threadTags = threadTags;
      this.topics = topics;
   }

   @Nullable
   public final String getCommunityId() {
      return this.communityId;
   }

   @Nullable
   public final String getDescription() {
      return this.description;
   }

   @Nullable
   public final String getDraftId() {
      return this.draftId;
   }

   @Nullable
   public final List<String> getThreadTags() {
      return this.threadTags;
   }

   @NotNull
   public final String getTitle() {
      return this.title;
   }

   @Nullable
   public final List<String> getTopics() {
      return this.topics;
   }

   @NotNull
   public final String getVideoId() {
      return this.videoId;
   }

   @Override
   public boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SaveVideoThreadDraftForm)) {
         return false;
      } else {
         SaveVideoThreadDraftForm form = (SaveVideoThreadDraftForm)other;
         if (!Intrinsics.areEqual(this.title, form.title)) {
            return false;
         } else if (!Intrinsics.areEqual(this.videoId, form.videoId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.description, form.description)) {
            return false;
         } else if (!Intrinsics.areEqual(this.communityId, form.communityId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.draftId, form.draftId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.threadTags, form.threadTags)) {
            return false;
         } else {
            // List equality is element by element in order, so the same tags or topics in a
            // different order make two forms unequal.
            return Intrinsics.areEqual(this.topics, form.topics);
         }
      }
   }

   @Override
   public int hashCode() {
      // Title and videoId are non-null by construction, so they are hashed directly. Example:
      // title "a" (97) and videoId "b" (98) give (97*31+98)*31 = 96255 before any optional field
      // is added.
      int result = (this.title.hashCode() * 31 + this.videoId.hashCode()) * 31;
      String text = this.description;
      int nullHash = 0;
      int descriptionHash;
      if (text == null) {
         descriptionHash = 0;
      } else {
         descriptionHash = text.hashCode();
      }

      text = this.communityId;
      int communityIdHash;
      if (text == null) {
         communityIdHash = 0;
      } else {
         communityIdHash = text.hashCode();
      }

      text = this.draftId;
      int draftIdHash;
      if (text == null) {
         draftIdHash = 0;
      } else {
         draftIdHash = text.hashCode();
      }

      List list = this.threadTags;
      int threadTagsHash;
      if (list == null) {
         threadTagsHash = 0;
      } else {
         threadTagsHash = list.hashCode();
      }

      list = this.topics;
      int topicsHash = nullHash;
      if (list != null) {
         topicsHash = list.hashCode();
      }

      // Each optional hash is added and then the total is multiplied by 31 again, ending with
      // topics added unmultiplied. Int overflow wraps silently, which is harmless for hashing.
      return (((((result + descriptionHash) * 31 + communityIdHash) * 31 + draftIdHash) * 31 + threadTagsHash) * 31) + topicsHash;
   }

   @NotNull
   @Override
   public String toString() {
      return "SaveVideoThreadDraftForm(title=" + this.title + ", videoId=" + this.videoId + ", description=" + this.description + ", communityId=" + this.communityId + ", draftId=" + this.draftId + ", threadTags=" + this.threadTags + ", topics=" + this.topics + ')';
   }
}
