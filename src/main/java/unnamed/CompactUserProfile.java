/*
 * Gson model for a short user profile: each field is read from and written under its JSON key, and
 * only some fields have getters. Every field carries @Expose, so Gson keeps it even when built to
 * skip fields without that annotation.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CompactUserProfile {

    @Expose
    @SerializedName("display_name")
    private String displayName;

    @Expose
    @SerializedName("is_donatur")
    private boolean isDonatur;

    @Expose
    @SerializedName("is_vsl")
    private boolean isVsl;

    /**
     * Gson accepts either "avatar" or "profilepicture" when reading, and writes only "avatar".
     */
    @Expose
    @SerializedName(alternate = {"profilepicture" }, value = "avatar")
    private String avatar;

    /**
     * Same scheme for the id: "id" or "userid" when reading, "id" when writing, and the value is
     * kept as a String.
     */
    @Expose
    @SerializedName(alternate = {"userid" }, value = "id")
    private String userId;

    @Expose
    @SerializedName("phone")
    private String phone;

    @Expose
    @SerializedName("usertitle")
    private String userTitle;

    @Expose
    @SerializedName("username")
    private String username;

    public String getAvatar() {
        return avatar;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getUserId() {
        return userId;
    }

    public String getPhone() {
        return phone;
    }

    public String getUsername() {
        return username;
    }

    public boolean isVsl() {
        return isVsl;
    }
}
