/*
 * Membership states of a user in a community, each carrying an int code; JSON maps to a state by
 * its serialized string, and fromValue maps an int code back to a state. Parcels carry the
 * constant's name instead, so parceling does not depend on the int codes, but a renamed constant
 * no longer matches names written before the rename.
 */
package com.elbelia.forum.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum CommunityMembershipStatus implements Parcelable {
    @SerializedName("0")
    NOT_JOINED(0),
    @SerializedName("1")
    JOINED(1),
    @SerializedName("2")
    WAITING_APPROVAL(2),
    @SerializedName("3")
    REJECTED(3);

    private static final EnumEntries<CommunityMembershipStatus> $ENTRIES = EnumEntriesKt.enumEntries(values());
    @NotNull
    public static final StatusLookup Companion = new StatusLookup(null);
    private final int value;

    @NotNull
    public static final Parcelable.Creator<CommunityMembershipStatus> CREATOR = new ParcelCreator();

    CommunityMembershipStatus(int value) {
        this.value = value;
    }

    @NotNull
    public static EnumEntries<CommunityMembershipStatus> getEntries() {
        return $ENTRIES;
    }

    public final int getValue() {
        return this.value;
    }

    @NotNull
    public static final CommunityMembershipStatus of(int type) {
        // Delegates to the shared Companion lookup, so of(2) returns WAITING_APPROVAL.
        return Companion.fromValue(type);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NotNull Parcel out, int i) {
        out.writeString(name());
    }

    public static final class StatusLookup {
        private StatusLookup() {
        }

        @NotNull
        public final CommunityMembershipStatus fromValue(int value) {
            // Checks JOINED, WAITING_APPROVAL and REJECTED in turn; any other code, such as 0 or
            // an unknown 7, falls back to NOT_JOINED, so this lookup never fails on unexpected
            // input.
            return value == JOINED.getValue() ? JOINED : value == WAITING_APPROVAL.getValue() ? WAITING_APPROVAL : value == REJECTED.getValue() ? REJECTED : NOT_JOINED;
        }

        public /* synthetic */ StatusLookup(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public static final class ParcelCreator implements Parcelable.Creator<CommunityMembershipStatus> {
        @NotNull
        @Override
        public final CommunityMembershipStatus createFromParcel(@NotNull Parcel parcel) {
            // valueOf throws IllegalArgumentException if the string read matches no constant name.
            return CommunityMembershipStatus.valueOf(parcel.readString());
        }

        @NotNull
        @Override
        public final CommunityMembershipStatus[] newArray(int size) {
            return new CommunityMembershipStatus[size];
        }
    }
}
