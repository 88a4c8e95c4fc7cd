/*
 * Holds one user's profile as Gson reads it from JSON, binding each field to the key in its
 * @SerializedName rather than to the Java field name. The class has no setters and no constructor
 * of its own, so the getters only expose what the JSON carried. When a key is absent, primitive
 * fields keep 0 or false, while boxed and object fields stay null, which lets the Integer and
 * Boolean fields tell a missing value apart from 0 or false.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UserProfile {

    /**
     * Counts such as this one are primitive ints, so an absent or null key reads as 0, the same as
     * a real zero.
     */
    @Expose
    @SerializedName("total_wts")
    private int totalWts;
    @Expose
    @SerializedName("following")
    private int following;
    @Expose
    @SerializedName("follower")
    private int follower;

    @Expose
    @SerializedName("country_name")
    private String countryName;
    /**
     * Kept as a String, so Gson accepts the value whether the JSON holds it as text or as a
     * number.
     */
    @Expose
    @SerializedName("ktpnumber")
    private String ktpNumber;
    /**
     * Boxed Integer, like phoneStatus and emailStatus, so a missing status stays null instead of
     * being read as 0.
     */
    @Expose
    @SerializedName("ktp_status")
    private Integer ktpStatus;
    @Expose
    @SerializedName("phone")
    private String phone;
    @Expose
    @SerializedName("phone_status")
    private Integer phoneStatus;
    /**
     * A long with no unit fixed here; an absent key gives 0, which callers cannot tell from a real
     * value of 0.
     */
    @Expose
    @SerializedName("dateofbirth")
    private long dateOfBirth;
    @Expose
    @SerializedName("email")
    private String email;
    @Expose
    @SerializedName("email_status")
    private Integer emailStatus;

    @Expose
    @SerializedName("new_email")
    private String newEmail;

    /**
     * Stays null, not an empty list, when the JSON omits badges.
     */
    @Expose
    @SerializedName("badges")
    private List<EventInfo> badges;
    @Expose
    @SerializedName("usergroupid")
    private String userGroupId;
    @Expose
    @SerializedName("connection_status")
    private int connectionStatus;
    @Expose
    @SerializedName("online_status")
    private int onlineStatus;
    @Expose
    @SerializedName("is_vsl")
    private boolean isVsl;
    @Expose
    @SerializedName("feedback")
    private FeedbackInfo feedback;
    @Expose
    @SerializedName("custom_profilepicture")
    private int customProfilePicture;
    @Expose
    @SerializedName("seller_reputation")
    private ImageResponse sellerReputation;
    @Expose
    @SerializedName("seller_response_speed")
    private TransactionRangeSummary sellerResponseSpeed;
    @Expose
    @SerializedName("is_blocked")
    private boolean isBlocked;

    @Expose
    @SerializedName("previous_username")
    private String previousUsername;

    @Expose
    @SerializedName("can_change_username")
    private boolean canChangeUsername;

    @Expose
    @SerializedName("onboarding_state")
    private OnboardingState onboardingState;

    @Expose
    @SerializedName("has_new_notification")
    private boolean hasNewNotification;

    @Expose
    @SerializedName("userid")
    private String userId;

    @Expose
    @SerializedName("is_token_exchange_allowed")
    private boolean isTokenExchangeAllowed;

    @Expose
    @SerializedName("username")
    private String username;
    @Expose
    @SerializedName("avatar_border_url")
    private String avatarBorderUrl;
    /**
     * Gson accepts either display_name or displayname for this field; if one object holds both,
     * the one read last is kept.
     */
    @Expose
    @SerializedName(value = "display_name", alternate = "displayname")
    private String displayName;
    /**
     * These three timestamps are longs, so a missing key gives 0 rather than null.
     */
    @Expose
    @SerializedName("lastlogin")
    private long lastLogin;
    @Expose
    @SerializedName("lastlogout")
    private long lastLogout;
    @Expose
    @SerializedName("last_active")
    private long lastActive;
    @Expose
    @SerializedName("firstname")
    private String firstName;
    @Expose
    @SerializedName("lastname")
    private String lastName;
    @Expose
    @SerializedName("gender")
    private int gender;
    @Expose
    @SerializedName("address")
    private String address;
    @Expose
    @SerializedName("country")
    private String country;
    @Expose
    @SerializedName("province")
    private String province;
    @Expose
    @SerializedName("joindate")
    private long joinDate;
    @Expose
    @SerializedName("profilevisits")
    private int profileVisits;
    @Expose
    @SerializedName("biography")
    private String biography;
    /**
     * An int flag, not a boolean, so getIsIgnored hands back the raw number and callers decide how
     * to read it.
     */
    @Expose
    @SerializedName("is_ignored")
    private int isIgnored;
    @Expose
    @SerializedName("profilepicture")
    private String profilePicture;
    @Expose
    @SerializedName("usertitle")
    private String userTitle;

    /**
     * A long unlike the other counts, so it can hold post totals beyond the int range.
     */
    @Expose
    @SerializedName("number_of_post")
    private long numberOfPost;
    @Expose
    @SerializedName("enable_reputation")
    private int enableReputation;
    @Expose
    @SerializedName("reputation")
    private int reputation;
    @Expose
    @SerializedName("reputation_title")
    private String reputationTitle;
    @Expose
    @SerializedName("is_donatur")
    private boolean isDonatur;
    @Expose
    @SerializedName("reputation_box")
    private int reputationBox;
    /**
     * Boxed Boolean: null when the key is missing, so unboxing it into a plain boolean at a call
     * site throws NullPointerException.
     */
    @Expose
    @SerializedName("creator")
    private Boolean creator;
    @Expose
    @SerializedName("total_wtb")
    private int totalWtb;

    public int getOnlineStatus() {
        return onlineStatus;
    }

    public String getPhone() {
        return phone;
    }

    /**
     * Like getEmailStatus and getKtpStatus, this can return null when the key is absent, and
     * unboxing the result to int without a check throws NullPointerException.
     */
    public Integer getPhoneStatus() {
        return phoneStatus;
    }

    public String getPreviousUsername() {
        return previousUsername;
    }

    public String getProfilePicture() {
        return profilePicture;
    }

    public int getProfileVisits() {
        return profileVisits;
    }

    public String getProvince() {
        return province;
    }

    public int getReputation() {
        return reputation;
    }

    public int getReputationBox() {
        return reputationBox;
    }

    public String getReputationTitle() {
        return reputationTitle;
    }

    /**
     * Null when seller_reputation is absent, as with each object-typed getter here.
     */
    public ImageResponse getSellerReputation() {
        return sellerReputation;
    }

    public TransactionRangeSummary getSellerResponseSpeed() {
        return sellerResponseSpeed;
    }

    public int getFollower() {
        return follower;
    }

    public int getFollowing() {
        return following;
    }

    public int getTotalWtb() {
        return totalWtb;
    }

    public int getTotalWts() {
        return totalWts;
    }

    public String getUserGroupId() {
        return userGroupId;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserTitle() {
        return userTitle;
    }

    public String getUsername() {
        return username;
    }

    public boolean getHasNewNotification() {
        return hasNewNotification;
    }

    /**
     * @return whether the user is blocked or not
     */
    public boolean isBlocked() {
        return isBlocked;
    }

    /**
     * Check whether the user is a creator or not
     *
     * @return the boolean value, or null if the value is unavailable
     */
    public Boolean getCreator() {
        return creator;
    }

    public boolean isDonatur() {
        return isDonatur;
    }

    public int getIsIgnored() {
        return isIgnored;
    }

    public boolean isTokenExchangeAllowed() {
        return isTokenExchangeAllowed;
    }

    /**
     * Reads can_change_username; it is false both when the server says no and when the key is
     * missing.
     */
    public boolean canChangeUsername() {
        return canChangeUsername;
    }

    public boolean isVsl() {
        return isVsl;
    }

    public String getAddress() {
        return address;
    }

    public String getAvatarBorderUrl() {
        return avatarBorderUrl;
    }

    /**
     * Returns the parsed list itself, not a copy, so a caller that changes it changes this
     * profile; may be null.
     */
    public List<EventInfo> getBadges() {
        return badges;
    }

    public String getBiography() {
        return biography;
    }

    public int getConnectionStatus() {
        return connectionStatus;
    }

    public String getCountry() {
        return country;
    }

    public String getCountryName() {
        return countryName;
    }

    public int getCustomProfilePicture() {
        return customProfilePicture;
    }

    public long getDateOfBirth() {
        return dateOfBirth;
    }

    /**
     * Returns whichever of the two JSON keys was bound last, or null if neither was present.
     */
    public String getDisplayName() {
        return displayName;
    }

    public String getEmail() {
        return email;
    }

    public Integer getEmailStatus() {
        return emailStatus;
    }

    public int getEnableReputation() {
        return enableReputation;
    }

    public FeedbackInfo getFeedback() {
        return feedback;
    }

    public String getFirstName() {
        return firstName;
    }

    public int getGender() {
        return gender;
    }

    public long getJoinDate() {
        return joinDate;
    }

    public String getKtpNumber() {
        return ktpNumber;
    }

    public Integer getKtpStatus() {
        return ktpStatus;
    }

    public long getLastActive() {
        return lastActive;
    }

    public long getLastLogin() {
        return lastLogin;
    }

    public long getLastLogout() {
        return lastLogout;
    }

    public String getLastName() {
        return lastName;
    }

    public long getNumberOfPost() {
        return numberOfPost;
    }

    /**
     * Null when the JSON has no onboarding_state, so callers must check before using it.
     */
    public OnboardingState getOnboardingState() {
        return onboardingState;
    }

}
