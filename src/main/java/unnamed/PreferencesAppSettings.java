/*
 * Reads and edits app-wide forum, lapak, media, user-option and restriction settings through one
 * SharedPreferences instance, as the NetworkClient implementation. Most settings are stored in
 * groups under a key pattern with one %s. Lapak groups fill it with "min", "max" and "required",
 * and restriction groups fill it with four set names. Save, read, remove and presence checks must
 * therefore all pass the identical pattern string. Getters fall back to a hard-coded default for
 * each missing key. Several writes also record a seconds timestamp, which the staleness check and
 * the time getters read.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

import com.elbelia.forum.model.ImageSettings;
import com.elbelia.forum.model.LapakSetting;
import com.elbelia.forum.model.UserOption;

import java.util.concurrent.TimeUnit;

public class PreferencesAppSettings implements NetworkClient {

    /**
     * Created in the constructor from a KeyValueStore named "User"; every method here reads or
     * edits only this instance.
     */
    private SharedPreferences preferences;

    public PreferencesAppSettings(Context context) {
        preferences = new KeyValueStore(context, "User");
    }

    /**
     * Fills a short name into the timestamp prefix, so "user_settings" and "lapak_settings" get
     * distinct keys; the forum settings timestamp uses its own literal key instead.
     */
    private String timestampKey(String key) {
        return String.format("com.elbelia.core.timestamp.%s", key);
    }

    /**
     * Each of the three keys falls back to its default on its own, so a group that holds only
     * "min" still gets the default limit and flag. For example, "message_forum_setting.%s" reads
     * "message_forum_setting.min" into the count, ".max" into the limit and ".required" into the
     * flag.
     */
    private LapakSetting readLapakSetting(String key, int defaultCount, int defaultLimit, boolean defaultEnabled) {
        return new LapakSetting(
                preferences.getInt(String.format(key, "min"), defaultCount),
                preferences.getInt(String.format(key, "max"), defaultLimit),
                preferences.getBoolean(String.format(key, "required"), defaultEnabled));
    }

    /**
     * True only when all three keys of the group exist, so a partly stored group counts as absent.
     */
    private boolean hasLapakSetting(String key) {
        return preferences.contains(String.format(key, "min")) &&
                preferences.contains(String.format(key, "max")) &&
                preferences.contains(String.format(key, "required"));
    }

    /**
     * Reads the stored seconds value, or 0 when the key is absent, and passes it to
     * TimeUtils.hasElapsed with the interval, both in seconds.
     */
    private boolean isTimestampExpired(String key, long time) {
        long lastUpdate = preferences.getLong(key, 0);
        return TimeUtils.hasElapsed(lastUpdate, TimeUnit.SECONDS, time, TimeUnit.SECONDS);
    }

    @Override
    public void saveForumSettings(LiveChatInfo liveChatInfo) {
        // These patterns match the ones in clearForumSettings, isSettingsIncomplete and the
        // getters below, so renaming a pattern means changing it in every one of those places.
        saveLapakSetting("com.elbelia.core.lapak_settings.title.%s", liveChatInfo.getPrimarySetting());
        saveLapakSetting("message_forum_setting.%s", liveChatInfo.getSecondarySetting());
        saveLapakSetting("com.elbelia.core.lapak_settings.search_tags.%s", liveChatInfo.getTertiarySetting());
        saveLapakSetting("com.elbelia.core.lapak_settings.comment_title.%s", liveChatInfo.getQuaternarySetting());
        saveLapakSetting("com.elbelia.core.lapak_settings.comment_message.%s", liveChatInfo.getQuinarySetting());
        // The thread list, post page and description groups use fixed key names rather than a %s
        // pattern.
        saveThreadListSettings(liveChatInfo.getAuxiliaryInfo());
        savePostPageSettings(liveChatInfo.getMetadata());
        saveDescriptionSettings(liveChatInfo.getAttributes());
        saveLapakSetting("com.elbelia.core.lapak_settings.password.%s", liveChatInfo.getExtraSetting());
        // The timestamp is taken from liveChatInfo, unlike saveTimestamp, which uses the current
        // time.
        saveTimestampValue("com.elbelia.core.lastupdate.forumsettings", liveChatInfo.getTimestamp());
    }

    @SuppressLint("CommitPrefEdits")
    private void saveTimestampValue(String key, long value) {
        SharedPreferences pref = preferences;
        pref.edit().putLong(key, value);
    }

    @SuppressLint("CommitPrefEdits")
    private void savePostPageSettings(PageConstraint settings) {
        SharedPreferences pref = preferences;
        SharedPreferences.Editor editor = pref.edit();
        // min_post_count holds the height, max_post_count the width and the per-page key the
        // depth; getPostPageSettings maps them back onto the same fields.
        editor.putInt("min_post_count", settings.getHeight());
        editor.putInt("max_post_count", settings.getWidth());
        editor.putInt("default_per_page_threaddetail", settings.getDepth());
    }

    @SuppressLint("CommitPrefEdits")
    private void saveThreadListSettings(LiveChatNotification settings) {
        SharedPreferences.Editor editor = preferences.edit();
        // The minimum comes from getSecond and the maximum from getFirst, which matches setSecond
        // and setFirst in getThreadListSettings.
        editor.putInt("min_thread_count", settings.getSecond());
        editor.putInt("max_thread_count", settings.getFirst());
        editor.putInt("default_per_page_threadlist", settings.getThird());
    }

    @Override
    public PageConstraint getPostPageSettings() {
        // When nothing is stored, the depth is 20, the width 10000 and the height 1.
        return new PageConstraint.Builder()
                .setDepth(preferences.getInt("default_per_page_threaddetail", 20))
                .setWidth(preferences.getInt("max_post_count", 10000))
                .setHeight(preferences.getInt("min_post_count", 1))
                .build();
    }

    @Override
    public LiveChatNotification getThreadListSettings() {
        // Defaults when absent: 20 per page, a maximum of 20000 and a minimum of 1.
        return new LiveChatNotification.Builder()
                .setThird(preferences.getInt("default_per_page_threadlist", 20))
                .setFirst(preferences.getInt("max_thread_count", 20000))
                .setSecond(preferences.getInt("min_thread_count", 1))
                .build();
    }

    @SuppressLint("CommitPrefEdits")
    private void removeKey(String key) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.remove(key);
    }

    @SuppressLint("CommitPrefEdits")
    private void saveLapakSetting(String key, LapakSetting value) {
        // A null group returns before any edit, so values written earlier for that pattern are not
        // removed.
        if (value == null) {
            return;
        }

        SharedPreferences.Editor editor = preferences.edit();
        // Key suffixes must match readLapakSetting: the count goes under "min", the limit under
        // "max" and the enabled flag under "required".
        editor.putInt(String.format(key, "min"), value.getCount());
        editor.putInt(String.format(key, "max"), value.getLimit());
        editor.putBoolean(String.format(key, "required"), value.isEnabled());
    }

    @SuppressLint("CommitPrefEdits")
    private void removeLapakSetting(String key) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.remove(String.format(key, "min"));
        editor.remove(String.format(key, "max"));
        editor.remove(String.format(key, "required"));
    }

    @SuppressLint("CommitPrefEdits")
    private void removePostPageSettings() {
        SharedPreferences pref = preferences;
        SharedPreferences.Editor editor = pref.edit();
        editor.remove("min_post_count");
        editor.remove("max_post_count");
        editor.remove("default_per_page_threaddetail");
    }

    @SuppressLint("CommitPrefEdits")
    private void removeThreadListSettings() {
        SharedPreferences pref = preferences;
        SharedPreferences.Editor editor = pref.edit();
        editor.remove("min_thread_count");
        editor.remove("max_thread_count");
        editor.remove("default_per_page_threadlist");
    }

    @SuppressLint("CommitPrefEdits")
    private void saveTimestamp(String key) {
        SharedPreferences pref = preferences;
        // Uses RelativeDateFormatter.currentTimeSeconds, so these stamps are in seconds, the unit
        // isTimestampExpired passes on.
        pref.edit().putLong(key, RelativeDateFormatter.currentTimeSeconds());
    }

    @SuppressLint("CommitPrefEdits")
    private void saveRestrictedCategoryIds(String key, String lastUpdate, ThreadPermissions restriction) {
        // Fills the pattern with four set names, one for each restriction list, then stamps
        // timestampKey(lastUpdate) with the current time.
        SharedPreferences.Editor editor = preferences.edit();
        editor.putStringSet(String.format(key, "view_restricted_ids"), restriction.getCanNotViewCategory());
        editor.putStringSet(String.format(key, "view_thread_restricted_ids"), restriction.getCanNotViewThread());
        editor.putStringSet(String.format(key, "create_thread_restricted_ids"), restriction.getCanNotCreateThread());
        editor.putStringSet(String.format(key, "reply_thread_restricted_ids"), restriction.getCanNotReplyThread());
        // The stamp is written on every call, including the empty-builder calls from the clear
        // methods, which is why those remove the timestamp key only after this runs.
        saveTimestamp(timestampKey(lastUpdate));
    }

    @SuppressLint("CommitPrefEdits")
    private void saveDescriptionSettings(DescriptionSettings descriptionSettings) {
        SharedPreferences.Editor editor = preferences.edit();
        // The argument must not be null; its three values go under fixed keys.
        editor.putInt("description_max_char", descriptionSettings.getMaxChar());
        editor.putInt("description_min_char", descriptionSettings.getMinChar());
        editor.putBoolean("description_is_required", descriptionSettings.isRequired());
    }

    @SuppressLint("CommitPrefEdits")
    private void removeDescriptionSettings() {
        SharedPreferences pref = preferences;
        SharedPreferences.Editor editor = pref.edit();
        editor.remove("description_max_char");
        editor.remove("description_min_char");
        editor.remove("description_is_required");
    }

    @Override
    public DescriptionSettings getDescriptionSettings() {
        // Defaults: a maximum of 280, a minimum of 0, and not required.
        return new DescriptionSettings(
                preferences.getInt("description_max_char", 280),
                preferences.getInt("description_min_char", 0),
                preferences.getBoolean("description_is_required", false)
        );
    }

    @Override
    public void clearForumSettings() {
        // Mirrors saveForumSettings group by group, ending with the literal forum settings
        // timestamp key.
        removeLapakSetting("com.elbelia.core.lapak_settings.title.%s");
        removeLapakSetting("message_forum_setting.%s");
        removeLapakSetting("com.elbelia.core.lapak_settings.search_tags.%s");
        removeLapakSetting("com.elbelia.core.lapak_settings.comment_title.%s");
        removeLapakSetting("com.elbelia.core.lapak_settings.comment_message.%s");
        removePostPageSettings();
        removeThreadListSettings();
        removeDescriptionSettings();
        removeLapakSetting("com.elbelia.core.lapak_settings.password.%s");
        removeKey("com.elbelia.core.lastupdate.forumsettings");
    }

    @Override
    public LapakSetting getTitleSettings() {
        String key = "com.elbelia.core.lapak_settings.title.%s";
        // Title defaults: count 1, limit 85, required.
        return readLapakSetting(key, 1, 85, true);
    }

    @Override
    public LapakSetting getMessageSettings() {
        String key = "message_forum_setting.%s";
        // This pattern lacks the prefix the other lapak groups share; its defaults are count 5,
        // limit 20000, required.
        return readLapakSetting(key, 5, 20000, true);
    }

    @Override
    public LapakSetting getSearchTagsSettings() {
        String key = "com.elbelia.core.lapak_settings.search_tags.%s";
        return readLapakSetting(key, 1, 1000, true);
    }

    @Override
    public LapakSetting getCommentTitleSettings() {
        // Comment titles are the only group here that defaults to not required, with a count of 0.
        return readLapakSetting("com.elbelia.core.lapak_settings.comment_title.%s", 0, 85, false);
    }

    @Override
    public LapakSetting getCommentMessageSettings() {
        return readLapakSetting("com.elbelia.core.lapak_settings.comment_message.%s", 5, 50000, true);
    }

    @Override
    public LapakSetting getPasswordSettings() {
        // Password defaults: count 8, limit 100, required.
        return readLapakSetting("com.elbelia.core.lapak_settings.password.%s", 8, 100, true);
    }

    @Override
    @SuppressLint("CommitPrefEdits")
    public void saveMediaSettings(UserSettings userSettings) {
        // Writes the six limits under fixed keys and stamps timestampKey("user_settings"), the key
        // isUserSettingsStale reads.
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt("max_video_size", userSettings.getVideoSettings().getMaxSize());
        editor.putInt("max_video_duration", userSettings.getVideoSettings().getMaxDuration());
        editor.putInt("max_image_size", userSettings.getImageSettings().getMaxSize());
        editor.putInt("max_total_images", userSettings.getImageSettings().getMaxTotalImages());
        editor.putInt("max_image_width", userSettings.getImageSettings().getMaxWidth());
        editor.putInt("max_image_height", userSettings.getImageSettings().getMaxHeight());
        saveTimestamp(timestampKey("user_settings"));
    }

    @Override
    public UserSettings getMediaSettings() {
        // Defaults when absent: video 200 and 60; images 5120, 5000 by 5000, and 20 in total.
        // ImageSettings takes size, width, height and then total, an order unlike the put calls
        // above.
        VideoSettings videoSettings = new VideoSettings(
                preferences.getInt("max_video_size", 200),
                preferences.getInt("max_video_duration", 60)
        );
        ImageSettings imageSettings = new ImageSettings(
                preferences.getInt("max_image_size", 5120),
                preferences.getInt("max_image_width", 5000),
                preferences.getInt("max_image_height", 5000),
                preferences.getInt("max_total_images", 20)
        );
        return new UserSettings(videoSettings, imageSettings);
    }

    @Override
    public UserOption getUserOptions() {
        // Presence is checked first, so an absent hide-ads value stays unset on the builder
        // instead of becoming false; the avatar flag defaults to true.
        boolean hasHideAdsOption = preferences.contains(String.format("com.elbelia.core.useroptions.%s", "is_hide_ads"));
        UserOption.UserOptionBuilder userOptionBuilder = new UserOption.UserOptionBuilder()
                .setAvatar(preferences.getBoolean(String.format("com.elbelia.core.useroptions.%s", "is_show_avatar"), true));
        if (hasHideAdsOption) {
            userOptionBuilder.setHideAds(preferences.getBoolean(String.format("com.elbelia.core.useroptions.%s", "is_hide_ads"), false));
        }

        return userOptionBuilder.build();
    }

    @Override
    @SuppressLint("CommitPrefEdits")
    public void saveUserOptions(UserOption userOptions) {
        SharedPreferences.Editor editor = preferences.edit();
        // A null hide-ads value leaves any stored value untouched, while the avatar flag is
        // written on every call.
        Boolean isHideAds = userOptions.getHideAds();
        if (isHideAds != null) {
            editor.putBoolean(String.format("com.elbelia.core.useroptions.%s", "is_hide_ads"), isHideAds);
        }
        editor.putBoolean(String.format("com.elbelia.core.useroptions.%s", "is_show_avatar"), userOptions.getAvatar());
        saveTimestamp(timestampKey("user_options"));
    }

    @Override
    public boolean hasHideAdsOption() {
        String key = String.format("com.elbelia.core.useroptions.%s", "is_hide_ads");
        return preferences.contains(key);
    }

    @Override
    public void clearHideAdsOption() {
        removeKey(String.format("com.elbelia.core.useroptions.%s", "is_hide_ads"));
    }

    @Override
    public void clearFjbRestrictedCategory() {
        // Saves a default-built permission object first, which also stamps the timestamp, and then
        // removes that timestamp; swapping the two calls would leave a fresh stamp behind.
        setFjbRestrictedCategories(new ThreadPermissions.Builder().build());
        removeKey(timestampKey("fjb_restricted_category"));
    }

    public void setFjbRestrictedCategories(ThreadPermissions limitsResponse) {
        saveRestrictedCategoryIds("com.elbelia.core.restricted_category.fjb.%s", "fjb_restricted_category", limitsResponse);
    }

    @Override
    public long getFjbRestrictedCategoryTime() {
        // Returns 0 when no fjb timestamp is stored.
        return preferences.getLong(timestampKey("fjb_restricted_category"), 0L);
    }

    @Override
    public void clearForumRestrictedCategory() {
        // Same order as clearFjbRestrictedCategory, applied to the forum pattern and the
        // forum_restricted_category stamp.
        setForumRestrictedCategories(new ThreadPermissions.Builder().build());
        removeKey(timestampKey("forum_restricted_category"));
    }

    public void setForumRestrictedCategories(ThreadPermissions limitsResponse) {
        saveRestrictedCategoryIds("com.elbelia.core.restricted_category.forum.%s", "forum_restricted_category", limitsResponse);
    }

    @Override
    @SuppressLint("CommitPrefEdits")
    public void setSelectedLanguage(String selectedLanguage) {
        SharedPreferences pref = preferences;
        pref.edit().putString("selected_language", selectedLanguage);
    }

    @Override
    public String getSelectedLanguage() {
        SharedPreferences pref = preferences;
        // With nothing stored, this follows the language of DefaultLocale.LOCALE.
        return pref.getString("selected_language", DefaultLocale.LOCALE.getLanguage());
    }

    @Override
    @SuppressLint("CommitPrefEdits")
    public void setFcmToken(String fcmToken) {
        SharedPreferences pref = preferences;
        pref.edit().putString("fcm_token", fcmToken);
    }

    @Override
    public String getFcmToken() {
        SharedPreferences pref = preferences;
        return pref.getString("fcm_token", "");
    }

    @Override
    @SuppressLint("CommitPrefEdits")
    public void clear() {
        // The language and the token are read before the clear so they can be written back after
        // it. Because getSelectedLanguage falls back, an unset language is written back as that
        // fallback.
        String selectedLanguage = getSelectedLanguage();
        String fcmToken = getFcmToken();
        SharedPreferences pref = preferences;
        pref.edit().clear();
        setFcmToken(fcmToken);
        setSelectedLanguage(selectedLanguage);
    }

    @Override
    public void clearLapakSettings() {
        // Removes eleven lapak groups, the sundul excluded-category key and the lapak timestamp.
        // The title, search tags, comment title and comment message groups share patterns with the
        // forum settings, so this also removes keys that isSettingsIncomplete checks.
        removeLapakSetting("com.elbelia.core.lapak_settings.upload_pictures.%s");
        removeLapakSetting("com.elbelia.core.lapak_settings.extra_attributes.%s");
        removeLapakSetting("com.elbelia.core.lapak_settings.title.%s");
        removeLapakSetting("com.elbelia.core.lapak_settings.description.%s");
        removeLapakSetting("com.elbelia.core.lapak_settings.item_price.%s");
        removeLapakSetting("com.elbelia.core.lapak_settings.search_tags.%s");
        removeLapakSetting("com.elbelia.core.lapak_settings.comment_title.%s");
        removeLapakSetting("com.elbelia.core.lapak_settings.comment_message.%s");
        removeLapakSetting("com.elbelia.core.offer.price.%s");
        removeLapakSetting("com.elbelia.core.offer.quantity.%s");
        removeLapakSetting("com.elbelia.core.buy_now.quantity.%s");
        removeKey("com.elbelia.core.sundul.excluded_category");
        removeKey(timestampKey("lapak_settings"));
    }

    @Override
    public boolean isUserSettingsStale() {
        String key = timestampKey("user_settings");
        // One day converts to 86400 seconds, so this asks whether a day has passed since the
        // user_settings stamp; with no stamp, the stored time reads as 0.
        long time = TimeUnit.SECONDS.convert(1, TimeUnit.DAYS);
        return isTimestampExpired(key, time);
    }

    @Override
    public boolean isSettingsIncomplete() {
        // Any one missing key makes this true. The password and description groups are not part of
        // the check.
        return !(hasLapakSetting("com.elbelia.core.lapak_settings.title.%s") &&
                hasLapakSetting("message_forum_setting.%s") &&
                hasLapakSetting("com.elbelia.core.lapak_settings.search_tags.%s") &&
                hasLapakSetting("com.elbelia.core.lapak_settings.comment_title.%s") &&
                hasLapakSetting("com.elbelia.core.lapak_settings.comment_message.%s") &&
                preferences.contains("min_thread_count") &&
                preferences.contains("max_thread_count") &&
                preferences.contains("default_per_page_threadlist") &&
                preferences.contains("min_post_count") &&
                preferences.contains("max_post_count") &&
                preferences.contains("default_per_page_threaddetail") &&
                preferences.contains("com.elbelia.core.lastupdate.forumsettings"));
    }

    @Override
    public long getForumSettingsTime() {
        // Returns 0 when absent; this is the literal key written by saveForumSettings, not one
        // built by timestampKey.
        return preferences.getLong("com.elbelia.core.lastupdate.forumsettings", 0L);
    }

    @Override
    public long getLapakSettingsTime() {
        // Reads the lapak_settings stamp built by timestampKey, or 0 when absent.
        return preferences.getLong(timestampKey("lapak_settings"), 0L);
    }

}
