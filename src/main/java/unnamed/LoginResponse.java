/*
 * Gson fills these fields by reflection from the JSON keys in @SerializedName, and the class
 * offers only getters, so a parsed response cannot be changed. Field names can be renamed freely,
 * but changing a key stops that field from being filled.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * The answer to a login: the user's OAuth token pair and the account fields that
 * SessionSharedPreferences.saveLoginResponse stores, and when a blocked account may log in again.
 */
public class LoginResponse {

    @SerializedName("userid")
    private String userId;
    @SerializedName("username")
    private String username;
    /**
     * Like every String field here, this stays null when its key is missing from the response.
     */
    @SerializedName("token")
    private String token;
    @SerializedName("token_secret")
    private String tokenSecret;
    /**
     * Primitive, so a missing key leaves 0. blockedUntil behaves the same way.
     */
    @SerializedName("expired")
    private int expired;
    @SerializedName("usergroupid")
    private String userGroupId;
    @SerializedName("email")
    private String email;
    @SerializedName("phone")
    private String phone;
    /**
     * Boxed, so a missing key leaves null, as with the two status fields. Unboxing that null in a
     * caller throws NullPointerException.
     */
    @SerializedName("is_creator")
    private Boolean isCreator;
    @SerializedName("email_status")
    private Integer emailStatus;
    @SerializedName("phone_status")
    private Integer phoneStatus;
    @SerializedName("blocked_until")
    private long blockedUntil;

    public String getUserId() {
        return userId;
    }

    public String getUsername() {
        return username;
    }

    public String getToken() {
        return token;
    }

    public String getTokenSecret() {
        return tokenSecret;
    }

    public int getExpired() {
        return expired;
    }

    public String getUserGroupId() {
        return userGroupId;
    }

    public String getEmail() {
        return email;
    }

    public String getPhone() {
        return phone;
    }

    public Boolean isCreator() {
        return isCreator;
    }

    public Integer getEmailStatus() {
        return emailStatus;
    }

    public Integer getPhoneStatus() {
        return phoneStatus;
    }

    public long getBlockedUntil() {
        return blockedUntil;
    }
}
