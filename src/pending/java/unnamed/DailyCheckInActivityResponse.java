/*
 * Gson model for one daily check-in activity, carrying its name, type, point details, activity
 * code, status, optional URL path and optional community, with value equality and a readable
 * toString over all seven fields.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class DailyCheckInActivityResponse {
   /**
    * Each field is filled from the JSON key named in its SerializedName annotation.
    */
   @SerializedName("name")
   @NotNull
   private String name;
   @SerializedName("type")
   @NotNull
   private DailyCheckInType type;
   @SerializedName("point_details")
   @NotNull
   private PointDetails pointDetails;
   @SerializedName("activity_code")
   @NotNull
   private ActivityType activityCode;
   @SerializedName("status")
   @NotNull
   private DailyCheckInStatus status;
   @SerializedName("url_path")
   @Nullable
   private String urlPath;
   @SerializedName("community")
   @Nullable
   private Community community;

   @Override
   public boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof DailyCheckInActivityResponse)) {
         return false;
      } else {
         DailyCheckInActivityResponse response = (DailyCheckInActivityResponse) other;
         if (!Intrinsics.areEqual(this.name, response.name)) {
            return false;
         } else if (this.type != response.type) {
            return false;
         } else if (!Intrinsics.areEqual(this.pointDetails, response.pointDetails)) {
            return false;
         } else if (this.activityCode != response.activityCode) {
            return false;
         } else if (this.status != response.status) {
            return false;
         } else if (!Intrinsics.areEqual(this.urlPath, response.urlPath)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.community, response.community);
         }
      }
   }

   @Override
   public int hashCode() {
      // Each step multiplies the running total by 31 before adding the next field's hash, folding
      // in the five required fields first; these must be non-null or hashCode throws.
      int result = ((((this.name.hashCode() * 31 + this.type.hashCode()) * 31 + this.pointDetails.hashCode()) * 31
                     + this.activityCode.hashCode()) * 31 + this.status.hashCode()) * 31;
      // The two nullable fields contribute 0 when null, so a response without urlPath or community
      // still hashes.
      result = (result + (this.urlPath == null ? 0 : this.urlPath.hashCode())) * 31;
      Community community = this.community;
      int communityHash;
      if (community == null) {
         communityHash = 0;
      } else {
         communityHash = community.hashCode();
      }

      return result + communityHash;
   }

   @Override
   @NotNull
   public String toString() {
      // Unlike the hash, string concatenation prints null fields as null rather than failing.
      return "DailyCheckInActivityResponse(name=" + this.name + ", type=" + this.type + ", pointDetails=" + this.pointDetails + ", activityCode=" + this.activityCode + ", status=" + this.status + ", urlPath="
         + this.urlPath
         + ", community="
         + this.community
         + ")";
   }
}
