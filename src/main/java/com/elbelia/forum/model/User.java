/*
 * Represents one forum user record that Gson maps from JSON, UserBuilder assembles in code, and
 * Android moves between components as a Parcelable. UserBuilder gathers values through chained
 * setters, and build passes the builder to the protected User constructor, which copies each field
 * out through the builder's static getters. writeToParcel and the Parcel constructor form a pair
 * that must handle the same thirteen values in the same order. equals and hashCode both cover all
 * thirteen fields, setIgnored is the only setter on a built User, and hasCustomAvatar is a
 * standalone static check on an avatar URI string.
 */
package com.elbelia.forum.model;

import com.elbelia.core.utils.StringUtils;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;
import unnamed.OnboardingState;

public class User implements Parcelable {

    /**
     * Gson matches each annotated field to the JSON key in its annotation rather than to the field
     * name, so renaming a field leaves the JSON format unchanged while changing a key does not.
     */
    @SerializedName("a")
    private String userId;

    @SerializedName("b")
    private String username;

    @SerializedName("c")
    private String userTitle;

    @SerializedName("d")
    private String displayName;

    @SerializedName("e")
    private Image avatar;

    @SerializedName("f")
    private UserProfile userProfile;

    @SerializedName("g")
    private UserDetail userDetail;

    @SerializedName("h")
    private UserReputation userReputation;

    @SerializedName("i")
    private boolean ignored;

    /**
     * Can be null when neither the builder nor the JSON supplies a state; writeToParcel writes
     * null as MODAL_HAS_NOT_OPENED, so a copy read back from a Parcel never holds null here.
     */
    @SerializedName("j")
    private OnboardingState onboardingState;

    @SerializedName("k")
    private boolean hasNewNotification;

    @SerializedName("l")
    private boolean tokenExchangeAllowed;

    @SerializedName("m")
    private String avatarBorderUrl;

    /**
     * Android calls this static creator to rebuild Users from a Parcel; createFromParcel hands off
     * to the Parcel constructor, and newArray returns an array of the requested size filled with
     * nulls.
     */
    public static final Parcelable.Creator<User> CREATOR = new Parcelable.Creator<User>() {
        public User createFromParcel(Parcel source) {
            return new User(source);
        }

        public User[] newArray(int size) {
            return new User[size];
        }
    };

    /**
     * Reads every value from the builder at the moment of the call, so later setter calls on that
     * builder do not reach a User already built; nested objects such as the avatar or profile are
     * the same instances the builder held.
     */
    protected User(UserBuilder builder) {
        userId = UserBuilder.getId(builder);
        username = UserBuilder.getUsername(builder);
        userTitle = UserBuilder.getUserTitle(builder);
        displayName = UserBuilder.getDisplayName(builder);
        avatar = UserBuilder.getAvatar(builder);
        userProfile = UserBuilder.getUserProfile(builder);
        userDetail = UserBuilder.getUserDetail(builder);
        userReputation = UserBuilder.getUserReputation(builder);
        ignored = UserBuilder.getIgnored(builder);
        onboardingState = UserBuilder.getOnboardingState(builder);
        hasNewNotification = UserBuilder.getHasNewNotification(builder);
        tokenExchangeAllowed = UserBuilder.getTokenExchangeAllowed(builder);
        avatarBorderUrl = UserBuilder.getAvatarBorderUrl(builder);
    }

    /**
     * Takes the text after the last slash as the file name and treats anything other than
     * default.png, compared without regard to case, as a custom avatar. For example,
     * "avatars/DEFAULT.PNG" gives false and "avatars/u42.jpg" gives true. With no slash,
     * lastIndexOf returns -1, so the whole string is the file name, and a URI ending in a slash
     * gives an empty name, which counts as custom. Input that StringUtils.isEmpty reports as empty
     * gives false before any slicing.
     */
    public static boolean hasCustomAvatar(String uri) {
        if (StringUtils.isEmpty(uri)) return false;
        String filename = uri.substring(uri.lastIndexOf('/') + 1);
        return !"default.png".equalsIgnoreCase(filename);
    }

    public Image getAvatar() {
        return avatar;
    }

    public String getAvatarBorderUrl() {
        return avatarBorderUrl;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getId() {
        return userId;
    }

    public boolean isIgnored() {
        return ignored;
    }

    @Override
    public boolean equals(Object obj) {
        // The getClass comparison means an instance of a subclass never equals a plain User, even
        // when every field matches.
        if (this == obj) {
            return true;
        }

        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        User that = (User) obj;

        // Intrinsics.areEqual is the Kotlin runtime's null-safe equality: two nulls match, one
        // null does not, and otherwise the first value's equals decides.
        if (!Intrinsics.areEqual(userId, that.userId)) {
            return false;
        }

        if (!Intrinsics.areEqual(username, that.username)) {
            return false;
        }

        if (!Intrinsics.areEqual(userTitle, that.userTitle)) {
            return false;
        }

        if (!Intrinsics.areEqual(displayName, that.displayName)) {
            return false;
        }

        if (!Intrinsics.areEqual(avatar, that.avatar)) {
            return false;
        }

        if (!Intrinsics.areEqual(userProfile, that.userProfile)) {
            return false;
        }

        if (!Intrinsics.areEqual(userDetail, that.userDetail)) {
            return false;
        }

        if (!Intrinsics.areEqual(userReputation, that.userReputation)) {
            return false;
        }

        if (!Intrinsics.areEqual(onboardingState, that.onboardingState)) {
            return false;
        }

        if (hasNewNotification != that.hasNewNotification) {
            return false;
        }

        if (tokenExchangeAllowed != that.tokenExchangeAllowed) {
            return false;
        }

        if (ignored != that.ignored) {
            return false;
        }

        return Intrinsics.areEqual(avatarBorderUrl, that.avatarBorderUrl);

    }

    public OnboardingState getOnboardingState() {
        return onboardingState;
    }

    public UserDetail getUserDetail() {
        return userDetail;
    }

    public UserProfile getUserProfile() {
        return userProfile;
    }

    @Override
    public int hashCode() {
        // Combines the same thirteen fields that equals compares in a multiply-by-31 chain,
        // counting each null as 0 and each boolean as 1 or 0. A User whose fields are all null or
        // false hashes to 0.
        int result = userId != null ? userId.hashCode() : 0;
        result = 31 * result + (username != null ? username.hashCode() : 0);
        result = 31 * result + (userTitle != null ? userTitle.hashCode() : 0);
        result = 31 * result + (displayName != null ? displayName.hashCode() : 0);
        result = 31 * result + (avatar != null ? avatar.hashCode() : 0);
        result = 31 * result + (userProfile != null ? userProfile.hashCode() : 0);
        result = 31 * result + (userDetail != null ? userDetail.hashCode() : 0);
        result = 31 * result + (userReputation != null ? userReputation.hashCode() : 0);
        result = 31 * result + (ignored ? 1 : 0);
        result = 31 * result + (onboardingState != null ? onboardingState.hashCode() : 0);
        result = 31 * result + (hasNewNotification ? 1 : 0);
        result = 31 * result + (tokenExchangeAllowed ? 1 : 0);
        result = 31 * result + (avatarBorderUrl != null ? avatarBorderUrl.hashCode() : 0);
        return result;
    }

    public UserReputation getUserReputation() {
        return userReputation;
    }

    public String getUserTitle() {
        return userTitle;
    }

    /**
     * Gives the empty string in place of null, while the field itself stays null when Gson, a
     * Parcel or the builder supplied none.
     */
    public String getUsername() {
        return username == null ? "" : username;
    }

    public boolean hasNewNotification() {
        return hasNewNotification;
    }

    public boolean isTokenExchangeAllowed() {
        return tokenExchangeAllowed;
    }

    /**
     * ignored takes part in equals and hashCode, so changing it on a User held in a hash-based set
     * or map leaves the entry filed under its old hash.
     */
    public void setIgnored(boolean ignored) {
        this.ignored = ignored;
    }

    /**
     * Labels use m-prefixed names that differ from the field names; string fields are wrapped in
     * single quotes and nulls print as null.
     */
    @Override
    public String toString() {
        return "User{" +
                "mId='" + userId + '\'' +
                ", mUsername='" + username + '\'' +
                ", mUserTitle='" + userTitle + '\'' +
                ", mDisplayName='" + displayName + '\'' +
                ", mAvatar=" + avatar +
                ", mUserProfile=" + userProfile +
                ", mUserDetail=" + userDetail +
                ", mUserReputation=" + userReputation +
                ", mIsIgnored=" + ignored +
                ", mOnboardingState=" + onboardingState +
                ", mHasNewNotification=" + hasNewNotification +
                ", mIsTokenExchangeAllowed=" + tokenExchangeAllowed +
                ", mAvatarBorderUrl='" + avatarBorderUrl + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order here is the Parcel format: the Parcel constructor reads the same values in
     * exactly this order, so adding, removing or moving a field needs the matching change there.
     * Booleans go out as a single byte of 1 or 0, and nested models go out as Parcelables with no
     * flags.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.userId);
        dest.writeString(this.username);
        dest.writeString(this.userTitle);
        dest.writeString(this.displayName);
        dest.writeParcelable(this.avatar, 0);
        dest.writeParcelable(this.userProfile, 0);
        dest.writeParcelable(this.userDetail, 0);
        dest.writeParcelable(this.userReputation, 0);
        dest.writeByte((byte) (ignored ? 1 : 0));

        // getState cannot be called on null, so a missing state is replaced by
        // MODAL_HAS_NOT_OPENED before its string is written.
        OnboardingState actualOnboardingState = onboardingState;
        if (actualOnboardingState == null) {
            actualOnboardingState = OnboardingState.MODAL_HAS_NOT_OPENED;
        }

        dest.writeString(actualOnboardingState.getState());
        dest.writeByte((byte) (hasNewNotification ? 1 : 0));
        dest.writeByte((byte) (tokenExchangeAllowed ? 1 : 0));
        dest.writeString(this.avatarBorderUrl);
    }

    /**
     * Mirrors writeToParcel step for step. Each nested Parcelable is read with its own class's
     * loader so its creator can be found, and any nonzero byte reads back as true.
     */
    protected User(Parcel in) {
        this.userId = in.readString();
        this.username = in.readString();
        this.userTitle = in.readString();
        this.displayName = in.readString();
        this.avatar = in.readParcelable(Image.class.getClassLoader());
        this.userProfile = in.readParcelable(UserProfile.class.getClassLoader());
        this.userDetail = in.readParcelable(UserDetail.class.getClassLoader());
        this.userReputation = in.readParcelable(UserReputation.class.getClassLoader());
        this.ignored = in.readByte() != 0;

        // Any state other than "not opened" is read back as "has been opened"
        String onboardingStatusInString = in.readString();
        // Calling equals on the constant's string means a null read from the Parcel cannot throw
        // here.
        this.onboardingState = OnboardingState.MODAL_HAS_NOT_OPENED.getState().equals(onboardingStatusInString)
                ? OnboardingState.MODAL_HAS_NOT_OPENED
                : OnboardingState.MODAL_HAS_BEEN_OPENED;
        this.hasNewNotification = in.readByte() != 0;
        this.tokenExchangeAllowed = in.readByte() != 0;
        this.avatarBorderUrl = in.readString();
    }

    /**
     * Mutable collector for User values: only id and username come through a constructor, and
     * every other field stays null or false until its setter runs. Setters return the builder for
     * chaining, and build can be called more than once, each time making a new User from the
     * current values.
     */
    public static class UserBuilder {

        private String id;

        private String username;

        private String userTitle;

        private String displayName;

        private Image avatar;

        private UserProfile userProfile;

        private UserDetail userDetail;

        private UserReputation userReputation;

        private boolean ignored;

        private OnboardingState onboardingState;

        private boolean hasNewNotification;

        private boolean tokenExchangeAllowed;

        private String avatarBorderUrl;

        /**
         * Delegates with an empty username rather than null.
         */
        public UserBuilder(String id) {
            this(id, "");
        }

        public UserBuilder(String id, String username) {
            this.id = id;
            this.username = username;
        }

        /**
         * The User constructor reads the builder through these static getters, one per field, each
         * returning the stored value unchanged.
         */
        static Image getAvatar(UserBuilder builder) {
            return builder.avatar;
        }

        static String getAvatarBorderUrl(UserBuilder builder) {
            return builder.avatarBorderUrl;
        }

        static String getDisplayName(UserBuilder builder) {
            return builder.displayName;
        }

        static boolean getHasNewNotification(UserBuilder builder) {
            return builder.hasNewNotification;
        }

        static String getId(UserBuilder builder) {
            return builder.id;
        }

        static boolean getIgnored(UserBuilder builder) {
            return builder.ignored;
        }

        static boolean getTokenExchangeAllowed(UserBuilder builder) {
            return builder.tokenExchangeAllowed;
        }

        static OnboardingState getOnboardingState(UserBuilder builder) {
            return builder.onboardingState;
        }

        static UserDetail getUserDetail(UserBuilder builder) {
            return builder.userDetail;
        }

        static UserProfile getUserProfile(UserBuilder builder) {
            return builder.userProfile;
        }

        static UserReputation getUserReputation(UserBuilder builder) {
            return builder.userReputation;
        }

        static String getUserTitle(UserBuilder builder) {
            return builder.userTitle;
        }

        static String getUsername(UserBuilder builder) {
            return builder.username;
        }

        public User build() {
            return new User(this);
        }

        public UserBuilder setAvatar(Image avatar) {
            this.avatar = avatar;
            return this;
        }

        public UserBuilder setAvatarBorderUrl(String avatarBorderUrl) {
            this.avatarBorderUrl = avatarBorderUrl;
            return this;
        }

        public UserBuilder setDisplayName(String displayName) {
            this.displayName = displayName;
            return this;
        }

        public UserBuilder setHasNewNotification(boolean hasNewNotification) {
            this.hasNewNotification = hasNewNotification;
            return this;
        }

        /**
         * Takes an int, and only exactly 1 sets ignored: 1 gives true, while 0, 2 or -1 all give
         * false.
         */
        public UserBuilder setIgnored(int ignored) {
            boolean b = ignored == 1;
            this.ignored = b;
            return this;
        }

        public UserBuilder setTokenExchangeAllowed(boolean tokenExchangeAllowed) {
            this.tokenExchangeAllowed = tokenExchangeAllowed;
            return this;
        }

        public UserBuilder setOnboardingState(OnboardingState onboardingState) {
            this.onboardingState = onboardingState;
            return this;
        }

        public UserBuilder setUserDetail(UserDetail userDetail) {
            this.userDetail = userDetail;
            return this;
        }

        public UserBuilder setUserProfile(UserProfile userProfile) {
            this.userProfile = userProfile;
            return this;
        }

        public UserBuilder setUserReputation(UserReputation userReputation) {
            this.userReputation = userReputation;
            return this;
        }

        public UserBuilder setUserTitle(String userTitle) {
            this.userTitle = userTitle;
            return this;
        }

    }

}
