/*
 * Gson model for ten notification counters, each read from and written to the snake_case JSON key
 * named in its SerializedName annotation. Every field carries Expose, so a Gson built with
 * excludeFieldsWithoutExposeAnnotation still includes all of them. A key missing from the JSON
 * leaves its int at 0.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NotificationCounts {

    @Expose
    @SerializedName("buynow_approved_notification_count")
    private int buynowApprovedNotificationCount;

    @Expose
    @SerializedName("buynow_hercules_confirmation_notification_count")
    private int buynowHerculesConfirmationNotificationCount;

    @Expose
    @SerializedName("buynow_rejected_notification_count")
    private int buynowRejectedNotificationCount;

    @Expose
    @SerializedName("hercules_confirmation_notification_count")
    private int herculesConfirmationNotificationCount;

    @Expose
    @SerializedName("offer_approve_notification_count")
    private int offerApproveNotificationCount;

    @Expose
    @SerializedName("offer_notification_count")
    private int offerNotificationCount;

    @Expose
    @SerializedName("offer_reject_notification_count")
    private int offerRejectNotificationCount;

    @Expose
    @SerializedName("payment_reminder_notification_count")
    private int paymentReminderNotificationCount;

    @Expose
    @SerializedName("released_notification_count")
    private int releasedNotificationCount;

    @Expose
    @SerializedName("shipping_notification_count")
    private int shippingNotificationCount;

}
