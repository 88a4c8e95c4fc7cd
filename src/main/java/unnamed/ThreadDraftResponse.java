/*
 * Models a thread draft as Gson reads it from JSON: each field is bound by its @SerializedName key
 * and is exposed only through a getter. equals, hashCode and toString all walk the same fields in
 * the same declaration order, so two drafts are equal only when every field matches. Any field
 * added later must go into all three so that equal objects keep hashing alike. Lists, boxed
 * numbers and most strings may be null, while id and threadType are marked non-null and are
 * dereferenced without checks in hashCode.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.elbelia.forum.model.enums.ForumThreadType;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class ThreadDraftResponse {

   @SerializedName("id")
   @NotNull
   private String id;
   /**
    * Compared by reference in equals and hashed without a null guard, so like id it must be set
    * before the object is hashed.
    */
   @SerializedName("thread_type")
   @NotNull
   private ForumThreadType threadType;
   @SerializedName("title")
   @Nullable
   private String title;
   /**
    * Gson fills this field from either the description key or the alternate pagetext key, and
    * serialization always writes it under description.
    */
   @SerializedName(alternate = {"pagetext"},
      value = "description")
   @Nullable
   private String description;
   @SerializedName("community_id")
   @Nullable
   private String communityId;
   @SerializedName("thread_tags")
   @Nullable
   private List<String> tags;
   @SerializedName("topics")
   @Nullable
   private List<String> topics;
   @SerializedName("title_rid")
   @Nullable
   private String titleRequestId;
   @SerializedName("title_hash")
   @Nullable
   private String titleHash;
   @SerializedName("content_rid")
   @Nullable
   private String contentRequestId;
   @SerializedName("content_hash")
   @Nullable
   private String contentHash;
   /**
    * A boxed Long, so an absent or null last_updated key stays null instead of becoming 0. equals
    * compares it with areEqual, and hashCode maps null to 0.
    */
   @SerializedName("last_updated")
   @Nullable
   private Long lastUpdated;
   @SerializedName("video_url")
   @Nullable
   private String videoUrl;
   @SerializedName("images")
   @Nullable
   private List<String> images;
   /**
    * Compared with != in equals, that is by reference, unlike the string and list fields, which
    * use value equality. Two drafts match here only when they hold the same instance or both hold
    * null.
    */
   @SerializedName("aspect_ratio")
   @Nullable
   private AspectRatio aspectRatio;
   /**
    * Also compared by reference in equals, like threadType and aspectRatio.
    */
   @SerializedName("jb_type")
   @Nullable
   private CommerceStatus jbType;
   /**
    * A boxed Long, so null keeps an absent price apart from a price of zero.
    */
   @SerializedName("item_price")
   @Nullable
   private Long itemPrice;
   /**
    * Unlike the string lists, its elements are ThreadImage objects, so equality of this field
    * depends on how ThreadImage implements equals and hashCode.
    */
   @SerializedName("item_condition")
   @Nullable
   private List<ThreadImage> itemCondition;
   @SerializedName("cod_description")
   @Nullable
   private String codDescription;
   @SerializedName("marketplace_links")
   @Nullable
   private List<String> marketplaceLinks;
   /**
    * This value and highPriceRange are separate nullable Longs. The code keeps no ordering between
    * them, so low may exceed high, or either may be null on its own.
    */
   @SerializedName("low_price_range")
   @Nullable
   private Long lowPriceRange;
   @SerializedName("high_price_range")
   @Nullable
   private Long highPriceRange;

   @Nullable
   public final String getCodDescription() {
      return this.codDescription;
   }

   @Nullable
   public final String getCommunityId() {
      return this.communityId;
   }

   @Nullable
   public final String getContentHash() {
      return this.contentHash;
   }

   @Nullable
   public final String getContentRequestId() {
      return this.contentRequestId;
   }

   @Nullable
   public final String getDescription() {
      return this.description;
   }

   /**
    * Checks identity first, then type, then compares fields in declaration order and returns false
    * at the first mismatch. Intrinsics.areEqual is null-safe, so two nulls count as equal while
    * null against a value does not. The list fields use List.equals, which needs the same elements
    * in the same order, so tags [a, b] and [b, a] differ.
    */
   public boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ThreadDraftResponse)) {
         return false;
      } else {
         ThreadDraftResponse that = (ThreadDraftResponse)other;
         if (!Intrinsics.areEqual(this.id, that.id)) {
            return false;
         } else if (this.threadType != that.threadType) {
            return false;
         } else if (!Intrinsics.areEqual(this.title, that.title)) {
            return false;
         } else if (!Intrinsics.areEqual(this.description, that.description)) {
            return false;
         } else if (!Intrinsics.areEqual(this.communityId, that.communityId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.tags, that.tags)) {
            return false;
         } else if (!Intrinsics.areEqual(this.topics, that.topics)) {
            return false;
         } else if (!Intrinsics.areEqual(this.titleRequestId, that.titleRequestId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.titleHash, that.titleHash)) {
            return false;
         } else if (!Intrinsics.areEqual(this.contentRequestId, that.contentRequestId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.contentHash, that.contentHash)) {
            return false;
         } else if (!Intrinsics.areEqual(this.lastUpdated, that.lastUpdated)) {
            return false;
         } else if (!Intrinsics.areEqual(this.videoUrl, that.videoUrl)) {
            return false;
         } else if (!Intrinsics.areEqual(this.images, that.images)) {
            return false;
         } else if (this.aspectRatio != that.aspectRatio) {
            return false;
         } else if (this.jbType != that.jbType) {
            return false;
         } else if (!Intrinsics.areEqual(this.itemPrice, that.itemPrice)) {
            return false;
         } else if (!Intrinsics.areEqual(this.itemCondition, that.itemCondition)) {
            return false;
         } else if (!Intrinsics.areEqual(this.codDescription, that.codDescription)) {
            return false;
         } else if (!Intrinsics.areEqual(this.marketplaceLinks, that.marketplaceLinks)) {
            return false;
         } else if (!Intrinsics.areEqual(this.lowPriceRange, that.lowPriceRange)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.highPriceRange, that.highPriceRange);
         }
      }
   }

   @Nullable
   public final Long getHighPriceRange() {
      return this.highPriceRange;
   }

   @NotNull
   public final String getId() {
      return this.id;
   }

   @Nullable
   public final AspectRatio getAspectRatio() {
      return this.aspectRatio;
   }

   /**
    * Builds the usual 31-based polynomial over the fields equals compares, in the same order, so
    * equal drafts hash alike as long as the field types keep equals and hashCode consistent. Each
    * nullable field adds 0 when null, and int overflow wraps. If every field after threadType is
    * null, the result is (id.hashCode() * 31 + threadType.hashCode()) times 31 to the 20th power:
    * one factor comes from the first line and nineteen from the steps for title through
    * lowPriceRange.
    */
   public int hashCode() {
      // Starts from id and threadType without null checks. The trailing * 31 shifts the sum to
      // make room for the next field's hash.
      int result = (this.id.hashCode() * 31 + this.threadType.hashCode()) * 31;
      String text = this.title;
      // nullHash is used only for the last field, highPriceRange, where it supplies the same 0
      // that the earlier null branches assign directly.
      int nullHash = 0;
      int fieldHash;
      if (text == null) {
         fieldHash = 0;
      } else {
         fieldHash = text.hashCode();
      }

      result = (result + fieldHash) * 31;
      text = this.description;
      if (text == null) {
         fieldHash = 0;
      } else {
         fieldHash = text.hashCode();
      }

      result = (result + fieldHash) * 31;
      text = this.communityId;
      if (text == null) {
         fieldHash = 0;
      } else {
         fieldHash = text.hashCode();
      }

      result = (result + fieldHash) * 31;
      List list = this.tags;
      if (list == null) {
         fieldHash = 0;
      } else {
         fieldHash = list.hashCode();
      }

      result = (result + fieldHash) * 31;
      list = this.topics;
      if (list == null) {
         fieldHash = 0;
      } else {
         fieldHash = list.hashCode();
      }

      result = (result + fieldHash) * 31;
      text = this.titleRequestId;
      if (text == null) {
         fieldHash = 0;
      } else {
         fieldHash = text.hashCode();
      }

      result = (result + fieldHash) * 31;
      text = this.titleHash;
      if (text == null) {
         fieldHash = 0;
      } else {
         fieldHash = text.hashCode();
      }

      result = (result + fieldHash) * 31;
      text = this.contentRequestId;
      if (text == null) {
         fieldHash = 0;
      } else {
         fieldHash = text.hashCode();
      }

      result = (result + fieldHash) * 31;
      text = this.contentHash;
      if (text == null) {
         fieldHash = 0;
      } else {
         fieldHash = text.hashCode();
      }

      result = (result + fieldHash) * 31;
      // Long.hashCode folds the upper and lower 32 bits together with XOR, so a lastUpdated of 5
      // adds 5, while 2^32 adds 1.
      Long number = this.lastUpdated;
      if (number == null) {
         fieldHash = 0;
      } else {
         fieldHash = number.hashCode();
      }

      result = (result + fieldHash) * 31;
      text = this.videoUrl;
      if (text == null) {
         fieldHash = 0;
      } else {
         fieldHash = text.hashCode();
      }

      result = (result + fieldHash) * 31;
      list = this.images;
      if (list == null) {
         fieldHash = 0;
      } else {
         fieldHash = list.hashCode();
      }

      result = (result + fieldHash) * 31;
      AspectRatio ratio = this.aspectRatio;
      if (ratio == null) {
         fieldHash = 0;
      } else {
         fieldHash = ratio.hashCode();
      }

      result = (result + fieldHash) * 31;
      CommerceStatus type = this.jbType;
      if (type == null) {
         fieldHash = 0;
      } else {
         fieldHash = type.hashCode();
      }

      result = (result + fieldHash) * 31;
      number = this.itemPrice;
      if (number == null) {
         fieldHash = 0;
      } else {
         fieldHash = number.hashCode();
      }

      result = (result + fieldHash) * 31;
      List conditions = this.itemCondition;
      if (conditions == null) {
         fieldHash = 0;
      } else {
         fieldHash = conditions.hashCode();
      }

      result = (result + fieldHash) * 31;
      text = this.codDescription;
      if (text == null) {
         fieldHash = 0;
      } else {
         fieldHash = text.hashCode();
      }

      result = (result + fieldHash) * 31;
      List links = this.marketplaceLinks;
      if (links == null) {
         fieldHash = 0;
      } else {
         fieldHash = links.hashCode();
      }

      result = (result + fieldHash) * 31;
      number = this.lowPriceRange;
      if (number == null) {
         fieldHash = 0;
      } else {
         fieldHash = number.hashCode();
      }

      result = (result + fieldHash) * 31;
      number = this.highPriceRange;
      fieldHash = nullHash;
      if (number != null) {
         fieldHash = number.hashCode();
      }

      // The last field is added without a further * 31, which ends the polynomial.
      return result + fieldHash;
   }

   /**
    * Returns the stored list reference rather than a copy, so a caller that mutates it changes
    * this draft's equals and hashCode results.
    */
   @Nullable
   public final List<String> getImages() {
      return this.images;
   }

   @Nullable
   public final List<ThreadImage> getItemCondition() {
      return this.itemCondition;
   }

   @Nullable
   public final Long getItemPrice() {
      return this.itemPrice;
   }

   @Nullable
   public final CommerceStatus getJbType() {
      return this.jbType;
   }

   @Nullable
   public final Long getLastUpdated() {
      return this.lastUpdated;
   }

   @Nullable
   public final Long getLowPriceRange() {
      return this.lowPriceRange;
   }

   @Nullable
   public final List<String> getMarketplaceLinks() {
      return this.marketplaceLinks;
   }

   @Nullable
   public final List<String> getTags() {
      return this.tags;
   }

   @NotNull
   public final ForumThreadType getThreadType() {
      return this.threadType;
   }

   @Nullable
   public final String getTitle() {
      return this.title;
   }

   @Nullable
   public final String getTitleHash() {
      return this.titleHash;
   }

   @Nullable
   public final String getTitleRequestId() {
      return this.titleRequestId;
   }

   /**
    * Copies every field into a local and appends them as name=value pairs in declaration order.
    * Null fields print as the word null, and lists print through their own toString, e.g. tags=[a,
    * b].
    */
   @NotNull
   public String toString() {
      String id = this.id;
      ForumThreadType threadType = this.threadType;
      String title = this.title;
      String description = this.description;
      String communityId = this.communityId;
      List tags = this.tags;
      List topics = this.topics;
      String titleRequestId = this.titleRequestId;
      String titleHash = this.titleHash;
      String contentRequestId = this.contentRequestId;
      String contentHash = this.contentHash;
      Long lastUpdated = this.lastUpdated;
      String videoUrl = this.videoUrl;
      List images = this.images;
      AspectRatio aspectRatio = this.aspectRatio;
      CommerceStatus jbType = this.jbType;
      Long itemPrice = this.itemPrice;
      List itemCondition = this.itemCondition;
      String codDescription = this.codDescription;
      List marketplaceLinks = this.marketplaceLinks;
      Long lowPriceRange = this.lowPriceRange;
      Long highPriceRange = this.highPriceRange;
      StringBuilder builder = new StringBuilder("ThreadDraftResponse(id=");
      builder.append(id);
      builder.append(", threadType=");
      builder.append(threadType);
      builder.append(", title=");
      builder.append(title);
      builder.append(", description=");
      builder.append(description);
      builder.append(", communityId=");
      builder.append(communityId);
      builder.append(", tags=");
      builder.append(tags);
      builder.append(", topics=");
      builder.append(topics);
      builder.append(", titleRequestId=");
      builder.append(titleRequestId);
      builder.append(", titleHash=");
      builder.append(titleHash);
      builder.append(", contentRequestId=");
      builder.append(contentRequestId);
      builder.append(", contentHash=");
      builder.append(contentHash);
      builder.append(", lastUpdated=");
      builder.append(lastUpdated);
      builder.append(", videoUrl=");
      builder.append(videoUrl);
      builder.append(", images=");
      builder.append(images);
      // The aspectRatio field is printed under the label imageRatio, so searches in logs must use
      // that label.
      builder.append(", imageRatio=");
      builder.append(aspectRatio);
      builder.append(", jbType=");
      builder.append(jbType);
      builder.append(", itemPrice=");
      builder.append(itemPrice);
      builder.append(", itemCondition=");
      builder.append(itemCondition);
      builder.append(", codDescription=");
      builder.append(codDescription);
      builder.append(", marketplaceLinks=");
      builder.append(marketplaceLinks);
      builder.append(", lowPriceRange=");
      builder.append(lowPriceRange);
      builder.append(", highPriceRange=");
      builder.append(highPriceRange);
      builder.append(")");
      return builder.toString();
   }

   @Nullable
   public final List<String> getTopics() {
      return this.topics;
   }

   @Nullable
   public final String getVideoUrl() {
      return this.videoUrl;
   }
}
