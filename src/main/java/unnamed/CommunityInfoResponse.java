/*
 * Gson fills these fields from the community setting payload, and the class exposes them only
 * through getters. With no setters, values come only from deserialization. Boolean and object
 * wrappers stay null when a key is absent.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model of a community's setting (communities/{id}/setting), with the fields that
 * UserProfileMapperKt.toUserProfile reads; each may be missing. The keys follow Community's
 * (name, description, icon, type, allow_chat, allow_commerce); keywords, owner, post_moderation
 * and icon_censored are a guess.
 */
public final class CommunityInfoResponse {
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("description")
    private String description;
    @Expose
    @SerializedName("icon")
    private CensorableImageResponse icon;
    @Expose
    @SerializedName("keywords")
    private List<String> keywords;
    /**
     * The JSON key "type" fills communityType. It is null when the key is missing or, with Gson's
     * enum handling, when the value matches no CommunityType constant.
     */
    @Expose
    @SerializedName("type")
    private CommunityType communityType;
    @Expose
    @SerializedName("owner")
    private OwnerInfo owner;
    @Expose
    @SerializedName("allow_chat")
    private Boolean allowChat;
    /**
     * The key allow_commerce fills commerceEnabled, so the field name differs from the key.
     */
    @Expose
    @SerializedName("allow_commerce")
    private Boolean commerceEnabled;
    @Expose
    @SerializedName("post_moderation")
    private Boolean postModerationEnabled;
    @Expose
    @SerializedName("icon_censored")
    private Boolean iconCensored;

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public CensorableImageResponse getIcon() {
        return icon;
    }

    /**
     * Returns null, not an empty list, when keywords is absent.
     */
    public List<String> getKeywords() {
        return keywords;
    }

    public CommunityType getCommunityType() {
        return communityType;
    }

    public OwnerInfo getOwner() {
        return owner;
    }

    /**
     * These Boolean getters return null for a missing key. Unboxing the result to boolean without
     * a null check throws.
     */
    public Boolean isAllowChat() {
        return allowChat;
    }

    public Boolean isCommerceEnabled() {
        return commerceEnabled;
    }

    public Boolean isPostModerationEnabled() {
        return postModerationEnabled;
    }

    public Boolean isIconCensored() {
        return iconCensored;
    }
}
