package unnamed;

import com.elbelia.forum.model.LapakSetting;
import com.elbelia.forum.model.UserOption;

/**
 * The "User" store (PreferencesAppSettings); NetworkConfig reads the language and the FCM token
 * that every request's headers carry; GeneralService changes those two, UserStorage reads the
 * password rule and the user's options.
 */
public interface NetworkClient {

    String getSelectedLanguage();

    void setSelectedLanguage(String selectedLanguage);

    String getFcmToken();

    void setFcmToken(String fcmToken);

    /** The password length rule (count is the minimum, limit the maximum). */
    LapakSetting getPasswordSettings();

    UserOption getUserOptions();

    /** Wipes the stored user settings (SessionService.clearAll on sign-out). */
    void clear();

    /**
     * When each stored group was saved (0 when absent or cleared) and its clearing; NetworkMonitor
     * drops a group whose general-settings time (v1/dbupdate) is newer.
     */
    long getFjbRestrictedCategoryTime();

    void clearFjbRestrictedCategory();

    long getForumSettingsTime();

    void clearForumSettings();

    long getLapakSettingsTime();

    void clearLapakSettings();

    void clearHideAdsOption();

    /** The forum settings (v1/forum/settings), kept by DiskForumRepository. */
    void saveForumSettings(LiveChatInfo forumSettings);

    /** True while any part of the forum settings is missing. */
    boolean isSettingsIncomplete();

    LapakSetting getTitleSettings();

    LapakSetting getMessageSettings();

    LapakSetting getSearchTagsSettings();

    LapakSetting getCommentTitleSettings();

    LapakSetting getCommentMessageSettings();

    LiveChatNotification getThreadListSettings();

    PageConstraint getPostPageSettings();

    DescriptionSettings getDescriptionSettings();
}
