package unnamed;

import com.elbelia.forum.model.Image;

import java.util.List;

/**
 * A community's settings, as CommunityApi.getProfile gives them (UserProfileMapperKt builds it from
 * the setting answer, every missing value defaulted); no caller reads a member yet.
 */
public final class CommunityInfo2 {
    private final String name;
    private final String description;
    private final Image icon;
    private final List<String> keywords;
    private final CommunityType type;
    private final String customPrivacyName;
    private final String customPrivacyIcon;
    private final boolean allowChat;
    private final boolean commerceEnabled;
    private final boolean postModerationEnabled;
    private final boolean iconCensored;

    public CommunityInfo2(String name, String description, Image icon, List<String> keywords, CommunityType type,
            String customPrivacyName, String customPrivacyIcon, boolean allowChat, boolean commerceEnabled,
            boolean postModerationEnabled, boolean iconCensored) {
        this.name = name;
        this.description = description;
        this.icon = icon;
        this.keywords = keywords;
        this.type = type;
        this.customPrivacyName = customPrivacyName;
        this.customPrivacyIcon = customPrivacyIcon;
        this.allowChat = allowChat;
        this.commerceEnabled = commerceEnabled;
        this.postModerationEnabled = postModerationEnabled;
        this.iconCensored = iconCensored;
    }
}
