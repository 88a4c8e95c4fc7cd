/*
 * Receives Firebase data messages and, for those whose type is "update", maps the "item" field to
 * a SilentPushItem and runs the matching handler. Each handler clears entries in one or more
 * stores taken from the application's component in onCreate. Many handlers then send a local
 * broadcast naming what was invalidated, and a few also start GetUserIntentService or
 * GetUserOptionsIntentService. The four store fields are null until onCreate runs, so every
 * handler depends on onCreate having run before a message arrives.
 */
package com.elbelia.core.service;

import android.content.Intent;
import android.os.Handler;
import android.widget.Toast;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.elbelia.core.ui.activity.ElbeliaApplication;

import java.util.Map;

import unnamed.AppLogger;
import unnamed.CacheManager;
import unnamed.HtmlFormatter;
import unnamed.NetworkClient;
import unnamed.Preferences;
import unnamed.SettingsStore;
import com.elbelia.core.enums.SilentPushItem;
import kotlin.Pair;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public class ElbeliaFirebaseMessagingService extends FirebaseMessagingService {
    /**
     * Holds the component's NetworkClient, through which handlers clear forum settings, lapak
     * settings, both restricted-category lists and the hide-ads option.
     */
    private NetworkClient userOptionsCache;
    /**
     * Holds the SettingsStore; handlers set email and phone status and clear the creator flag
     * through it.
     */
    private SettingsStore userStateCache;
    /**
     * Cache from which the current user's "user" entry is removed.
     */
    private CacheManager cache;
    /**
     * Holds the Preferences store; most master-data items and the user data are cleared through
     * it.
     */
    private Preferences masterDataCache;

    protected void onAreaJbUpdated() {
        masterDataCache.clearCaches();
    }

    protected void onAvatarUpdated() {
        removeLoggedInUserCache();
        sendBroadcast("com.elbelia.android.action.AVATAR_INVALIDATED");
    }

    protected void onBankUpdated() {
        masterDataCache.clearBanks();
    }

    protected void onBiBankUpdated() {
        masterDataCache.resetAll();
    }

    protected void onChannelsUpdated() {
        invalidateChannels();
    }

    protected void onCityJbUpdated() {
        masterDataCache.clearTables();
    }

    protected void onCountryUpdated() {
        masterDataCache.clearTags();
        sendBroadcast("com.elbelia.android.action.COUNTRIES_INVALIDATED");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // All four stores come from the same application component; each cast requires the running
        // Application to be an ElbeliaApplication.
        userOptionsCache = ((ElbeliaApplication) getApplication())
                .getAppComponent().getNetworkClient();
        userStateCache = ((ElbeliaApplication) getApplication())
                .getAppComponent().getSettingsStore();
        cache = ((ElbeliaApplication) getApplication())
                .getAppComponent().getCacheStore();
        masterDataCache = ((ElbeliaApplication) getApplication())
                .getAppComponent().getPreferences();
    }

    protected void onCreatorUpdated() {
        updateCreatorStatus();
    }

    protected void onEmailStatusUpdated() {
        // Stores status 1 directly rather than fetching it, then announces the change.
        userStateCache.setEmailStatus(1);
        sendBroadcast("com.elbelia.android.action.EMAIL_STATUS_INVALIDATED");
    }

    protected void onEmailUpdated(String email) {
        removeLoggedInUserCache();
        sendBroadcast("com.elbelia.android.action.EMAIL_INVALIDATED");
    }

    protected void onFjbCategoryPermissionUpdated() {
        userOptionsCache.clearFjbRestrictedCategory();
    }

    protected void onForumSettingUpdated() {
        userOptionsCache.clearForumSettings();
        sendBroadcast("com.elbelia.android.action.FORUM_SETTINGS_INVALIDATED");
    }

    protected void onElbeliaBankUpdated() {
        // No store holds the Elbelia banks: masterDataCache.invalidateElbeliaBanks();
    }

    protected void onLapakSettingsUpdated() {
        invalidateLapakSettings();
    }

    @Override
    public void onMessageReceived(RemoteMessage message) {
        super.onMessageReceived(message);

        final Map data = message.getData();
        // Messages carrying no data entries are ignored entirely.
        if (data.size() > 0) {
            AppLogger.debug("Message data payload: %s", data);

            if (ElbeliaApplication.debugEnabled) {
                // onMessageReceived runs off the main thread, so the debug toast is posted to a
                // Handler on the main looper.
                final Handler handler = new Handler(getMainLooper());
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(getApplicationContext(), "Silent push :" + data, Toast.LENGTH_LONG).show();
                    }
                });
            }

            // Only type "update" is acted on; any other or missing type ends the message with no
            // effect.
            String type = (String) data.get("type");
            if ("update".equals(type)) {
                onUpdateRequested(data);
            }
        }
    }

    protected void onPhoneNumberUpdated(String phoneNumber) {
        removeLoggedInUserCache();
        sendBroadcast("com.elbelia.android.action.PHONE_NUMBER_INVALIDATED");
    }

    protected void onPhoneStatusUpdated() {
        userStateCache.setPhoneStatus(1);
        sendBroadcast("com.elbelia.android.action.PHONE_NUMBER_STATUS_INVALIDATED");
    }

    protected void onProvinceJbUpdated() {
        masterDataCache.clearLocations();
    }

    protected void onProvinceUpdated() {
        masterDataCache.purgeAll();
        sendBroadcast("com.elbelia.android.action.PROVINCES_INVALIDATED");
    }

    protected void onSmileyUpdated() {
        invalidateSmileyCategories();
        sendBroadcast("com.elbelia.android.action.SMILEYS_INVALIDATED");
    }

    protected void onTipsUpdated() {
        // No store holds the tips: masterDataCache.invalidateTips();
    }

    protected void onTopKeywordUpdated() {
        sendBroadcast("com.elbelia.android.action.TOP_KEYWORDS_INVALIDATED");
    }

    private void onUpdateRequested(Map<String, String> data) {
        try {
            // Both fields are parsed before any handler runs: a missing or non-numeric last_update
            // makes Long.parseLong throw, the catch below prints it, and nothing is cleared for
            // that message.
            Pair<SilentPushItem, Long> request = new Pair<>(
                    SilentPushItem.getInstance(data.get("item")),
                    Long.parseLong(data.get("last_update")));
            // Switching on a null item would throw a NullPointerException, which the same catch
            // absorbs; an item without a case reaches default and does nothing.
            switch (request.getFirst()) {
                case AREA_JB:
                    onAreaJbUpdated();
                    break;

                case AVATAR:
                    onAvatarUpdated();
                    break;

                case BANK:
                    onBankUpdated();
                    break;

                case BI_BANK:
                    onBiBankUpdated();
                    break;

                case CHANNELS:
                    onChannelsUpdated();
                    break;

                case CITY_JB:
                    onCityJbUpdated();
                    break;

                case COUNTRY:
                    onCountryUpdated();
                    break;

                case CREATOR:
                    onCreatorUpdated();
                    break;

                case EMAIL:
                    // An absent key yields null for the handler.
                    onEmailUpdated(data.containsKey("email") ? data.get("email") : null);
                    break;

                case EMAIL_STATUS:
                    onEmailStatusUpdated();
                    break;

                case FORUM_SETTING:
                    onForumSettingUpdated();
                    break;

                case FJB_USER_PERMISSION:
                    onFjbCategoryPermissionUpdated();
                    break;

                case ELBELIA_BANK:
                    onElbeliaBankUpdated();
                    break;

                case LAPAK_SETTINGS:
                    onLapakSettingsUpdated();
                    break;

                case PROVINCE:
                    onProvinceUpdated();
                    break;

                case PROVINCE_JB:
                    onProvinceJbUpdated();
                    break;

                case PHONE_NUMBER:
                    onPhoneNumberUpdated(data.containsKey("phone_number") ? data.get("phone_number") : null);
                    break;

                case PHONE_STATUS:
                    onPhoneStatusUpdated();
                    break;

                case SMILEY:
                    onSmileyUpdated();
                    break;

                case TIPS:
                    onTipsUpdated();
                    break;

                case USER_OPTION:
                    onUserOptionUpdated();
                    break;

                case USERGROUP:
                    onUsergroupUpdated();
                    break;

                case TOP_KEYWORD:
                    onTopKeywordUpdated();
                    break;

                default:
                    break;
            }
        } catch (Exception e) {
            // An exception thrown inside any handler is also caught here and only printed, so the
            // service carries on with later messages.
            e.printStackTrace();
        }
    }

    protected void onUserOptionUpdated() {
        userOptionsCache.clearHideAdsOption();
        // Clears the cached hide-ads option, starts GetUserOptionsIntentService, then broadcasts.
        startService(new Intent(this, GetUserOptionsIntentService.class));
        sendBroadcast("com.elbelia.android.action.USER_OPTIONS_INVALIDATED");
    }

    /**
     * Runs the user, FJB-category, lapak, smiley and forum-category invalidations in turn and
     * sends one USER_GROUP broadcast; none of the helpers it calls sends a broadcast of its own.
     */
    protected void onUsergroupUpdated() {
        removeLoggedInUserCache();
        onFjbCategoryPermissionUpdated();
        invalidateLapakSettings();
        invalidateSmileyCategories();
        invalidateCategoryPermission();
        sendBroadcast("com.elbelia.android.action.USER_GROUP_INVALIDATED");
    }

    private void invalidateCategoryPermission() {
        userOptionsCache.clearForumRestrictedCategory();
    }

    private void invalidateChannels() {
        masterDataCache.clearChannels();
    }

    private void invalidateLapakSettings() {
        userOptionsCache.clearLapakSettings();
    }

    private void invalidateSmileyCategories() {
        masterDataCache.clearItems();
    }

    /**
     * Clears user data in the Preferences store, then removes the "user" entry keyed by the
     * current id; the cache step is skipped whenever HtmlFormatter.isEmpty reports the id as
     * empty.
     */
    private void removeLoggedInUserCache() {
        masterDataCache.clearUserData();
        String userId = ((ElbeliaApplication) getApplication()).getAppComponent().getSettingsStore().getUserId();
        if (!HtmlFormatter.isEmpty(userId)) {
            cache.removeValue("user", userId);
        }
    }

    /**
     * This String overload is separate from Context.sendBroadcast(Intent): it delivers through
     * LocalBroadcastManager, so only receivers registered in this process see the action.
     */
    private void sendBroadcast(String action) {
        LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent(action));
    }

    /**
     * Clears the stored creator flag, then starts GetUserIntentService, which fetches the profile
     * again.
     */
    private void updateCreatorStatus() {
        userStateCache.clearIsCreator();
        startService(new Intent(this, GetUserIntentService.class));
    }
}
