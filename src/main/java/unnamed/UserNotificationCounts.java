/*
 * Gson model of a user's notification counters. Each field is filled from the JSON key in its
 * SerializedName. Every field is marked Expose, so they still count when Gson is set to honour
 * only exposed fields. A key missing from the JSON leaves its field at zero.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserNotificationCounts {
  @Expose
  @SerializedName("vmunreadcount")
  private int vmUnreadCount;

  @Expose
  @SerializedName("pmunread")
  private int pmUnreadCount;

  @Expose
  @SerializedName("socgroupreqcount")
  private int socGroupRequestCount;

  @Expose
  @SerializedName("socgroupinvitecount")
  private int socGroupInviteCount;

  @Expose
  @SerializedName("gmmoderatedcount")
  private int gmModeratedCount;

  @Expose
  @SerializedName("notification_total")
  private int notificationTotal;

  @Expose
  @SerializedName("invitationcount")
  private int invitationCount;

  @Expose
  @SerializedName("feedbackcount")
  private int feedbackCount;

  @Expose
  @SerializedName("followercount")
  private int followerCount;

  @Expose
  @SerializedName("quoteunreadcount")
  private int quoteUnreadCount;

  @Expose
  @SerializedName("quotedpostunread")
  private int quotedPostUnreadCount;

  /**
   * Read as a long, unlike the int counters above.
   */
  @Expose
  @SerializedName("user_id")
  private long userId;
}
