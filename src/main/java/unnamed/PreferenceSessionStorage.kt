/*
 * Stores app settings as typed getters and setters over one private SharedPreferences file, plus
 * three strings kept in a Preferences DataStore and exposed as Flows. The SharedPreferences
 * setters write with apply(), so readers see the new value at once while the disk write happens in
 * the background; each getter reads its key with its own default. Three boolean keys are also
 * offered as RxJava Observables that emit the stored value on subscription and then read it again
 * whenever one shared change listener reports that key. That listener stream is connected in the
 * init block, which must therefore stay below its declaration. clear() wipes every key except a
 * keep list, then removes a set of counter keys.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import android.content.SharedPreferences.Editor
import android.content.SharedPreferences.OnSharedPreferenceChangeListener
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import rx.Observable
import rx.Subscriber

/**
 * Constructing an instance registers its own preference change listener and starts a
 * PreferenceObserver, so each instance adds one more listener to the same file.
 */
class PreferenceSessionStorage @Inject constructor(
    private val context: Context
): SessionStorage {
    /**
     * Opened once here; the private helpers below reopen the file by the same name, and
     * Context.getSharedPreferences returns the same cached instance for that name within a
     * process.
     */
    private val sharedPreferences = getSharedPreferences2(context)

    /**
     * True until PREF_SHOW_ONBOARDING holds false; no method in this class writes that key, and
     * clear() keeps it.
     */
    val isFirstLaunch: Boolean
        get() = sharedPreferences.getBoolean(PREF_SHOW_ONBOARDING, true)

    val version: Int
        get() = sharedPreferences.getInt(PREF_VERSION, 0)

    override fun isExpanded(): Boolean = sharedPreferences.getBoolean(PREF_PUSH_HOT_THREAD_NOTIFICATION, true)
    override fun setReady(value: Boolean) = sharedPreferences.edit().putBoolean(PREF_PUSH_HOT_THREAD_NOTIFICATION, value).apply()

    override fun isLocked(): Boolean = sharedPreferences.getBoolean(PREF_COMPACT_VIEW_EXPLORE, false)
    override fun setCompactView(value: Boolean) = sharedPreferences.edit().putBoolean(PREF_COMPACT_VIEW_EXPLORE, value).apply()

    /**
     * Defaults to the opposite of isFirstLaunch, so with isFirstLaunch true it reads false until
     * setShowImages stores a value. isOnboardingDrawerShown, isNotificationServiceEnabled and
     * isIncreasedContrastEnabled use the same default rule.
     */
    val isDebugBuild: Boolean
        get() = sharedPreferences.getBoolean(PREF_SHOW_ONBOARDING_DRAWER, !isFirstLaunch)
    override fun isDebugMode(): Boolean = isDebugBuild

    /**
     * Fixed value with no backing key, so nothing stored changes it.
     */
    override fun getRetryCount(): Int = 20

    /**
     * defer reads PREF_CATEGORIES_COLLAPSED when a subscriber arrives, not when this method is
     * called. Observable.just completes at once, so concatWith then subscribes to the shared
     * change stream, where each matching key maps to a fresh read of the stored value.
     * setBookmarked writes this key, and the result never completes because the shared stream
     * never does.
     */
    override fun observeNotifications(): Observable<Boolean> = Observable.defer { createCategoriesCollapsedSource() }
            .concatWith(
                preferenceChanges
                    .filter { CategoriesCollapsedMatcher(it) }
                    .map { filterCategoriesCollapsedChange(it) }
            )

    /**
     * Same shape as observeNotifications: the current value at subscription, then a
     * fresh read on each PREF_GLOBAL_SETTINGS_COLLAPSED change.
     */
    override fun observeSounds(): Observable<Boolean> = Observable.defer { createGlobalSettingsCollapsedSource() }
            .concatWith(
                preferenceChanges
                    .filter { GlobalSettingsCollapsedMatcher(it) }
                    .map { filterGlobalSettingsCollapsedChange(it) }
            )


    /**
     * Reads the key that setLayoutMode writes; returns 25 when it is unset, and clear() keeps it.
     */
    override fun getSortOrder(): Int = sharedPreferences.getInt(PREF_BRIGHTNESS_THRESHOLD, 25)
    override fun setLayoutMode(value: Int) = sharedPreferences.edit().putInt(PREF_BRIGHTNESS_THRESHOLD, value).apply()

    override fun isEditable(): Boolean = sharedPreferences.getBoolean(PREF_SUBCATEGORIES_COLLAPSED, true)
    override fun setShowAvatars(value: Boolean) = sharedPreferences.edit().putBoolean(PREF_SUBCATEGORIES_COLLAPSED, value).apply()

    /**
     * Default is toMinutes(19, 0) = 19 * 60 + 0 = 1140 when PREF_SUNSET_TIME is unset; setSpacing
     * writes the key and clear() keeps it.
     */
    override fun getThemeIndex(): Int = sharedPreferences.getInt(PREF_SUNSET_TIME, toMinutes(19, 0))
    override fun setSpacing(value: Int) = sharedPreferences.edit().putInt(PREF_SUNSET_TIME, value).apply()

    /**
     * setAvatarUrl(null) removes the key, because putString with a null value acts as remove, so
     * this read then falls back to the non-null default and the !! holds.
     */
    override fun getAvatarUrl(): String? = sharedPreferences.getString(PREF_LIVE_POSTING_FILTER, "")!!
    override fun setAvatarUrl(value: String?) = sharedPreferences.edit().putString(PREF_LIVE_POSTING_FILTER, value).apply()

    /**
     * Default is toMinutes(6, 0) = 360; setPageSize writes the key.
     */
    override fun getMaxLength(): Int = sharedPreferences.getInt(PREF_SUNRISE_TIME, toMinutes(6, 0))
    override fun setPageSize(value: Int) = sharedPreferences.edit().putInt(PREF_SUNRISE_TIME, value).apply()

    override fun isReady(): Boolean = sharedPreferences.getBoolean(PREF_USE_NEW_EDITOR, true)
    override fun setOpen(value: Boolean) = sharedPreferences.edit().putBoolean(PREF_USE_NEW_EDITOR, value).apply()

    /**
     * Reads the value that setRegion stores; clear() keeps it.
     */
    override fun getLanguageCode(): String = sharedPreferences.getString(PREF_LAST_KNOWN_LOCATION, "")!!

    override fun isVisible(): Boolean = sharedPreferences.getBoolean(PREF_NEED_SHOW_SPOILER, true)
    override fun setVisible(value: Boolean) = sharedPreferences.edit().putBoolean(PREF_NEED_SHOW_SPOILER, value).apply()

    /**
     * setToken(null) removes the key, so this returns the default afterwards; clear() drops
     * PREF_MY_THREAD_SORT as well.
     */
    override fun getToken(): String? = sharedPreferences.getString(PREF_MY_THREAD_SORT, "")
    override fun setToken(value: String?) = sharedPreferences.edit().putString(PREF_MY_THREAD_SORT, value).apply()

    /**
     * True only when all four flags read true, and && stops at the first false one. With
     * isFirstLaunch true each defaults to false, so this stays false until setSynced,
     * setShowImages, setAnimate and setHighlighted have each stored true.
     */
    override fun isLoaded(): Boolean = isOnboardingDrawerShown && isDebugBuild && isIncreasedContrastEnabled && isNotificationServiceEnabled

    /**
     * Inverted flag: true until setNotify(true) is stored.
     */
    override fun isPinned(): Boolean = !sharedPreferences.getBoolean(PREF_HAS_SHOWN_NOTIFICATION_RUNTIME_PERMISSION_RATIONALE, false)

    /**
     * Storing true makes isPinned return false; clear() removes this key, which turns isPinned
     * back to true.
     */
    override fun setNotify(value: Boolean) {
        sharedPreferences.edit().putBoolean(PREF_HAS_SHOWN_NOTIFICATION_RUNTIME_PERMISSION_RATIONALE, value).apply()
    }

    /**
     * Backs both isMuted and observeNotifications; setBookmarked writes the key.
     */
    val isCategoryNotificationDisabledValue: Boolean
        get() = sharedPreferences.getBoolean(PREF_CATEGORIES_COLLAPSED, false)
    override fun isMuted(): Boolean = isCategoryNotificationDisabledValue

    override fun setBookmarked(value: Boolean) {
        sharedPreferences.edit().putBoolean(PREF_CATEGORIES_COLLAPSED, value).apply()
    }

    /**
     * Backs both isDirty and observeSounds; setVibrate writes the key.
     */
    val isSoundSettingsVisibleValue: Boolean
        get() = sharedPreferences.getBoolean(PREF_GLOBAL_SETTINGS_COLLAPSED, false)
    override fun isDirty(): Boolean = isSoundSettingsVisibleValue

    /**
     * Reads the key that setSynced writes, with the !isFirstLaunch default, and is one of the four
     * terms of isLoaded.
     */
    val isOnboardingDrawerShown: Boolean
        get() = sharedPreferences.getBoolean(PREF_SHOW_ONBOARDING_HOME, !isFirstLaunch)
    override fun isSynced(): Boolean = isOnboardingDrawerShown

    override fun setSynced(value: Boolean) {
        sharedPreferences.edit().putBoolean(PREF_SHOW_ONBOARDING_HOME, value).apply()
    }

    /**
     * Reads the key that setSaved writes and observeBookmarks watches.
     */
    val isOnboardingHomeShown: Boolean
        get() = sharedPreferences.getBoolean(PREF_CHANNELS_COLLAPSED, false)
    override fun isBlocked(): Boolean = isOnboardingHomeShown

    /**
     * Reads the value setDfpId stores; the !! relies on the non-null default, and clear() drops
     * PREF_DFP_ID.
     */
    override fun getDisplayName(): String = sharedPreferences.getString(PREF_DFP_ID, "DFP_NETWORK_ID_PLACEHOLDER")!!

    /**
     * 0 when unset; reset() removes the key, so this returns 0 again until setColorIndex writes
     * it. clear() keeps it.
     */
    override fun getPriority(): Int = sharedPreferences.getInt(PREF_IN_APP_REVIEW_THRESHOLD, 0)
    override fun setColorIndex(value: Int) = sharedPreferences.edit().putInt(PREF_IN_APP_REVIEW_THRESHOLD, value).apply()

    /**
     * Reads the key that setHighlighted writes, with the !isFirstLaunch default.
     */
    val isNotificationServiceEnabled: Boolean
        get() = sharedPreferences.getBoolean(PREF_SHOW_ONBOARDING_THREAD_DETAIL, !isFirstLaunch)
    override fun isActive(): Boolean = isNotificationServiceEnabled

    /**
     * Feeds version; clear() drops PREF_VERSION, so version reads 0 afterwards.
     */
    fun setLastServerVersion(buildVersionCode: Int) {
        sharedPreferences.edit().putInt(PREF_VERSION, buildVersionCode).apply()
    }

    override fun setDfpId(value: String) {
        sharedPreferences.edit().putString(PREF_DFP_ID, value).apply()
    }

    /**
     * Removing the key makes getDisplayName fall back to its default string again.
     */
    override fun removeDfpId() {
        // Goes through removeKey, which commits synchronously instead of using apply() like the
        // setters.
        removeKey(context, PREF_DFP_ID)
    }

    override fun setSaved(value: Boolean) {
        sharedPreferences.edit().putBoolean(PREF_CHANNELS_COLLAPSED, value).apply()
    }

    override fun setVibrate(value: Boolean) {
        sharedPreferences.edit().putBoolean(PREF_GLOBAL_SETTINGS_COLLAPSED, value).apply()
    }

    override fun setShowImages(value: Boolean) {
        sharedPreferences.edit().putBoolean(PREF_SHOW_ONBOARDING_DRAWER, value).apply()
    }

    /**
     * Maps every DataStore snapshot to the stored string, or to an empty string when
     * fetchRemoteValue has never written the key.
     */
    override fun observeTags(): Flow<String> {
        return dataStore.data.map {
            it[channelThreadFeedTypeKey] ?: ""
        }
    }

    /**
     * Suspends until DataStore has persisted the edit; observeTags then emits the new value.
     */
    override suspend fun fetchRemoteValue(value: String) {
        dataStore.edit {
            it[channelThreadFeedTypeKey] = value
        }
    }

    /**
     * Same mapping as observeTags, for the key saveRemoteValue writes.
     */
    override fun observeHistory(): Flow<String> {
        return dataStore.data.map {
            it[homeThreadFeedTypeKey] ?: ""
        }
    }

    override suspend fun saveRemoteValue(value: String) {
        dataStore.edit {
            it[homeThreadFeedTypeKey] = value
        }
    }

    override fun getCookie(): String? = sharedPreferences.getString(PREF_SUBSCRIBED_THREAD_LIST_SORT, "")

    override fun getLastSyncTime(): Long = sharedPreferences.getLong(PREF_IN_APP_REVIEW_LAST_SHOWN, 0)

    /**
     * Unlike observeTags and observeHistory, emits null rather than an empty string while
     * loadRemoteValue has not written the key.
     */
    override fun observeLabels(): Flow<String?> {
        return dataStore.data.map {
            it[homeSelectedTabKey]
        }
    }

    override suspend fun loadRemoteValue(value: String) {
        dataStore.edit {
            it[homeSelectedTabKey] = value
        }
    }

    override fun setHighlighted(value: Boolean) {
        sharedPreferences.edit().putBoolean(PREF_SHOW_ONBOARDING_THREAD_DETAIL, value).apply()
    }

    /**
     * Removes every SharedPreferences key not listed here, so values such as PREF_VERSION,
     * PREF_DFP_ID, PREF_MY_THREAD_SORT, PREF_SUBCATEGORIES_COLLAPSED and PREF_FONT_SIZE_PERCENTAGE
     * are lost, while the theme, night-mode and sunrise/sunset times, onboarding flags and three
     * of the collapsed flags survive. The DataStore values are not touched.
     */
    override fun clear() {
        clearPreferencesExcept(context, arrayOf(
            PREF_NEED_SHOW_SPOILER,
            PREF_IMAGE_OFF,
            PREF_THEME,
            PREF_NIGHT_MODE_FROM,
            PREF_NIGHT_MODE_TO,
            PREF_SUNRISE_TIME,
            PREF_SUNSET_TIME,
            PREF_LAST_KNOWN_LOCATION,
            PREF_BRIGHTNESS_THRESHOLD,
            PREF_PUSH_HOT_THREAD_NOTIFICATION,
            PREF_COMPACT_HOT_THREAD,
            PREF_COMPACT_CHANNEL,
            PREF_SHOW_ONBOARDING,
            PREF_SHOW_TERM_AND_CONDITION,
            PREF_CATEGORIES_COLLAPSED,
            PREF_CHANNELS_COLLAPSED,
            PREF_GLOBAL_SETTINGS_COLLAPSED,
            PREF_IN_APP_REVIEW_THRESHOLD,
            PREF_IN_APP_REVIEW_LAST_SHOWN,
            PREF_SHOW_ONBOARDING_HOME,
            PREF_SHOW_ONBOARDING_DRAWER,
            PREF_SHOW_ONBOARDING_THREAD_LIST,
            PREF_SHOW_ONBOARDING_THREAD_DETAIL
        ))
        // A second edit, started after the first has been applied, that removes five counter keys
        // by name.
        removeUnreadKeys(sharedPreferences.edit()).apply()
    }

    /**
     * Only this key goes; getPriority falls back to 0.
     */
    override fun reset() {
        sharedPreferences.edit().remove(PREF_IN_APP_REVIEW_THRESHOLD).apply()
    }

    override fun setLastSyncTime(timestamp: Long) {
        sharedPreferences.edit().putLong(PREF_IN_APP_REVIEW_LAST_SHOWN, timestamp).apply()
    }

    /**
     * Reads the key that setChecked writes; clear() keeps it.
     */
    override fun isSaved(): Boolean = sharedPreferences.getBoolean(PREF_COMPACT_HOT_THREAD, false)

    /**
     * Reads the key that setSelected writes; clear() keeps it.
     */
    override fun isEnabled(): Boolean = sharedPreferences.getBoolean(PREF_IMAGE_OFF, false)

    /**
     * Defaults to true; clear() removes PREF_MODERATORS_COLLAPSED, which returns this to true.
     */
    override fun isAnimated(): Boolean = sharedPreferences.getBoolean(PREF_MODERATORS_COLLAPSED, true)
    override fun setShowOnline(value: Boolean) = sharedPreferences.edit().putBoolean(PREF_MODERATORS_COLLAPSED, value).apply()

    override fun setFontScale(value: Int) {
        sharedPreferences.edit().putInt(PREF_NIGHT_MODE_FROM, value).apply()
    }

    /**
     * Defaults to 1140. This key is written by setFontScale, not setMinLength.
     */
    override fun getMinLength(): Int = sharedPreferences.getInt(PREF_NIGHT_MODE_FROM, toMinutes(19, 0))

    /**
     * Writes PREF_THEME, the same key getFontSize reads.
     */
    override fun setMinLength(value: Int) {
        sharedPreferences.edit().putInt(PREF_THEME, value).apply()
    }

    override fun isBackupEnabled(): Boolean = sharedPreferences.getBoolean(PREF_SHOW_TERM_AND_CONDITION, true)
    override fun setAutoSync(value: Boolean) = sharedPreferences.edit().putBoolean(PREF_SHOW_TERM_AND_CONDITION, value).apply()

    /**
     * 0 when unset; clear() keeps PREF_THEME.
     */
    override fun getFontSize(): Int = sharedPreferences.getInt(PREF_THEME, 0)

    override fun isOpen(): Boolean = sharedPreferences.getBoolean(PREF_COMPACT_CHANNEL, false)
    override fun setEnabled(value: Boolean) = sharedPreferences.edit().putBoolean(PREF_COMPACT_CHANNEL, value).apply()

    override fun setChecked(value: Boolean) {
        sharedPreferences.edit().putBoolean(PREF_COMPACT_HOT_THREAD, value).apply()
    }

    override fun setSelected(value: Boolean) {
        sharedPreferences.edit().putBoolean(PREF_IMAGE_OFF, value).apply()
    }

    /**
     * Defaults to 360. The key is written by setMaxLength.
     */
    override fun getSpacing(): Int = sharedPreferences.getInt(PREF_NIGHT_MODE_TO, toMinutes(6, 0))

    /**
     * Reads the key that setAnimate writes, with the !isFirstLaunch default.
     */
    val isIncreasedContrastEnabled: Boolean
        get() = sharedPreferences.getBoolean(PREF_SHOW_ONBOARDING_THREAD_LIST, !isFirstLaunch)
    override fun isFollowing(): Boolean = isIncreasedContrastEnabled

    /**
     * 1.0 when unset; clear() removes this key, so the scale returns to 1.0 afterwards.
     */
    override fun getScale(): Float = sharedPreferences.getFloat(PREF_FONT_SIZE_PERCENTAGE, 1.0F)
    override fun setScale(value: Float) = sharedPreferences.edit().putFloat(PREF_FONT_SIZE_PERCENTAGE, value).apply()

    override fun setAnimate(value: Boolean) {
        sharedPreferences.edit().putBoolean(PREF_SHOW_ONBOARDING_THREAD_LIST, value).apply()
    }

    /**
     * Emits the stored value first, then one fresh read for each PREF_CHANNELS_COLLAPSED change,
     * in the same way as observeNotifications.
     */
    override fun observeBookmarks(): Observable<Boolean> {
        return Observable.defer { createChannelsCollapsedSource() }
            .concatWith(
                preferenceChanges
                    .filter { ChannelsCollapsedMatcher(it) }
                    .map { filterChannelsCollapsedChange(it) }
            )
    }

    /**
     * Defaults to false; clear() removes this key.
     */
    override fun isAutoSync(): Boolean = sharedPreferences.getBoolean(PREF_EDITOR_FEEDBACK_SENT_STATUS, false)
    override fun setAutoPlay(value: Boolean) = sharedPreferences.edit().putBoolean(PREF_EDITOR_FEEDBACK_SENT_STATUS, value).apply()

    override fun isPushSettingChanged(): Boolean = sharedPreferences.getBoolean(PREF_PUSH_SETTING_CHANGED, false)
    override fun setPushSettingChanged(value: Boolean) = sharedPreferences.edit().putBoolean(PREF_PUSH_SETTING_CHANGED, value).apply()

    override fun setMaxLength(value: Int) {
        sharedPreferences.edit().putInt(PREF_NIGHT_MODE_TO, value).apply()
    }

    override fun setRegion(value: String) {
        sharedPreferences.edit().putString(PREF_LAST_KNOWN_LOCATION, value).apply()
    }

    override fun setCookie(value: String?) {
        sharedPreferences.edit().putString(PREF_SUBSCRIBED_THREAD_LIST_SORT, value).apply()
    }

    /**
     * The three DataStore keys are public; each private SharedPreferences name is a string equal
     * to its constant's name.
     */
    companion object {
        val homeThreadFeedTypeKey = stringPreferencesKey("PREF_HOME_THREAD_FEED_TYPE")
        val homeSelectedTabKey = stringPreferencesKey("PREF_HOME_SELECTED_TAB")
        val channelThreadFeedTypeKey =
            stringPreferencesKey("PREF_CHANNEL_THREAD_FEED_TYPE")

        private const val PREF_SHOW_ONBOARDING = "PREF_SHOW_ONBOARDING"
        private const val PREF_VERSION = "PREF_VERSION"
        private const val PREF_PUSH_HOT_THREAD_NOTIFICATION = "PREF_PUSH_HOT_THREAD_NOTIFICATION"
        private const val PREF_COMPACT_VIEW_EXPLORE = "PREF_COMPACT_VIEW_EXPLORE"
        private const val PREF_SHOW_ONBOARDING_DRAWER = "PREF_SHOW_ONBOARDING_DRAWER"
        private const val PREF_BRIGHTNESS_THRESHOLD = "PREF_BRIGHTNESS_THRESHOLD"
        private const val PREF_CHANNELS_COLLAPSED = "PREF_CHANNELS_COLLAPSED"
        private const val PREF_SUBCATEGORIES_COLLAPSED = "PREF_SUBCATEGORIES_COLLAPSED"
        private const val PREF_SUNSET_TIME = "PREF_SUNSET_TIME"
        private const val PREF_LIVE_POSTING_FILTER = "PREF_LIVE_POSTING_FILTER"
        private const val PREF_SUNRISE_TIME = "PREF_SUNRISE_TIME"
        private const val PREF_USE_NEW_EDITOR = "PREF_USE_NEW_EDITOR"
        private const val PREF_LAST_KNOWN_LOCATION = "PREF_LAST_KNOWN_LOCATION"
        private const val PREF_NEED_SHOW_SPOILER = "PREF_NEED_SHOW_SPOILER"
        private const val PREF_MY_THREAD_SORT = "PREF_MY_THREAD_SORT"
        private const val PREF_HAS_SHOWN_NOTIFICATION_RUNTIME_PERMISSION_RATIONALE =
            "PREF_HAS_SHOWN_NOTIFICATION_RUNTIME_PERMISSION_RATIONALE"
        private const val PREF_CATEGORIES_COLLAPSED = "PREF_CATEGORIES_COLLAPSED"
        private const val PREF_GLOBAL_SETTINGS_COLLAPSED = "PREF_GLOBAL_SETTINGS_COLLAPSED"
        private const val PREF_SHOW_ONBOARDING_HOME = "PREF_SHOW_ONBOARDING_HOME"
        private const val PREF_DFP_ID = "PREF_DFP_ID"
        private const val PREF_IN_APP_REVIEW_THRESHOLD = "PREF_IN_APP_REVIEW_THRESHOLD"
        private const val PREF_SUBSCRIBED_THREAD_LIST_SORT = "PREF_SUBSCRIBED_THREAD_LIST_SORT"
        private const val PREF_IN_APP_REVIEW_LAST_SHOWN = "PREF_IN_APP_REVIEW_LAST_SHOWN"
        private const val PREF_SHOW_ONBOARDING_THREAD_DETAIL = "PREF_SHOW_ONBOARDING_THREAD_DETAIL"
        private const val PREF_COMPACT_HOT_THREAD = "PREF_COMPACT_HOT_THREAD"
        private const val PREF_IMAGE_OFF = "PREF_IMAGE_OFF"
        private const val PREF_COMPACT_CHANNEL = "PREF_COMPACT_CHANNEL"
        private const val PREF_MODERATORS_COLLAPSED = "PREF_MODERATORS_COLLAPSED"
        private const val PREF_NIGHT_MODE_TO = "PREF_NIGHT_MODE_TO"
        private const val PREF_NIGHT_MODE_FROM = "PREF_NIGHT_MODE_FROM"
        private const val PREF_THEME = "PREF_THEME"
        private const val PREF_SHOW_TERM_AND_CONDITION = "PREF_SHOW_TERM_AND_CONDITION"
        private const val PREF_SHOW_ONBOARDING_THREAD_LIST = "PREF_SHOW_ONBOARDING_THREAD_LIST"
        private const val PREF_FONT_SIZE_PERCENTAGE = "PREF_FONT_SIZE_PERCENTAGE"
        private const val PREF_EDITOR_FEEDBACK_SENT_STATUS = "PREF_EDITOR_FEEDBACK_SENT_STATUS"
        private const val PREF_PUSH_SETTING_CHANGED = "PREF_PUSH_SETTING_CHANGED"
    }

    /**
     * Keeps a strong reference to the registered listener; SharedPreferences holds its listeners
     * only weakly, so without this field the listener could be garbage-collected and changes would
     * stop arriving.
     */
    private var changeListener: OnSharedPreferenceChangeListener? = null

    /**
     * Called from the create block when connect() subscribes, which happens once per instance; the
     * listener forwards every changed key to that single upstream subscriber.
     */
    private fun bindChangeListener(subscriber: Subscriber<in Pair<SharedPreferences, String>>) {
        val listener = OnSharedPreferenceChangeListener { sharedPreferences, key ->
            notifySubscriber(subscriber, sharedPreferences, key)
        }
        changeListener = listener
        sharedPreferences.registerOnSharedPreferenceChangeListener(listener)
    }

    /**
     * Drops the change once the subscriber has unsubscribed; the listener itself stays registered.
     */
    private fun notifySubscriber(subscriber: Subscriber<in Pair<SharedPreferences, String>>,
                                 sharedPreferences: SharedPreferences,
                                 key: String?) {
        if (!subscriber.isUnsubscribed) {
            subscriber.onNext(Pair(sharedPreferences, key!!))
        }
    }

    /**
     * These sources run inside Observable.defer, so each reads the stored value at subscription
     * time.
     */
    private fun createCategoriesCollapsedSource(): Observable<Boolean> {
        return Observable.just(isCategoryNotificationDisabledValue)
    }

    private fun createChannelsCollapsedSource(): Observable<Boolean> {
        return Observable.just(isOnboardingHomeShown)
    }

    private fun createGlobalSettingsCollapsedSource(): Observable<Boolean> {
        return Observable.just(isSoundSettingsVisibleValue)
    }

    /**
     * The pair is ignored; each filter* method reads the current stored value again, so the
     * emitted value is whatever the preferences hold when the change is delivered.
     */
    private fun filterCategoriesCollapsedChange(item: Pair<SharedPreferences, String>): Boolean {
        return isCategoryNotificationDisabledValue
    }

    private fun filterChannelsCollapsedChange(item: Pair<SharedPreferences, String>): Boolean {
        return isOnboardingHomeShown
    }

    private fun filterGlobalSettingsCollapsedChange(item: Pair<SharedPreferences, String>): Boolean {
        return isSoundSettingsVisibleValue
    }

    /**
     * For example, toMinutes(6, 0) = 360 and toMinutes(19, 0) = 1140.
     */
    private fun toMinutes(hour: Int, min: Int) = hour * 60 + min

    private fun editPreferences(context: Context): Editor {
        return getSharedPreferences2(context).edit()
    }

    private fun getSharedPreferences2(context: Context): SharedPreferences {
        return context.getSharedPreferences("kaskuspref",
            Context.MODE_PRIVATE)
    }

    /**
     * Queues a remove for each key on the given editor and returns it; nothing is written until
     * the caller applies or commits.
     */
    private fun removeKeys(editor: Editor, keys: List<String>): Editor {
        keys.forEach {
            editor.remove(it)
        }
        return editor
    }

    private fun removeUnreadKeys(editor: Editor): Editor {
        return removeKeys(editor, listOf(
            "PREF_UNREAD_NEW_FOLLOWER",
            "PREF_UNREAD_PM",
            "PREF_UNREAD_QUOTE",
            "PREF_NOTIFICATION_COUNT",
            "PREF_LAST_NOTIFICATION_UPDATED_TIME"
        ))
    }

    /**
     * commit() writes synchronously and blocks the calling thread; its boolean result is ignored.
     */
    private fun removeKey(context: Context, key: String) {
        val editor = editPreferences(context)
        editor.remove(key)
        editor.commit()
    }

    /**
     * Snapshots all current entries first, then queues removal of every key not found in keys; an
     * empty array removes every key in the file.
     */
    private fun clearPreferencesExcept(context: Context, keys: Array<String>) {
        val sharedPreferences = getSharedPreferences2(context)
        val appData = sharedPreferences.all
        val editor = editPreferences(context)
        appData.forEach {
            val key = it.key
            // The match is exact string equality, so a kept name must equal the stored key
            // exactly.
            if (!keys.toList().contains(key)) {
                editor.remove(key)
            }
        }
        // A single apply() commits every removal together.
        editor.apply()
    }

    /**
     * Holds the three string values used by the Flow and suspend methods; clear() does not reach
     * them.
     */
    private val dataStore = context.dataStore

    /**
     * The literal must stay equal to PREF_CATEGORIES_COLLAPSED, which setBookmarked writes; if the
     * two differ, observeNotifications emits only its first value. The two matchers below follow
     * the same rule for their keys.
     */
    private object CategoriesCollapsedMatcher: (Pair<SharedPreferences, String>) -> Boolean {
        override fun invoke(item: Pair<SharedPreferences, String>): Boolean {
            return item.second == "PREF_CATEGORIES_COLLAPSED"
        }
    }

    private object ChannelsCollapsedMatcher: (Pair<SharedPreferences, String>) -> Boolean {
        override fun invoke(item: Pair<SharedPreferences, String>): Boolean {
            return item.second == "PREF_CHANNELS_COLLAPSED"
        }
    }

    private object GlobalSettingsCollapsedMatcher: (Pair<SharedPreferences, String>) -> Boolean {
        override fun invoke(item: Pair<SharedPreferences, String>): Boolean {
            return item.second == "PREF_GLOBAL_SETTINGS_COLLAPSED"
        }
    }

    /**
     * Property initializers run in declaration order, so this object exists before
     * preferenceChanges, and its start() is left to the init block.
     */
    private val preferenceObserver = PreferenceObserver(this)

    // Shared stream of (preferences, changed key) pairs from the registered change listener.
    private val preferenceChanges = Observable
        .create<Pair<SharedPreferences, String>> { subscriber -> bindChangeListener(subscriber) }
        .publish()

    init {
        // Connecting at construction registers the change listener once for the object's lifetime.
        // Because of publish(), each subscriber receives only the changes made after it subscribes.
        preferenceChanges.connect()
        // Runs after connect(), so the change listener is already registered when the observer
        // starts.
        preferenceObserver.start()
    }
}
