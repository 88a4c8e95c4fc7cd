/*
 * Gson model of one hot topic's info: its id, slug, name and thumbnail, plus a nullable status,
 * link, description and contributor list. The slug and name fields also take older key names, so
 * one class reads both JSON shapes. Equality and hashing are by value over all eight fields, so
 * two parsed copies of the same topic are equal and hash alike. Nothing sets the fields but Gson,
 * and the getters only read them.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class HotTopicInfoResponse {
   @Expose
   @SerializedName("id")
   @NotNull
   private String id;
   /**
    * Reads "topic_name_slug" and also accepts "name_slug".
    */
   @Expose
   @SerializedName(
      alternate = {"name_slug"},
      value = "topic_name_slug"
   )
   @NotNull
   private String topicNameSlug;
   /**
    * Reads "topic_name" and also accepts "name".
    */
   @Expose
   @SerializedName(
      alternate = {"name"},
      value = "topic_name"
   )
   @NotNull
   private String topicName;
   @Expose
   @SerializedName("thumbnail")
   @NotNull
   private String thumbnail;
   /**
    * Kept as a nullable Integer, so an absent status stays null rather than becoming 0.
    */
   @Expose
   @SerializedName("status")
   @Nullable
   private Integer status;
   @Expose
   @SerializedName("url")
   @Nullable
   private String url;
   @SerializedName("description")
   @Nullable
   private String description;
   @SerializedName("contributors")
   @Nullable
   private ContributorList contributors;

   @Nullable
   public final ContributorList getContributors() {
      return this.contributors;
   }

   @Nullable
   public final String getDescription() {
      return this.description;
   }

   @NotNull
   public final String getId() {
      return this.id;
   }

   @Nullable
   public final Integer getStatus() {
      return this.status;
   }

   @NotNull
   public final String getThumbnail() {
      return this.thumbnail;
   }

   /**
    * Compares all eight fields in declaration order; it must stay in step with hashCode.
    */
   public boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof HotTopicInfoResponse)) {
         return false;
      } else {
         HotTopicInfoResponse otherResponse = (HotTopicInfoResponse)other;
         // Intrinsics.areEqual is a null-safe equals, so two null nullable fields count as equal.
         if (!Intrinsics.areEqual(this.id, otherResponse.id)) {
            return false;
         } else if (!Intrinsics.areEqual(this.topicNameSlug, otherResponse.topicNameSlug)) {
            return false;
         } else if (!Intrinsics.areEqual(this.topicName, otherResponse.topicName)) {
            return false;
         } else if (!Intrinsics.areEqual(this.thumbnail, otherResponse.thumbnail)) {
            return false;
         } else if (!Intrinsics.areEqual(this.status, otherResponse.status)) {
            return false;
         } else if (!Intrinsics.areEqual(this.url, otherResponse.url)) {
            return false;
         } else if (!Intrinsics.areEqual(this.description, otherResponse.description)) {
            return false;
         } else {
            // The contributor list decides last, through ContributorList's own equals.
            return Intrinsics.areEqual(this.contributors, otherResponse.contributors);
         }
      }
   }

   @NotNull
   public final String getTopicName() {
      return this.topicName;
   }

   @NotNull
   public final String getTopicNameSlug() {
      return this.topicNameSlug;
   }

   @Nullable
   public final String getUrl() {
      return this.url;
   }

   public int hashCode() {
      // Standard 31-multiplier hash over all fields in order, with null nullable fields counting
      // as 0.
      int result = this.id.hashCode();
      result = result * 31 + this.topicNameSlug.hashCode();
      result = result * 31 + this.topicName.hashCode();
      result = result * 31 + this.thumbnail.hashCode();
      // Starts at 0 and changes only when contributors is non-null, so a missing list adds nothing
      // to the hash.
      int contributorsHash = 0;
      Integer status = this.status;
      int fieldHash = status != null ? status.hashCode() : 0;
      // The extra multiply by 31 here pre-shifts for the next field; each later step adds and then
      // multiplies, keeping the usual result*31+hash shape.
      result = (result * 31 + fieldHash) * 31;
      String text = this.url;
      fieldHash = text != null ? text.hashCode() : 0;
      // Each field lands at a different power of 31, so a url and description with swapped values
      // give different hashes.
      result = (result + fieldHash) * 31;
      text = this.description;
      fieldHash = text != null ? text.hashCode() : 0;
      result = (result + fieldHash) * 31;
      ContributorList contributors = this.contributors;
      if (contributors != null) {
         contributorsHash = contributors.hashCode();
      }

      // The last field is added without a further multiply, closing the chain.
      return result + contributorsHash;
   }

   @NotNull
   public String toString() {
      // The printed name is "HotTopicResponse", not the class name.
      return "HotTopicResponse(id=" + this.id + ", topicNameSlug=" + this.topicNameSlug + ", topicName=" + this.topicName + ", thumbnail=" + this.thumbnail + ", status=" + this.status + ", url=" + this.url + ", description=" + this.description + ", contributors=" + this.contributors + ')';
   }
}
