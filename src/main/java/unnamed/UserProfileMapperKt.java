/*
 * Converts a CommunityInfoResponse, in which any field may be null, into a CommunitySettingsInfo
 * in which every field has a value. A missing string becomes an empty string, missing keywords
 * become an empty list, a missing type becomes CommunityType.Public and a missing flag becomes
 * false.
 */
package unnamed;

import com.elbelia.forum.model.Image;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class UserProfileMapperKt {

    @NotNull
    public static final CommunitySettingsInfo toUserProfile(@NotNull CommunityInfoResponse communitySetting) {
        // The parameter is checked under the Kotlin receiver name <this>, so Kotlin callers use
        // this method as an extension on the response.
        Intrinsics.checkNotNullParameter(communitySetting, "<this>");

        String name = communitySetting.getName();
        if (name == null) name = "";

        String description = communitySetting.getDescription();
        if (description == null) description = "";

        CensorableImageResponse icon = communitySetting.getIcon();
        // An Image is built even when there is no icon, and then it carries a null URL, so the
        // result never holds a null image.
        Image iconImage = new Image(icon != null ? icon.getUrl() : null);

        List<String> keywords = communitySetting.getKeywords();
        if (keywords == null) keywords = CollectionsKt.emptyList();

        CommunityType type = communitySetting.getCommunityType();
        if (type == null) type = CommunityType.Public;

        String customPrivacyName;
        // The owner supplies both the privacy name and the privacy icon, and a missing owner or
        // missing field gives an empty string; for example, an owner with a name but no image URL
        // yields that name and an empty icon.
        OwnerInfo owner = communitySetting.getOwner();
        if (owner == null || (customPrivacyName = owner.getName()) == null) {
            customPrivacyName = "";
        }
        String customPrivacyIcon;
        OwnerInfo iconOwner = communitySetting.getOwner();
        if (iconOwner == null || (customPrivacyIcon = iconOwner.getImageUrl()) == null) {
            customPrivacyIcon = "";
        }

        boolean allowChat = false;
        Boolean allowChatBool = communitySetting.isAllowChat();
        if (allowChatBool != null) allowChat = allowChatBool;

        boolean commerce = false;
        Boolean commerceBool = communitySetting.isCommerceEnabled();
        if (commerceBool != null) commerce = commerceBool;

        boolean postModeration = false;
        Boolean postModerationBool = communitySetting.isPostModerationEnabled();
        if (postModerationBool != null) postModeration = postModerationBool;

        boolean censor = false;
        Boolean censorBool = communitySetting.isIconCensored();
        if (censorBool != null) censor = censorBool;

        // Arguments are positional, so their order must match the CommunitySettingsInfo
        // constructor; swapping two of the booleans would still compile but would mislabel the
        // flags.
        return new CommunitySettingsInfo(
                name,
                description,
                iconImage,
                keywords,
                type,
                customPrivacyName,
                customPrivacyIcon,
                allowChat,
                commerce,
                postModeration,
                censor
        );
    }
}
