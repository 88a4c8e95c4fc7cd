/*
 * Holds one community as mapped by Gson: its private fields are filled by reflection from the JSON
 * keys named in the SerializedName annotations, and getters read them back. Every field except the
 * id is nullable, so a missing key or a JSON null just leaves that field null. equals, hashCode
 * and toString all walk the same nineteen fields in one fixed order. That order differs from the
 * declaration order but is shared by equals and hashCode, so instances that compare equal also
 * hash alike.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.elbelia.forum.model.CommunityMembershipStatus;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

/**
 * No constructor or setter is declared, so a plain new Community() has every field null, including
 * communityId despite its NotNull mark. Values otherwise arrive only through reflective
 * deserialisation.
 */
public final class Community {
   /**
    * Boolean wrappers hold three states: true, false, or null when the key is missing or the JSON
    * value is null. The is-getters return the wrapper unchanged.
    */
   @SerializedName("allow_chat")
   @Nullable
   private Boolean allowChat;
   @SerializedName("allow_chat_notification")
   @Nullable
   private Boolean allowChatNotification;
   @SerializedName("allow_commerce")
   @Nullable
   private Boolean allowCommerce;
   /**
    * Nested payload that equals and hashCode compare and hash through its own equals and hashCode.
    */
   @SerializedName("channel")
   @Nullable
   private ChannelPayload channel;
   /**
    * Filled from the JSON key id and returned by getId. hashCode calls hashCode on it directly, so
    * it must be non-null before an instance is hashed or placed in a hash-based collection.
    */
   @NotNull
   @SerializedName("id")
   private String communityId;
   @SerializedName("cover")
   @Nullable
   private String cover;
   @SerializedName("default_sort")
   @Nullable
   private String defaultSort;
   @SerializedName("description")
   @Nullable
   private String description;
   /**
    * icon and thumbnail share the CensorableImageResponse type, and both are compared by value
    * through areEqual.
    */
   @SerializedName("icon")
   @Nullable
   private CensorableImageResponse icon;
   /**
    * equals compares this field with != instead of areEqual, so two communities match only when
    * they reference the same status object; hashCode still uses its hashCode.
    */
   @SerializedName("membership_status")
   @Nullable
   private CommunityMembershipStatus membershipStatus;
   @SerializedName("meta")
   @Nullable
   private CommunityMeta meta;
   /**
    * Lists compare element by element, in order, through List.equals, so a null list and an empty
    * list are not equal.
    */
   @SerializedName("moderators")
   @Nullable
   private List<UserResponse> moderators;
   @SerializedName("name")
   @Nullable
   private String name;
   /**
    * Like membershipStatus, equals compares this field by reference.
    */
   @SerializedName("official_status")
   @Nullable
   private OfficialStatus officialStatus;
   /**
    * The boxed Integer is compared through areEqual, hence by value: two separately boxed 500s are
    * equal.
    */
   @SerializedName("order")
   @Nullable
   private Integer order;
   @SerializedName("owners")
   @Nullable
   private List<UserResponse> owners;
   /**
    * Nullable count; null and 0 are different values for both equals and hashCode, since null
    * hashes to 0 but compares unequal to 0.
    */
   @SerializedName("pending_users")
   @Nullable
   private Integer pendingUsers;
   @SerializedName("thumbnail")
   @Nullable
   private CensorableImageResponse thumbnail;
   /**
    * Compared by reference in equals, the same way as membershipStatus and officialStatus.
    */
   @SerializedName("type")
   @Nullable
   private CommunityType type;

   @Nullable
   public final ChannelPayload getChannel() {
      return this.channel;
   }

   @Nullable
   public final String getCover() {
      return this.cover;
   }

   @Nullable
   public final String getDefaultSort() {
      return this.defaultSort;
   }

   @Nullable
   public final String getDescription() {
      return this.description;
   }

   @Nullable
   public final CensorableImageResponse getIcon() {
      return this.icon;
   }

   /**
    * Returns true at once for the same reference and false for anything that is not a Community.
    * It then checks the fields in the order hashCode folds them and returns false at the first
    * difference; areEqual counts two nulls as equal.
    */
   @Override
   public boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Community)) {
         return false;
      } else {
         Community community = (Community)other;
         if (!Intrinsics.areEqual(this.communityId, community.communityId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.channel, community.channel)) {
            return false;
         } else if (!Intrinsics.areEqual(this.allowCommerce, community.allowCommerce)) {
            return false;
         } else if (!Intrinsics.areEqual(this.name, community.name)) {
            return false;
         } else if (!Intrinsics.areEqual(this.icon, community.icon)) {
            return false;
         } else if (!Intrinsics.areEqual(this.description, community.description)) {
            return false;
         } else if (this.membershipStatus != community.membershipStatus) {
            return false;
         } else if (!Intrinsics.areEqual(this.meta, community.meta)) {
            return false;
         } else if (this.type != community.type) {
            return false;
         } else if (this.officialStatus != community.officialStatus) {
            return false;
         } else if (!Intrinsics.areEqual(this.order, community.order)) {
            return false;
         } else if (!Intrinsics.areEqual(this.thumbnail, community.thumbnail)) {
            return false;
         } else if (!Intrinsics.areEqual(this.defaultSort, community.defaultSort)) {
            return false;
         } else if (!Intrinsics.areEqual(this.allowChat, community.allowChat)) {
            return false;
         } else if (!Intrinsics.areEqual(this.allowChatNotification, community.allowChatNotification)) {
            return false;
         } else if (!Intrinsics.areEqual(this.owners, community.owners)) {
            return false;
         } else if (!Intrinsics.areEqual(this.moderators, community.moderators)) {
            return false;
         } else if (!Intrinsics.areEqual(this.pendingUsers, community.pendingUsers)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.cover, community.cover);
         }
      }
   }

   /**
    * Exposes communityId under the name id, matching its JSON key.
    */
   @NotNull
   public final String getId() {
      return this.communityId;
   }

   @Nullable
   public final CommunityMembershipStatus getMembershipStatus() {
      return this.membershipStatus;
   }

   @Nullable
   public final CommunityMeta getMeta() {
      return this.meta;
   }

   /**
    * Standard fold with multiplier 31 over all nineteen fields, where a null field contributes 0.
    * communityId ends up weighted by 31 to the 18th power and cover by 1, and int overflow wraps
    * silently. If every nullable field is null, the result is communityId.hashCode() times 31^18.
    */
   @Override
   public int hashCode() {
      int result = this.communityId.hashCode();
      Object field = this.channel;
      int nullHash = 0;
      int fieldHash;
      if (field == null) {
         fieldHash = 0;
      } else {
         fieldHash = field.hashCode();
      }

      // Adds channel and applies the next multiplier in one step, so each later step only adds a
      // field hash and multiplies by 31.
      result = (result * 31 + fieldHash) * 31;
      field = this.allowCommerce;
      if (field == null) {
         fieldHash = 0;
      } else {
         fieldHash = field.hashCode();
      }

      result = (result + fieldHash) * 31;
      String text = this.name;
      if (text == null) {
         fieldHash = 0;
      } else {
         fieldHash = text.hashCode();
      }

      result = (result + fieldHash) * 31;
      field = this.icon;
      if (field == null) {
         fieldHash = 0;
      } else {
         fieldHash = field.hashCode();
      }

      result = (result + fieldHash) * 31;
      text = this.description;
      if (text == null) {
         fieldHash = 0;
      } else {
         fieldHash = text.hashCode();
      }

      result = (result + fieldHash) * 31;
      field = this.membershipStatus;
      if (field == null) {
         fieldHash = 0;
      } else {
         fieldHash = field.hashCode();
      }

      result = (result + fieldHash) * 31;
      field = this.meta;
      if (field == null) {
         fieldHash = 0;
      } else {
         fieldHash = field.hashCode();
      }

      result = (result + fieldHash) * 31;
      field = this.type;
      if (field == null) {
         fieldHash = 0;
      } else {
         fieldHash = field.hashCode();
      }

      result = (result + fieldHash) * 31;
      field = this.officialStatus;
      if (field == null) {
         fieldHash = 0;
      } else {
         fieldHash = field.hashCode();
      }

      result = (result + fieldHash) * 31;
      field = this.order;
      if (field == null) {
         fieldHash = 0;
      } else {
         fieldHash = field.hashCode();
      }

      result = (result + fieldHash) * 31;
      field = this.thumbnail;
      if (field == null) {
         fieldHash = 0;
      } else {
         fieldHash = field.hashCode();
      }

      result = (result + fieldHash) * 31;
      field = this.defaultSort;
      if (field == null) {
         fieldHash = 0;
      } else {
         fieldHash = field.hashCode();
      }

      result = (result + fieldHash) * 31;
      field = this.allowChat;
      if (field == null) {
         fieldHash = 0;
      } else {
         fieldHash = field.hashCode();
      }

      result = (result + fieldHash) * 31;
      field = this.allowChatNotification;
      if (field == null) {
         fieldHash = 0;
      } else {
         fieldHash = field.hashCode();
      }

      result = (result + fieldHash) * 31;
      field = this.owners;
      if (field == null) {
         fieldHash = 0;
      } else {
         fieldHash = field.hashCode();
      }

      result = (result + fieldHash) * 31;
      field = this.moderators;
      if (field == null) {
         fieldHash = 0;
      } else {
         fieldHash = field.hashCode();
      }

      result = (result + fieldHash) * 31;
      field = this.pendingUsers;
      if (field == null) {
         fieldHash = 0;
      } else {
         fieldHash = field.hashCode();
      }

      result = (result + fieldHash) * 31;
      // cover is the last field and is added after the final multiply, so its hash enters with
      // weight 1; nullHash supplies 0 when cover is null.
      String coverValue = this.cover;
      fieldHash = nullHash;
      if (coverValue != null) {
         fieldHash = coverValue.hashCode();
      }

      return result + fieldHash;
   }

   @Nullable
   public final List<UserResponse> getModerators() {
      return this.moderators;
   }

   @Nullable
   public final String getName() {
      return this.name;
   }

   @Nullable
   public final OfficialStatus getOfficialStatus() {
      return this.officialStatus;
   }

   @Nullable
   public final Integer getOrder() {
      return this.order;
   }

   @Nullable
   public final List<UserResponse> getOwners() {
      return this.owners;
   }

   @Nullable
   public final Integer getPendingUsers() {
      return this.pendingUsers;
   }

   @Nullable
   public final CensorableImageResponse getThumbnail() {
      return this.thumbnail;
   }

   @Nullable
   public final CommunityType getType() {
      return this.type;
   }

   /**
    * Unboxing this result without a null check throws NullPointerException when the key was absent
    * from the JSON.
    */
   @Nullable
   public final Boolean isAllowChat() {
      return this.allowChat;
   }

   @Nullable
   public final Boolean isAllowChatNotification() {
      return this.allowChatNotification;
   }

   @Nullable
   public final Boolean isAllowCommerce() {
      return this.allowCommerce;
   }

   /**
    * The output is labelled CommunityResponse and shows channel as channelResponse. The three
    * Boolean flags appear as isAllowCommerce, isAllowChat and isAllowChatNotification, and null
    * fields print as null.
    */
   @NotNull
   @Override
   public String toString() {
      String id = this.communityId;
      ChannelPayload channel = this.channel;
      Boolean allowCommerce = this.allowCommerce;
      String name = this.name;
      CensorableImageResponse icon = this.icon;
      String description = this.description;
      CommunityMembershipStatus membershipStatus = this.membershipStatus;
      CommunityMeta meta = this.meta;
      CommunityType type = this.type;
      OfficialStatus officialStatus = this.officialStatus;
      Integer order = this.order;
      CensorableImageResponse thumbnail = this.thumbnail;
      String defaultSort = this.defaultSort;
      Boolean allowChat = this.allowChat;
      Boolean allowChatNotification = this.allowChatNotification;
      List owners = this.owners;
      List moderators = this.moderators;
      Integer pendingUsers = this.pendingUsers;
      String cover = this.cover;
      StringBuilder builder = new StringBuilder();
      builder.append("CommunityResponse(id=");
      builder.append(id);
      builder.append(", channelResponse=");
      builder.append(channel);
      builder.append(", isAllowCommerce=");
      builder.append(allowCommerce);
      builder.append(", name=");
      builder.append(name);
      builder.append(", icon=");
      builder.append(icon);
      builder.append(", description=");
      builder.append(description);
      builder.append(", membershipStatus=");
      builder.append(membershipStatus);
      builder.append(", meta=");
      builder.append(meta);
      builder.append(", type=");
      builder.append(type);
      builder.append(", officialStatus=");
      builder.append(officialStatus);
      builder.append(", order=");
      builder.append(order);
      builder.append(", thumbnail=");
      builder.append(thumbnail);
      builder.append(", defaultSort=");
      builder.append(defaultSort);
      builder.append(", isAllowChat=");
      builder.append(allowChat);
      builder.append(", isAllowChatNotification=");
      builder.append(allowChatNotification);
      builder.append(", owners=");
      builder.append(owners);
      builder.append(", moderators=");
      builder.append(moderators);
      builder.append(", pendingUsers=");
      builder.append(pendingUsers);
      builder.append(", cover=");
      builder.append(cover);
      builder.append(")");
      return builder.toString();
   }
}
