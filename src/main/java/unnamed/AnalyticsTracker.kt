/*
 * Builds Google Analytics event and screen-view hits and sends them through one configured
 * tracker. The companion's put* helpers write string values into a caller's map keyed by custom
 * dimension index and return that same map, so calls can be chained. threadDimensions and
 * connectionDimensions pair such a map with a metric map. trackEvent and trackScreen log a
 * readable description through AppLogger, copy the dimensions and metrics onto a hit builder and
 * send it. create keeps one instance behind a lock, so every caller shares the same tracker.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.Context
import com.google.android.gms.analytics.GoogleAnalytics
import com.google.android.gms.analytics.HitBuilders
import com.google.android.gms.analytics.Tracker
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.elbelia.forum.ElbeliaForumApplication
import com.elbelia.forum.model.Category
import com.elbelia.forum.model.enums.ConnectionAction
import java.util.concurrent.TimeUnit

class AnalyticsTracker(context: Context, sessionService: SessionService) {
    private val appContext: Context
    private var firebaseAnalytics: FirebaseAnalytics? = null
    private val tracker: Tracker

    init {
        // appContext must be assigned before initTracker runs, because initTracker reads this
        // field and casts it; with these two lines reversed the cast would see an uninitialised
        // property and fail.
        appContext = context.applicationContext
        tracker = initTracker(appContext, sessionService)
    }

    // Map keys are Google Analytics custom dimension and custom metric indices.
    companion object {
        /**
         * True for FOLLOW or UNFOLLOW, or whenever integer is 1 whatever the action; a null
         * integer can only pass through the action check.
         */
        private fun isFollowAction(connectionAction: ConnectionAction, integer: Int?): Boolean {
            return connectionAction == ConnectionAction.FOLLOW || connectionAction == ConnectionAction.UNFOLLOW ||
                    integer != null && integer == 1
        }

        /**
         * Adds the session id (key 1, only when logged in), the thread id (14) and the thread
         * starter id (10) to an insertion-ordered map. It also adds the post id (22) when
         * bookmarkedOrThanked is non-null. The metric map always holds metric 7 set to 1.0.
         */
        @JvmStatic
        fun threadDimensions(
            sessionService: SessionService,
            threadId: String,
            threadStarterId: String,
            bookmarkedOrThanked: String?
        ): Pair<Map<Int, String>, Map<Int, Float>> {
            val dimensions: MutableMap<Int, String> = LinkedHashMap()
            putSessionId(sessionService, dimensions)
            putThreadId(threadId, dimensions)
            putThreadStarterId(threadStarterId, dimensions)
            bookmarkedOrThanked?.let {
                putPostId(it, dimensions)
            }
            return Pair(dimensions, putMetric(7, 1.0f))
        }

        fun connectionDimensions(
            connectionAction: ConnectionAction,
            sessionService: SessionService,
            userReceiverId: String,
            integer: Int?
        ): Pair<Map<Int, String>, Map<Int, Float>> {
            // In every other case both maps come back empty, so the caller's hit carries no custom
            // fields.
            if (!isFollowAction(connectionAction, integer)) {
                return Pair(
                    emptyMap(),
                    emptyMap()
                )
            }
            val dimensions: MutableMap<Int, String> = LinkedHashMap()
            putSessionId(sessionService, dimensions)
            putUserId(userReceiverId, dimensions)
            // Metric 10 is +1.0 for FOLLOW and -1.0 otherwise. For example, UNFOLLOW gives -1.0,
            // and so does a non-follow action that passed only because integer was 1.
            return Pair(
                dimensions, putMetric(
                    10, if (connectionAction == ConnectionAction.FOLLOW) 1.0f else -1.0f
                )
            )
        }

        fun putCategoryDimensions(
            category: Category,
            dimensions: MutableMap<Int, String>
        ): MutableMap<Int, String> {
            // Writes the category's channel id and name under keys 17 and 20 through putChannel.
            // Both properties are force-unwrapped, so if either is null a NullPointerException is
            // thrown.
            val channelId = category.channelId!!
            return putChannel(
                channelId,
                category.channelName!!,
                dimensions
            )
        }

        fun putCategory(
            categoryId: String,
            categoryName: String,
            dimensions: MutableMap<Int, String>
        ): MutableMap<Int, String> {
            // Keys 7 and 18 are written only here; putCategoryDimensions does not call this.
            dimensions[7] = categoryId
            dimensions[18] = categoryName
            return dimensions
        }

        fun putChannel(
            channelId: String,
            channelName: String,
            dimensions: MutableMap<Int, String>
        ): MutableMap<Int, String> {
            dimensions[17] = channelId
            dimensions[20] = channelName
            return dimensions
        }

        /**
         * With no map passed, a fresh LinkedHashMap is created, so each such call starts a new
         * metrics map. When a map is passed, the value is added to it and replaces any existing
         * entry with the same id.
         */
        fun putMetric(
            metricId: Int,
            metricValue: Float,
            metrics: MutableMap<Int, Float> = LinkedHashMap()
        ): MutableMap<Int, Float> {
            metrics[metricId] = metricValue
            return metrics
        }

        fun putValue(value: String, dimensions: MutableMap<Int, String>): MutableMap<Int, String> {
            dimensions[28] = value
            return dimensions
        }

        fun putPostId(value: String, dimensions: MutableMap<Int, String>): MutableMap<Int, String> {
            dimensions[22] = value
            return dimensions
        }

        fun putExtraValue(value: String, dimensions: MutableMap<Int, String>): MutableMap<Int, String> {
            dimensions[32] = value
            return dimensions
        }

        fun putThreadStarterId(
            threadStarterId: String,
            dimensions: MutableMap<Int, String>
        ): MutableMap<Int, String> {
            dimensions[10] = threadStarterId
            return dimensions
        }

        /**
         * Fills the thread's fields in one pass and overwrites keys 10, 14, 15, 17 and 20 if the
         * map already has them.
         */
        fun putThread(thread: ForumThread, dimensions: MutableMap<Int, String>): MutableMap<Int, String> {
            dimensions[8] = if (thread.isMadeByCreator) "kreator thread" else "non-kreator thread"
            // Hot takes precedence over archived: a thread that is both hot and archived is
            // recorded as "hot thread". "past hot thread" needs isHot false and isArchived true.
            dimensions[9] = if (thread.isHot) "hot thread" else if (thread.isArchived) "past hot thread" else "non-hot thread"
            // A null author throws NullPointerException here, after keys 8 and 9 have already been
            // written into the caller's map.
            dimensions[10] = thread.author!!.id
            // createdDate is read as a count of seconds and formatted as a calendar date string.
            dimensions[12] = DateUtils.formatDateWithPattern(
                thread.createdDate,
                TimeUnit.SECONDS,
                "yyyy-MM-dd"
            )
            putThreadTitle(thread.threadId, thread.title, dimensions)
            dimensions[17] = thread.channelId
            dimensions[20] = thread.channelName
            return dimensions
        }

        fun putThreadTitle(
            threadId: String,
            threadTitle: String,
            dimensions: MutableMap<Int, String>
        ): MutableMap<Int, String> {
            // Sets key 14 as well, so the title (15) is never stored without its thread id.
            putThreadId(threadId, dimensions)
            dimensions[15] = threadTitle
            return dimensions
        }

        fun putThreadId(threadId: String, dimensions: MutableMap<Int, String>): MutableMap<Int, String> {
            dimensions[14] = threadId
            return dimensions
        }

        @JvmOverloads
        fun putTopicId(
            value: String,
            dimensions: MutableMap<Int, String> = LinkedHashMap()
        ): MutableMap<Int, String> {
            dimensions[26] = value
            return dimensions
        }

        @SuppressLint("DefaultLocale")
        @JvmOverloads
        fun putTopicName(
            name: String,
            dimensions: MutableMap<Int, String> = LinkedHashMap()
        ): MutableMap<Int, String> {
            // Kotlin's lowercase() uses the invariant root locale, so the stored name does not
            // change with the device language.
            dimensions[25] = name.lowercase()
            return dimensions
        }

        @JvmOverloads
        fun putSessionDimensions(
            sessionService: SessionService,
            dimensions: MutableMap<Int, String> = LinkedHashMap()
        ): MutableMap<Int, String> {
            putSessionId(sessionService, dimensions)
            dimensions[13] = sessionService.userGroupId
            // "kreator" needs a session that is both logged in and verified. Any other
            // combination, including verified but logged out, gives "nonkreator".
            dimensions[11] =
                if (sessionService.isLoggedIn && sessionService.isVerified) "kreator" else "nonkreator"
            return dimensions
        }

        fun putSessionId(
            sessionService: SessionService,
            dimensions: MutableMap<Int, String>
        ): MutableMap<Int, String> {
            // When logged out, key 1 is left untouched, so any value already in the map stays.
            if (sessionService.isLoggedIn) {
                dimensions[1] = sessionService.sessionId
            }
            return dimensions
        }

        fun putUserId(userId: String, dimensions: MutableMap<Int, String>): MutableMap<Int, String> {
            dimensions[24] = userId
            return dimensions
        }

        fun putSessionName(sessionService: SessionService, dimensions: MutableMap<Int, String>): MutableMap<Int, String> {
            dimensions[13] = sessionService.userGroupId
            return dimensions
        }

        /**
         * The instance keeps appContext, the application context, rather than the context passed
         * to create.
         */
        @SuppressLint("StaticFieldLeak")
        private var instance: AnalyticsTracker? = null

        @JvmStatic
        fun create(
            context: Context,
            sessionService: SessionService
        ): AnalyticsTracker {
            // The lock makes concurrent first calls build just one tracker. Later calls return the
            // existing instance and ignore their arguments.
            synchronized(this) {
                var tracker = instance
                if (tracker == null) {
                    tracker = AnalyticsTracker(context, sessionService)
                    instance = tracker
                }
                return tracker
            }
        }
    }

    /**
     * Each entry becomes dimension: "key"-"value", with newlines between entries and none at the
     * end, and a null value prints as null. An empty map yields an empty string, which
     * eventDescription and screenDescription then drop.
     */
    private fun formatDimensions(dimensions: Map<Int, String?>): String {
        val stringBuilder = StringBuilder()
        val iter = dimensions.entries.iterator()
        while (iter.hasNext()) {
            val entry = iter.next()
            stringBuilder.append("dimension: \"").append(entry.key)
                .append("\"-\"").append(entry.value).append("\"")
            if (iter.hasNext()) {
                stringBuilder.append("\n")
            }
        }
        return stringBuilder.toString()
    }

    private fun formatMetrics(metrics: Map<Int, Float>): String {
        val stringBuilder = StringBuilder()
        val iter = metrics.entries.iterator()
        while (iter.hasNext()) {
            val entry = iter.next()
            stringBuilder.append("metric: \"").append(entry.key)
                .append("\"-\"").append(entry.value).append("\"")
            if (iter.hasNext()) {
                stringBuilder.append("\n")
            }
        }
        return stringBuilder.toString()
    }

    private fun eventDescription(
        category: String,
        action: String,
        label: String,
        eventValue: Long?,
        customDimensions: Map<Int, String?>,
        customMetrics: Map<Int, Float>
    ): String {
        val dimensions = formatDimensions(customDimensions)
        val metrics = formatMetrics(customMetrics)
        // Parts are joined by ", " inside event:{...}. For example, trackEvent("A","B") logs
        // event:{category: "A", action: "B", label: ""} with no value, dimension or metric parts.
        return listOfNotNull(
            "category: \"$category\"",
            "action: \"$action\"",
            "label: \"$label\"",
            if (eventValue == null) null else "value: \"" + eventValue + "\"",
            if (dimensions.isNotEmpty()) dimensions else null,
            if (metrics.isNotEmpty()) metrics else null
        ).joinToString(prefix = "event:{", postfix = "}")
    }

    private fun screenDescription(
        screenName: String,
        customDimensions: Map<Int, String?>,
        customMetrics: Map<Int, Float>
    ): String {
        val dimensions = formatDimensions(customDimensions)
        val metrics = formatMetrics(customMetrics)
        // Same layout as eventDescription, but without the event:{} wrapper.
        return listOfNotNull(
            "screen: \"$screenName\"",
            if (dimensions.isNotEmpty()) dimensions else null,
            if (metrics.isNotEmpty()) metrics else null
        ).joinToString()
    }

    private fun initTracker(context: Context, sessionService: SessionService): Tracker {
        val googleAnalytics = GoogleAnalytics.getInstance(context)
        // Hits are queued locally and dispatched every 30 seconds. With dry run off they are
        // really sent, and the SDK logger prints verbose output.
        googleAnalytics.setLocalDispatchPeriod(30)
        googleAnalytics.setDryRun(false)
        googleAnalytics.logger.logLevel = com.google.android.gms.analytics.Logger.LogLevel.VERBOSE

        firebaseAnalytics = Firebase.analytics

        // The cast fails if the application context is not ElbeliaForumApplication, so construction
        // is tied to that application class.
        val appInfo = (appContext as ElbeliaForumApplication).appComponent2.appInfo()
        // The tracker id is the environment's analytics id; the version is the app's version name.
        val tracker = googleAnalytics.newTracker(appInfo.analyticsId)
        tracker.setAppVersion("4.61.2")
        tracker.enableAdvertisingIdCollection(true)
        tracker.enableExceptionReporting(true)
        // A gap of more than 300 seconds between hits starts a new session.
        tracker.setSessionTimeout(300)
        tracker.setAppName(appInfo.appName)
        return tracker
    }

    fun sendEventFromResources(categoryRes: Int, actionRes: Int, labelRes: Int) {
        // Each id is resolved against the application context; an unknown id throws
        // Resources.NotFoundException before anything is sent.
        val category = appContext.getString(categoryRes)
        val action = appContext.getString(actionRes)
        trackEvent(category, action, appContext.getString(labelRes))
    }

    fun logEvent(category: String, action: String) {
        trackEvent(category, action)
    }

    fun logEventWithLabel(category: String, action: String, label: String?) {
        trackEvent(category, action, label)
    }

    /** A tap on a thread starter's profile in a community topic (CommunityTopicDetailActivity), labelled with the user id. */
    fun trackUserProfileClick(userId: String) {
        trackEvent("Community Topic", "Open Profile", userId)
    }

    @JvmOverloads
    fun trackEvent(
        category: String,
        action: String,
        label: String? = "",
        value: Long? = null,
        customDimensions: Map<Int, String?> = emptyMap(),
        customMetrics: Map<Int, Float> = emptyMap()
    ) {
        // A null label is treated like the default empty label. It still appears as label: "" in
        // the log line but is not set on the hit.
        val labelValue = label ?: ""

        // The log line is written before the hit is built and sent.
        AppLogger.log(eventDescription(category, action, labelValue, value, customDimensions, customMetrics))

        val builder = HitBuilders.EventBuilder()
            .setCategory(category)
            .setAction(action)

        if (labelValue.isNotEmpty()) {
            builder.setLabel(labelValue)
        }
        if (value != null) {
            builder.setValue(value)
        }
        // Every entry is copied onto the builder as given, null dimension values included.
        for ((key, value1) in customDimensions) {
            builder.setCustomDimension(key, value1)
        }
        for ((key, value1) in customMetrics) {
            builder.setCustomMetric(key, value1)
        }

        tracker.send(builder.build())
    }

    fun logScreen(screenName: String?) {
        trackScreen(screenName)
    }

    @JvmOverloads
    fun trackScreen(
        screenName: String?,
        customDimensions: Map<Int, String?> = emptyMap(),
        customMetrics: Map<Int, Float> = emptyMap()
    ) {
        // A null or empty name returns before logging or sending, so nothing is recorded.
        if (screenName.isNullOrEmpty()) {
            return
        }
        // Works on a copy, so the caller's map is not modified. Key 21 is always set to "apps",
        // replacing any value the caller put there.
        val dimensions = customDimensions.toMutableMap()
        dimensions.put(21, "apps")

        AppLogger.log(screenDescription(screenName, dimensions, customMetrics))

        // The screen name is set on the tracker so this screen-view hit carries it. It is cleared
        // afterwards so it does not stick to later hits sent through the same tracker.
        tracker.setScreenName(screenName)
        val builder = HitBuilders.ScreenViewBuilder()
        for ((key, value) in dimensions) {
            builder.setCustomDimension(key, value)
        }
        for ((key, value) in customMetrics) {
            builder.setCustomMetric(key, value)
        }
        tracker.send(builder.build())
        tracker.setScreenName(null)
    }
}
