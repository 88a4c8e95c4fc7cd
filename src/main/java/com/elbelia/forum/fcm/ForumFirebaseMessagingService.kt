/*
 * Handles incoming push messages and token refreshes, turning each non-empty data payload into
 * either a system notification or an in-app broadcast according to its "type" value. Hot-thread
 * and deeplink payloads build a stack of intents with SplashActivity on top. They wrap it in a
 * PendingIntent under a random request code and pass it to generatePushNotification, which makes
 * sure the channel exists and then posts the notification, grouped with a summary on Android N and
 * later. Check-in and remote-config payloads show nothing and are only forwarded through
 * BroadcastEventSender. The injected services are filled in onCreate, and the NotificationManager
 * is fetched on the first post and then reused.
 */
package com.elbelia.forum.fcm

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build
import com.google.firebase.messaging.RemoteMessage
import com.elbelia.android.R
import com.elbelia.android.core.analytics.ElbeliaSectionReferrer
import com.elbelia.core.service.ElbeliaFirebaseMessagingService
import com.elbelia.forum.MainActivity
import com.elbelia.forum.SplashActivity
import com.elbelia.forum.feature.thread.detail.ThreadDetailActivity
import com.elbelia.forum.feature.thread.detail.WebViewSsoActivity
import java.util.UUID
import javax.inject.Inject
import unnamed.BroadcastEventSender
import unnamed.HtmlFormatter
import unnamed.PushNotificationService
import unnamed.SessionService
import unnamed.SessionStorage
import unnamed.UriRouter
import dagger.android.AndroidInjection
import androidx.core.app.TaskStackBuilder
import androidx.core.content.ContextCompat
import androidx.core.app.NotificationCompat

class ForumFirebaseMessagingService : ElbeliaFirebaseMessagingService() {

    @Inject lateinit var sessionService: SessionService
    @Inject lateinit var sessionStorage: SessionStorage
    @Inject lateinit var pushNotificationService: PushNotificationService

    private lateinit var notificationManager: NotificationManager

    override fun onCreate() {
        // ew.a(this): an obfuscated call that no served library or file identifies
        AndroidInjection.inject(this)
        // Fields are injected just above, before the base onCreate runs, so the lateinit services
        // are set before any later callback reads them.
        super.onCreate()
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)

        // A message whose data map is empty is ignored here once the base class has seen it.
        if (remoteMessage.data.isNotEmpty()) {
            generateNotification(remoteMessage.data)
        }
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        // The returned stream is subscribed without keeping the subscription, so nothing here
        // waits for or observes its outcome.
        pushNotificationService.onNewToken(token).subscribe()
    }

    private fun generateNotification(payload: Map<String, String>?) {
        payload ?: return
        // A missing or unrecognised type matches no branch and the message is dropped silently.
        when (payload["type"]) {
            "hot_thread" -> generateHotThreadNotification(payload)
            "deeplink" -> generateDeepLinkNotification(payload)
            "check_in_event" -> generateCheckInEventStatus(payload)
            "remote_config" -> notifyRemoteConfigUpdate()
            "ads_remote_config" -> notifyAdsRemoteConfigUpdate()
            "in_app_review_remote_config" -> notifyInAppReviewConfigUpdate()
        }
    }

    private fun generateCheckInEventStatus(payload: Map<String, String>) {
        val eventSender = BroadcastEventSender(applicationContext)
        // toBoolean gives true only for "true" in any letter case; a missing key gives null, and
        // both null and false take the failure branch below.
        val succeeded = payload["scan_result"]?.toBoolean()
        if (succeeded != null && succeeded) {
            // On success, event_id, event_name and booth_name must be present or the !! throws;
            // scan_message may be absent.
            val eventId = payload["event_id"]!!
            val eventName = payload["event_name"]!!
            val boothName = payload["booth_name"]!!
            val scanMessage = payload["scan_message"]
            eventSender.sendScanStatusSucceeded(eventId, eventName, boothName, scanMessage)
        } else {
            // The failure branch requires error_code as an integer string, so a missing key or a
            // value like "abc" throws; booth_name alone falls back to an empty string.
            val errorCode = payload["error_code"]!!.toInt()
            val eventId = payload["event_id"]!!
            val eventName = payload["event_name"]!!
            val mainBooth = payload["main_booth"]!!
            val boothName =
                if (payload.containsKey("booth_name")) {
                    payload["booth_name"]!!
                } else ""
            val scanner = payload["scanner"]!!
            val errorMessage = payload["error_message"]
            eventSender.sendScanStatusFailed(
                errorCode,
                eventId,
                eventName,
                mainBooth,
                boothName,
                scanner,
                errorMessage
            )
        }
    }

    private fun generateDeepLinkNotification(payload: Map<String, String>) {
        val title = payload["title"]
        val body = payload["body"]
        val url = payload["url"]
        val notificationId = payload["notification_id"]
        val notificationType = payload["notification_type"]

        var activityParentIntent: Intent?
        val activityIntent: Intent

        // There are three cases: a blank URL opens only the main screen, a URL with notification
        // id and type is handed to MainActivity, and any other URL is routed to its own screen.
        if (url.isNullOrBlank()) {
            activityIntent = MainActivity.createMainIntent(this)
            activityParentIntent = null
        } else if (!notificationId.isNullOrBlank() && !notificationType.isNullOrBlank()) {
            activityIntent = MainActivity.createNotificationIntent(
                this,
                notificationId,
                notificationType,
                url
            )
            activityParentIntent = null
        } else {
            // When the router finds no screen for the URL, the URL opens in WebViewSsoActivity
            // instead.
            activityParentIntent = UriRouter.resolveUrlIntent(
                this,
                url,
                sessionService,
                ElbeliaSectionReferrer.PushNotification.INSTANCE
            ) ?: WebViewSsoActivity.newIntent(this, url)
            // we want to check if the resolved url will send user back to MainActivity
            // if it will send user back to MainActivity then we will skip creating that intent
            val resolvedActivity = activityParentIntent.resolveActivity(packageManager)
            // If the routed intent lands on MainActivity anyway, it becomes the only intent, so
            // MainActivity is not stacked twice.
            if (resolvedActivity.className == MainActivity::class.java.name) {
                activityIntent = activityParentIntent
                activityParentIntent = null
            } else {
                // Otherwise MainActivity is placed below the routed screen, so Back from that
                // screen returns to the main screen.
                activityIntent = MainActivity.createMainIntent(this)
            }
        }

        // Plain assignment replaces any flags the intent factory set, leaving only CLEAR_TASK.
        activityIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK
        // With no second intent the stack is just Splash wrapping the target; otherwise
        // MainActivity sits at the bottom and Splash, wrapping the routed intent, goes on top.
        val pendingIntentBuilder = if (activityParentIntent == null) {
            val splashIntent = SplashActivity.newIntent(this, activityIntent)
            TaskStackBuilder.create(this).addNextIntent(splashIntent)
        } else {
            val splashIntent = SplashActivity.newIntent(this, activityParentIntent)
            TaskStackBuilder.create(this).addNextIntent(activityIntent).addNextIntent(splashIntent)
        }

        // A fresh random code gives each push its own PendingIntent and notification id, so a new
        // push does not replace the previous one.
        val notificationRequestCode = UUID.randomUUID().hashCode()
        val pendingIntent = pendingIntentBuilder.getPendingIntent(
            notificationRequestCode,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            } else {
                PendingIntent.FLAG_UPDATE_CURRENT
            }
        )

        // The payload's notification_type is passed on as the group label, not as a channel.
        generatePushNotification(
            NOTIFICATION_TYPE_DEEPLINK,
            notificationRequestCode,
            payload["notification_type"],
            pendingIntent,
            title,
            body ?: ""
        )
    }

    private fun generateHotThreadNotification(payload: Map<String, String>) {
        val threadId = payload["thread_id"]
        // The HTML title is reduced to plain text and used both as the thread title and as the
        // notification body.
        val subTitle =
            HtmlFormatter.fromHtml(payload["title"]).toString()
        // thread_type defaults to 10 when absent; a present but non-numeric value throws.
        val threadType =
            if (payload.containsKey("thread_type"))
                payload["thread_type"]!!.toInt()
            else
                10

        val title = getString(R.string.channel_section_hotthread)

        val activityIntent = ThreadDetailActivity.createThreadIntent(
            this,
            false,
            subTitle,
            threadId!!,
            threadType,
            null,
            ElbeliaSectionReferrer.PushNotification.INSTANCE,
            null
        )
        val activityParentIntent = MainActivity.createMainIntent(this)

        activityParentIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK
        val splashIntent = SplashActivity.newIntent(this, activityIntent)
        // MainActivity is the bottom of the stack and Splash, wrapping the thread screen, is on
        // top, so Back from the thread lands on the main screen.
        val stackBuilder = TaskStackBuilder.create(this).addNextIntent(activityParentIntent).addNextIntent(splashIntent)
        val notificationRequestCode = UUID.randomUUID().hashCode()
        val pendingIntent = stackBuilder.getPendingIntent(
            notificationRequestCode,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                // ONE_SHOT lets this PendingIntent be sent only once, unlike the deeplink's
                // UPDATE_CURRENT.
                PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE
            } else {
                PendingIntent.FLAG_ONE_SHOT
            }
        )
        generatePushNotification(
            NOTIFICATION_TYPE_HOT_THREAD,
            notificationRequestCode,
            payload["type"],
            pendingIntent,
            title,
            subTitle
        )
    }

    private fun generatePushNotification(
        notificationType: Int,
        notificationRequestCode: Int,
        channelId: String?,
        pendingIntent: PendingIntent?,
        title: String?,
        body: String
    ) {
        val selectedChannelId: String
        val selectedChannelName: String

        // Both callers pass a known type; the else branch only keeps the two vals definitely
        // assigned.
        when (notificationType) {
            NOTIFICATION_TYPE_HOT_THREAD -> {
                selectedChannelName = getString(R.string.channel_section_hotthread)
                selectedChannelId = CHANNEL_ID_HT
            }
            NOTIFICATION_TYPE_DEEPLINK -> {
                selectedChannelName = getString(R.string.notifications_title_general)
                selectedChannelId = CHANNEL_ID_DEEPLINK
            }
            else -> {
                selectedChannelId = ""
                selectedChannelName = ""
            }
        }

        val defaultSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

        // The manager is fetched once and cached in the field for later posts.
        if (!::notificationManager.isInitialized) {
            notificationManager =
                    getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        }

        // If device has Android Oreo, then notification should be added to a channel
        val notificationBuilder =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val nb = NotificationCompat.Builder(this, selectedChannelId)
                // A channel is created only when it does not exist yet, so the title of the first
                // post on each channel becomes its lasting description.
                if (notificationManager.getNotificationChannel(selectedChannelId) == null) {
                    val nc = NotificationChannel(
                        selectedChannelId,
                        selectedChannelName,
                        NotificationManager.IMPORTANCE_DEFAULT
                    )
                    nc.description = title
                    notificationManager.createNotificationChannel(nc)
                }
                nb
            } else {
                // Before Oreo there are no channels, so the builder takes no channel id.
                NotificationCompat.Builder(this)
            }

        // priority 2 is the maximum notification priority
        notificationBuilder
            .setSmallIcon(R.drawable.logo_elbelia)
            .setContentTitle(title)
            .setContentText(body)
            .setAutoCancel(true)
            .setSound(defaultSound)
            .setContentIntent(pendingIntent)
            .setColor(ContextCompat.getColor(this, R.color.blue_forum))
            .setStyle(NotificationCompat.BigTextStyle().bigText(body))
            .setPriority(NotificationCompat.PRIORITY_MAX)

        // Grouping is used only from Nougat on; older versions post each notification alone under
        // its request code.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            notifyAsGroup(notificationBuilder, notificationRequestCode, selectedChannelId, channelId)
        } else {
            notificationManager.notify(
                notificationRequestCode,
                notificationBuilder.build()
            )
        }
    }

    /**
     * Here channelId receives the selected channel and title receives the group label from the
     * caller.
     */
    private fun notifyAsGroup(
        notificationBuilder: NotificationCompat.Builder,
        notificationRequestCode: Int,
        channelId: String,
        title: String?
    ) {
        // A missing label puts the notification in the default group, under the summary below.
        val groupId = getGroupIdOrDefaultGroupId(title)
        // The child and its summary must carry the same group key for the system to bundle them.
        notificationBuilder.setGroup(groupId)
        val summaryBuilder =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationCompat.Builder(this, channelId)
            } else {
                NotificationCompat.Builder(this)
            }

        // priority -1 is the low notification priority
        summaryBuilder
            .setSmallIcon(R.drawable.logo_elbelia)
            .setAutoCancel(true)
            .setColor(ContextCompat.getColor(this, R.color.blue_forum))
            .setStyle(NotificationCompat.BigTextStyle().setBigContentTitle(groupId))
            .setGroup(groupId)
            .setGroupSummary(true)
            .setPriority(NotificationCompat.PRIORITY_LOW)

        // The child is posted first under its random code, then the summary.
        notificationManager.notify(notificationRequestCode, notificationBuilder.build())
        // The summary id comes from the group key, so each group keeps one summary that is
        // replaced on every post instead of piling up.
        notificationManager.notify(groupId.hashCode(), summaryBuilder.build())
    }

    private fun getGroupIdOrDefaultGroupId(title: String?): String {
        // A null or blank label falls back to the shared default group.
        return if (title.isNullOrBlank()) GROUP_ID_DEFAULT else capitalizeWords(title)
    }

    private fun capitalizeWords(text: String): String {
        // Spaces and underscores both split words, so "hot_thread" becomes the pieces "hot" and
        // "thread", each run through HtmlFormatter.capitalize and joined with single spaces.
        return text.split(" ", "_").joinToString(" ") { HtmlFormatter.capitalize(it) }
    }

    private fun notifyRemoteConfigUpdate() {
        // The three config handlers each create a new sender on the application context and post
        // no notification.
        BroadcastEventSender(applicationContext).sendRemoteConfigUpdate()
    }

    private fun notifyAdsRemoteConfigUpdate() {
        BroadcastEventSender(applicationContext).sendRemoteConfigAdsUpdate()
    }

    private fun notifyInAppReviewConfigUpdate() {
        BroadcastEventSender(applicationContext).sendRemoteConfigInAppReviewUpdate()
    }

    companion object {
        private const val NOTIFICATION_TYPE_HOT_THREAD = 1
        private const val NOTIFICATION_TYPE_DEEPLINK = 2
        /**
         * The system keeps channels by these ids, so renaming one creates a new channel, and
         * settings made on the old one do not carry over.
         */
        private const val CHANNEL_ID_HT = "channel_id_ht"
        private const val CHANNEL_ID_DEEPLINK = "channel_id_deeplink"
        private const val GROUP_ID_DEFAULT = "Forum Notification"
    }
}
