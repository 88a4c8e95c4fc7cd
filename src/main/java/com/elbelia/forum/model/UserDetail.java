/*
 * Represents the extended record behind a user: lastLogin, lastLogout, lastActive and joinDate
 * values, follower, post, visit, WTB and WTS counts, seller-related values, badges, group, and
 * connection and online status. Gson maps it from JSON, UserDetailBuilder assembles it in code,
 * and Android moves it between components as a Parcelable. build passes the builder to the
 * protected constructor, which pulls each of the twenty-one fields out through the builder's
 * static getters. writeToParcel and the Parcel constructor must agree on the order and width of
 * every value. equals and hashCode cover every field except userGroup.
 */
package com.elbelia.forum.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.elbelia.forum.model.enums.ConnectionStatus;
import com.elbelia.forum.model.enums.OnlineStatus;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public class UserDetail implements Parcelable {

    /**
     * As in User, Gson uses the key in each annotation instead of the field name, so renaming a
     * field keeps the JSON format while changing a key breaks it.
     */
    @SerializedName("b")
    private long lastLogin;

    @SerializedName("c")
    private long lastLogout;

    @SerializedName("d")
    private long lastActive;

    @SerializedName("e")
    private boolean creator;

    @SerializedName("f")
    private boolean donatur;

    /**
     * totalFollowers, totalFollowings, totalWtb and totalWts are ints, while totalPosts and
     * totalVisits are longs. writeToParcel and the Parcel constructor use writeInt or writeLong
     * and readInt or readLong to match, so changing a field's type means changing both Parcel
     * methods as well.
     */
    @SerializedName("g")
    private int totalFollowers;

    @SerializedName("h")
    private int totalFollowings;

    @SerializedName("i")
    private long totalPosts;

    @SerializedName("k")
    private long totalVisits;

    @SerializedName("l")
    private int totalWtb;

    @SerializedName("m")
    private int totalWts;

    @SerializedName("n")
    private long joinDate;

    @SerializedName("o")
    private boolean verifiedSeller;

    /**
     * Never null when built by UserDetailBuilder, since the builder starts with an empty list;
     * when it comes from JSON or a Parcel it can be null.
     */
    @SerializedName("p")
    private List<UserBadge> userBadges;

    /**
     * Left out of both equals and hashCode, so two details that differ only in userGroup compare
     * equal and hash alike; it is still parceled and printed.
     */
    @SerializedName("q")
    private UserGroup userGroup;

    @SerializedName("s")
    private SimpleFeedback feedback;

    @SerializedName("v")
    private PairImage sellerReputation;

    @SerializedName("w")
    private SellerSpeed sellerSpeed;

    @SerializedName("r")
    private ConnectionStatus connectionStatus;

    @SerializedName("x")
    private OnlineStatus onlineStatus;

    @SerializedName("y")
    private boolean blocked;

    /**
     * Android rebuilds details from a Parcel through this creator; createFromParcel hands off to
     * the Parcel constructor, and newArray returns an array of nulls of the requested size.
     */
    public static final Parcelable.Creator<UserDetail> CREATOR = new Parcelable.Creator<UserDetail>() {
        public UserDetail createFromParcel(Parcel source) {
            return new UserDetail(source);
        }

        public UserDetail[] newArray(int size) {
            return new UserDetail[size];
        }
    };

    /**
     * Copies scalar values at call time, but userBadges receives the builder's list object itself.
     * A later setUserBadges on the same builder therefore clears and refills the badge list of any
     * detail it already built.
     */
    protected UserDetail(UserDetailBuilder builder) {
        lastLogin = UserDetailBuilder.getLastLogin(builder);
        lastLogout = UserDetailBuilder.getLastLogout(builder);
        lastActive = UserDetailBuilder.getLastActive(builder);
        creator = UserDetailBuilder.getCreator(builder);
        donatur = UserDetailBuilder.getDonatur(builder);
        totalFollowers = UserDetailBuilder.getTotalFollowers(builder);
        totalFollowings = UserDetailBuilder.getTotalFollowings(builder);
        totalPosts = UserDetailBuilder.getTotalPosts(builder);
        totalVisits = UserDetailBuilder.getTotalVisits(builder);
        totalWtb = UserDetailBuilder.getTotalWtb(builder);
        totalWts = UserDetailBuilder.getTotalWts(builder);
        joinDate = UserDetailBuilder.getJoinDate(builder);
        verifiedSeller = UserDetailBuilder.getVerifiedSeller(builder);
        userBadges = UserDetailBuilder.getUserBadges(builder);
        userGroup = UserDetailBuilder.getUserGroup(builder);
        feedback = UserDetailBuilder.getFeedback(builder);
        sellerReputation = UserDetailBuilder.getSellerReputation(builder);
        sellerSpeed = UserDetailBuilder.getSellerSpeed(builder);
        connectionStatus = UserDetailBuilder.getConnectionStatus(builder);
        onlineStatus = UserDetailBuilder.getOnlineStatus(builder);
        blocked = UserDetailBuilder.getBlocked(builder);

    }

    public ConnectionStatus getConnectionStatus() {
        return connectionStatus;
    }

    public long getJoinDate() {
        return joinDate;
    }

    public long getLastLogin() {
        return lastLogin;
    }

    public OnlineStatus getOnlineStatus() {
        return onlineStatus;
    }

    public int getTotalFollowers() {
        return totalFollowers;
    }

    /**
     * The getClass check keeps subclass instances from ever matching. After it, primitives are
     * compared before nested objects, and the first mismatch returns false.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        UserDetail that = (UserDetail) obj;

        if (lastLogin != that.lastLogin) {
            return false;
        }

        if (lastLogout != that.lastLogout) {
            return false;
        }

        if (lastActive != that.lastActive) {
            return false;
        }

        if (creator != that.creator) {
            return false;
        }

        if (donatur != that.donatur) {
            return false;
        }

        if (totalFollowers != that.totalFollowers) {
            return false;
        }

        if (totalFollowings != that.totalFollowings) {
            return false;
        }

        if (totalPosts != that.totalPosts) {
            return false;
        }

        if (totalVisits != that.totalVisits) {
            return false;
        }

        if (totalWtb != that.totalWtb) {
            return false;
        }

        if (totalWts != that.totalWts) {
            return false;
        }

        if (joinDate != that.joinDate) {
            return false;
        }

        if (verifiedSeller != that.verifiedSeller) {
            return false;
        }

        if (!Intrinsics.areEqual(feedback, that.feedback)) {
            return false;
        }

        if (!Intrinsics.areEqual(sellerReputation, that.sellerReputation)) {
            return false;
        }

        if (!Intrinsics.areEqual(sellerSpeed, that.sellerSpeed)) {
            return false;
        }

        // List equality runs element by element in order, so the same badges in a different order
        // make two details unequal.
        if (!Intrinsics.areEqual(userBadges, that.userBadges)) {
            return false;
        }

        if (!Intrinsics.areEqual(connectionStatus, that.connectionStatus)) {
            return false;
        }

        // isBlocked returns the same field, so this gives the same result as comparing blocked
        // directly.
        if (blocked != that.isBlocked()) {
            return false;
        }

        return Intrinsics.areEqual(onlineStatus, that.onlineStatus);

    }

    public int getTotalFollowings() {
        return totalFollowings;
    }

    public long getTotalPosts() {
        return totalPosts;
    }

    public long getTotalVisits() {
        return totalVisits;
    }

    @Override
    public int hashCode() {
        // Folds each long into an int by XORing its high and low 32 bits, adds ints as they are,
        // booleans as 1 or 0 and nulls as 0, in a multiply-by-31 chain over the same twenty fields
        // that equals checks. For example, a lastLogin of 4294967297 has high and low halves of 1,
        // so it contributes 1 XOR 1 = 0 as the first term. The field order differs from equals,
        // which does not matter because both use the same set.
        int result = (int) (lastLogin ^ (lastLogin >>> 32));
        result = 31 * result + (int) (lastLogout ^ (lastLogout >>> 32));
        result = 31 * result + (int) (lastActive ^ (lastActive >>> 32));
        result = 31 * result + (creator ? 1 : 0);
        result = 31 * result + (donatur ? 1 : 0);
        result = 31 * result + totalFollowers;
        result = 31 * result + totalFollowings;
        result = 31 * result + (int) (totalPosts ^ (totalPosts >>> 32));
        result = 31 * result + (int) (totalVisits ^ (totalVisits >>> 32));
        result = 31 * result + totalWtb;
        result = 31 * result + totalWts;
        result = 31 * result + (int) (joinDate ^ (joinDate >>> 32));
        result = 31 * result + (verifiedSeller ? 1 : 0);
        result = 31 * result + (userBadges != null ? userBadges.hashCode() : 0);
        result = 31 * result + (feedback != null ? feedback.hashCode() : 0);
        result = 31 * result + (sellerSpeed != null ? sellerSpeed.hashCode() : 0);
        result = 31 * result + (sellerReputation != null ? sellerReputation.hashCode() : 0);
        result = 31 * result + (connectionStatus != null ? connectionStatus.hashCode() : 0);
        result = 31 * result + (onlineStatus != null ? onlineStatus.hashCode() : 0);
        result = 31 * result + (blocked ? 1 : 0);
        return result;
    }

    public List<UserBadge> getUserBadges() {
        return userBadges;
    }

    public UserGroup getUserGroup() {
        return userGroup;
    }

    public boolean isBlocked() {
        return blocked;
    }

    public boolean isCreator() {
        return creator;
    }

    /**
     * The only setter on a built detail. connectionStatus takes part in equals and hashCode, so
     * changing it on a detail kept in a hash-based set or map leaves the entry under its old hash.
     */
    public void setConnectionStatus(ConnectionStatus connectionStatus) {
        this.connectionStatus = connectionStatus;
    }

    /**
     * Prints all twenty-one fields under m-prefixed labels, including userGroup, which equals
     * ignores.
     */
    @Override
    public String toString() {
        return "UserDetail{" +
                "mLastLogin=" + lastLogin +
                ", mLastLogout=" + lastLogout +
                ", mLastActive=" + lastActive +
                ", mCreator=" + creator +
                ", mDonatur=" + donatur +
                ", mTotalFollowers=" + totalFollowers +
                ", mTotalFollowings=" + totalFollowings +
                ", mTotalPosts=" + totalPosts +
                ", mTotalVisits=" + totalVisits +
                ", mTotalWtb=" + totalWtb +
                ", mTotalWts=" + totalWts +
                ", mJoinDate=" + joinDate +
                ", mVerifiedSeller=" + verifiedSeller +
                ", mUserBadges=" + userBadges +
                ", mUserGroup=" + userGroup +
                ", mFeedback=" + feedback +
                ", mSellerReputation=" + sellerReputation +
                ", mSellerSpeed=" + sellerSpeed +
                ", mConnectionStatus=" + connectionStatus +
                ", mOnlineStatus=" + onlineStatus +
                ", mIsBlocked=" + blocked +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the twenty-one fields in the order the Parcel constructor reads them back. Booleans
     * go out as a byte of 1 or 0, badges as a typed list, and the nested models and both status
     * values as Parcelables with no flags.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.lastLogin);
        dest.writeLong(this.lastLogout);
        dest.writeLong(this.lastActive);
        dest.writeByte((byte) (creator ? 1 : 0));
        dest.writeByte((byte) (donatur ? 1 : 0));
        dest.writeInt(this.totalFollowers);
        dest.writeInt(this.totalFollowings);
        dest.writeLong(this.totalPosts);
        dest.writeLong(this.totalVisits);
        dest.writeInt(this.totalWtb);
        dest.writeInt(this.totalWts);
        dest.writeLong(this.joinDate);
        dest.writeByte((byte) (verifiedSeller ? 1 : 0));
        // writeTypedList records the list size and then each badge through its own writeToParcel,
        // and createTypedArrayList in the constructor undoes this with UserBadge.CREATOR. A null
        // list is written as size -1 and read back as null.
        dest.writeTypedList(userBadges);
        dest.writeParcelable(this.userGroup, 0);
        dest.writeParcelable(this.feedback, 0);
        dest.writeParcelable(this.sellerReputation, 0);
        dest.writeParcelable(this.sellerSpeed, 0);
        dest.writeParcelable(this.connectionStatus, 0);
        dest.writeParcelable(this.onlineStatus, 0);
        dest.writeByte((byte) (this.blocked ? 1 : 0));
    }

    /**
     * Mirrors writeToParcel in order and width. Any nonzero byte reads back as true, and each
     * nested value is read with its own class's loader so its creator can be found.
     */
    protected UserDetail(Parcel in) {
        this.lastLogin = in.readLong();
        this.lastLogout = in.readLong();
        this.lastActive = in.readLong();
        this.creator = in.readByte() != 0;
        this.donatur = in.readByte() != 0;
        this.totalFollowers = in.readInt();
        this.totalFollowings = in.readInt();
        this.totalPosts = in.readLong();
        this.totalVisits = in.readLong();
        this.totalWtb = in.readInt();
        this.totalWts = in.readInt();
        this.joinDate = in.readLong();
        this.verifiedSeller = in.readByte() != 0;
        this.userBadges = in.createTypedArrayList(UserBadge.CREATOR);
        this.userGroup = in.readParcelable(UserGroup.class.getClassLoader());
        this.feedback = in.readParcelable(SimpleFeedback.class.getClassLoader());
        this.sellerReputation = in.readParcelable(PairImage.class.getClassLoader());
        this.sellerSpeed = in.readParcelable(SellerSpeed.class.getClassLoader());
        // ConnectionStatus and OnlineStatus travel through readParcelable and writeParcelable,
        // which take only Parcelable types, so these two types must stay Parcelable.
        this.connectionStatus = in.readParcelable(ConnectionStatus.class.getClassLoader());
        this.onlineStatus = in.readParcelable(OnlineStatus.class.getClassLoader());
        this.blocked = in.readByte() != 0;
    }

    /**
     * Mutable collector with no constructor arguments: numbers start at 0, booleans at false and
     * references at null, except userBadges. Setters return the builder for chaining, and build
     * can be called more than once, each call making a new UserDetail.
     */
    public static class UserDetailBuilder {

        private long lastLogin;

        private long lastLogout;

        private long lastActive;

        private boolean creator;

        private boolean donatur;

        private int totalFollowers;

        private int totalFollowings;

        private long totalPosts;

        private long totalVisits;

        private int totalWtb;

        private int totalWts;

        private long joinDate;

        private boolean verifiedSeller;

        /**
         * Created once per builder and never replaced: setUserBadges only clears and refills it,
         * and every UserDetail built from this builder holds this same list.
         */
        private List<UserBadge> userBadges = new ArrayList<>();

        private UserGroup userGroup;

        private SimpleFeedback feedback;

        private PairImage sellerReputation;

        private SellerSpeed sellerSpeed;

        private ConnectionStatus connectionStatus;

        private OnlineStatus onlineStatus;

        private boolean blocked;

        /**
         * The UserDetail constructor reads the builder through these static getters, one per
         * field, each returning the stored value unchanged.
         */
        static ConnectionStatus getConnectionStatus(UserDetailBuilder builder) {
            return builder.connectionStatus;
        }

        static boolean getCreator(UserDetailBuilder builder) {
            return builder.creator;
        }

        static boolean getDonatur(UserDetailBuilder builder) {
            return builder.donatur;
        }

        static SimpleFeedback getFeedback(UserDetailBuilder builder) {
            return builder.feedback;
        }

        static boolean getBlocked(UserDetailBuilder builder) {
            return builder.blocked;
        }

        static long getJoinDate(UserDetailBuilder builder) {
            return builder.joinDate;
        }

        static long getLastActive(UserDetailBuilder builder) {
            return builder.lastActive;
        }

        static long getLastLogin(UserDetailBuilder builder) {
            return builder.lastLogin;
        }

        static long getLastLogout(UserDetailBuilder builder) {
            return builder.lastLogout;
        }

        static OnlineStatus getOnlineStatus(UserDetailBuilder builder) {
            return builder.onlineStatus;
        }

        static PairImage getSellerReputation(UserDetailBuilder builder) {
            return builder.sellerReputation;
        }

        static SellerSpeed getSellerSpeed(UserDetailBuilder builder) {
            return builder.sellerSpeed;
        }

        static int getTotalFollowers(UserDetailBuilder builder) {
            return builder.totalFollowers;
        }

        static int getTotalFollowings(UserDetailBuilder builder) {
            return builder.totalFollowings;
        }

        static long getTotalPosts(UserDetailBuilder builder) {
            return builder.totalPosts;
        }

        static long getTotalVisits(UserDetailBuilder builder) {
            return builder.totalVisits;
        }

        static int getTotalWtb(UserDetailBuilder builder) {
            return builder.totalWtb;
        }

        static int getTotalWts(UserDetailBuilder builder) {
            return builder.totalWts;
        }

        /**
         * Hands out the builder's own list rather than a copy, and the UserDetail constructor
         * stores it as it is.
         */
        static List getUserBadges(UserDetailBuilder builder) {
            return builder.userBadges;
        }

        static UserGroup getUserGroup(UserDetailBuilder builder) {
            return builder.userGroup;
        }

        static boolean getVerifiedSeller(UserDetailBuilder builder) {
            return builder.verifiedSeller;
        }

        public UserDetailBuilder setBlocked(boolean blocked) {
            this.blocked = blocked;
            return this;
        }

        public UserDetailBuilder setJoinDate(long joinDate) {
            this.joinDate = joinDate;
            return this;
        }

        public UserDetailBuilder setLastActive(long lastActive) {
            this.lastActive = lastActive;
            return this;
        }

        public UserDetailBuilder setLastLogin(long lastLogin) {
            this.lastLogin = lastLogin;
            return this;
        }

        public UserDetailBuilder setLastLogout(long lastLogout) {
            this.lastLogout = lastLogout;
            return this;
        }

        public UserDetailBuilder setOnlineStatus(OnlineStatus onlineStatus) {
            this.onlineStatus = onlineStatus;
            return this;
        }

        public UserDetailBuilder setSellerReputation(PairImage sellerReputation) {
            this.sellerReputation = sellerReputation;
            return this;
        }

        public UserDetailBuilder setSellerSpeed(SellerSpeed sellerSpeed) {
            this.sellerSpeed = sellerSpeed;
            return this;
        }

        public UserDetailBuilder setTotalFollowers(int totalFollowers) {
            this.totalFollowers = totalFollowers;
            return this;
        }

        public UserDetailBuilder setTotalFollowings(int totalFollowings) {
            this.totalFollowings = totalFollowings;
            return this;
        }

        public UserDetailBuilder setTotalPosts(long totalPosts) {
            this.totalPosts = totalPosts;
            return this;
        }

        public UserDetailBuilder setTotalVisits(long totalVisits) {
            this.totalVisits = totalVisits;
            return this;
        }

        public UserDetailBuilder setTotalWtb(int totalWtb) {
            this.totalWtb = totalWtb;
            return this;
        }

        public UserDetailBuilder setTotalWts(int totalWts) {
            this.totalWts = totalWts;
            return this;
        }

        /**
         * Clears the builder's list and copies the given badges into it. A null argument therefore
         * leaves the list empty, and later changes to the caller's list do not reach the builder,
         * though the badge objects themselves are shared. For example, setting a list of two
         * badges and then null leaves zero badges.
         */
        public UserDetailBuilder setUserBadges(List<UserBadge> userBadges) {
            this.userBadges.clear();
            if (userBadges != null) {
                this.userBadges.addAll(userBadges);
            }
            return this;
        }

        public UserDetailBuilder setUserGroup(UserGroup userGroup) {
            this.userGroup = userGroup;
            return this;
        }

        public UserDetailBuilder setVerifiedSeller(boolean verifiedSeller) {
            this.verifiedSeller = verifiedSeller;
            return this;
        }

        public UserDetail build() {
            return new UserDetail(this);
        }

        public UserDetailBuilder setConnectionStatus(ConnectionStatus connectionStatus) {
            this.connectionStatus = connectionStatus;
            return this;
        }

        public UserDetailBuilder setCreator(boolean creator) {
            this.creator = creator;
            return this;
        }

        public UserDetailBuilder setDonatur(boolean donatur) {
            this.donatur = donatur;
            return this;
        }

        public UserDetailBuilder setFeedback(SimpleFeedback feedback) {
            this.feedback = feedback;
            return this;
        }

    }

}
