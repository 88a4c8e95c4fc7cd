/*
 * Immutable pair of live-chat flags that Gson can fill from JSON and that Android can pass between
 * components as a Parcel. copy builds a fresh instance, and copy$default picks each value either
 * from an existing instance or from an argument according to a mask. writeToParcel and
 * ParcelCreator must agree on writing isEnabled first and notificationEnabled second, both as
 * ints.
 */
package com.elbelia.forum.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CommunityLiveChat implements Parcelable {

    @SerializedName("a")
    private final boolean isEnabled;

    @SerializedName("b")
    private final boolean notificationEnabled;

    /**
     * Initializes with the given property.
     *
     * @param isEnabled           whether the live chat is available
     * @param notificationEnabled whether the live chat notification is enabled
     */
    public CommunityLiveChat(final boolean isEnabled, final boolean notificationEnabled) {
        this.isEnabled = isEnabled;
        this.notificationEnabled = notificationEnabled;
    }

    // Each set bit in mask takes that property from the given instance instead of the argument.
    public static CommunityLiveChat copy$default(CommunityLiveChat chat, boolean isEnabled, boolean notificationEnabled,
            int mask, Object marker) {
        // Example: mask 2 keeps chat's notificationEnabled but uses the isEnabled argument, mask 3
        // gives a copy equal to chat, and mask 0 uses both arguments as given.
        return chat.copy((mask & 1) != 0 ? chat.isEnabled : isEnabled,
                (mask & 2) != 0 ? chat.notificationEnabled : notificationEnabled);
    }

    @NotNull
    public final CommunityLiveChat copy(final boolean isEnabled, final boolean notificationEnabled) {
        return new CommunityLiveChat(isEnabled, notificationEnabled);
    }

    public final boolean isNotificationEnabled() {
        return notificationEnabled;
    }

    public final boolean isEnabled() {
        return isEnabled;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof CommunityLiveChat)) {
            return false;
        } else {
            CommunityLiveChat other = (CommunityLiveChat) obj;
            if (this.isEnabled != other.isEnabled) {
                return false;
            } else {
                return this.notificationEnabled == other.notificationEnabled;
            }
        }
    }

    @Override
    public int hashCode() {
        // Combines the Boolean.hashCode values, 1231 for true and 1237 for false, so (true, false)
        // gives 1231*31+1237 = 39398 and differs from (false, true); equal instances hash alike,
        // as equals requires.
        return Boolean.hashCode(isEnabled) * 31 + Boolean.hashCode(notificationEnabled);
    }

    @NotNull
    @Override
    public String toString() {
        return "CommunityLiveChat(isEnabled=" + isEnabled + ", notificationEnabled=" + notificationEnabled + ")";
    }

    @Override
    public void writeToParcel(@NotNull Parcel out, int flags) {
        // Each boolean is written as the int 1 or 0, and this field order must match the read
        // order in createFromParcel.
        out.writeInt(isEnabled ? 1 : 0);
        out.writeInt(notificationEnabled ? 1 : 0);
    }

    public static final class ParcelCreator implements Parcelable.Creator<CommunityLiveChat> {
        @NotNull
        @Override
        public final CommunityLiveChat createFromParcel(@NotNull Parcel parcel) {
            // Java evaluates arguments left to right, so the first int read becomes isEnabled and
            // the second becomes notificationEnabled; any nonzero int counts as true.
            return new CommunityLiveChat(parcel.readInt() != 0, parcel.readInt() != 0);
        }

        @NotNull
        @Override
        public final CommunityLiveChat[] newArray(int size) {
            return new CommunityLiveChat[size];
        }
    }

    @NotNull
    public static final Parcelable.Creator<CommunityLiveChat> CREATOR = new ParcelCreator();
}
