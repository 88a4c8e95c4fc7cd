package unnamed;

import com.elbelia.forum.model.LapakSetting;
import com.elbelia.forum.model.UserOption;

/**
 * The "User" store (PreferencesAppSettings); NetworkConfig reads the language and the FCM token
 * that every request's headers carry; GeneralService changes those two, UserStorage reads the
 * password rule and the user's options. It also keeps the forum's input rules, the media limits
 * and the restricted categories that the server sends, each with the time it was saved.
 */
public interface NetworkClient {

    String getSelectedLanguage();

    void setSelectedLanguage(String selectedLanguage);

    String getFcmToken();

    void setFcmToken(String fcmToken);

    /** The password length rule (count is the minimum, limit the maximum). */
    LapakSetting getPasswordSettings();

    UserOption getUserOptions();

    void saveUserOptions(UserOption userOptions);

    boolean hasHideAdsOption();

    void clearHideAdsOption();

    /** Wipes the stored user settings (SessionService.clearAll on sign-out). */
    void clear();

    void saveForumSettings(LiveChatInfo liveChatInfo);

    void clearForumSettings();

    /** True when any part of the forum settings was never saved. */
    boolean isSettingsIncomplete();

    long getForumSettingsTime();

    LapakSetting getTitleSettings();

    LapakSetting getMessageSettings();

    LapakSetting getSearchTagsSettings();

    LapakSetting getCommentTitleSettings();

    LapakSetting getCommentMessageSettings();

    PageConstraint getPostPageSettings();

    LiveChatNotification getThreadListSettings();

    DescriptionSettings getDescriptionSettings();

    void saveMediaSettings(UserSettings userSettings);

    UserSettings getMediaSettings();

    /** True when the media limits were saved more than a day ago (or never). */
    boolean isUserSettingsStale();

    void clearFjbRestrictedCategory();

    long getFjbRestrictedCategoryTime();

    void clearForumRestrictedCategory();

    void clearLapakSettings();

    long getLapakSettingsTime();
}
