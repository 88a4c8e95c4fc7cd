/*
 * Immutable record of the user who made an edit and a long dateline value, which Gson reads from
 * the keys "a" and "b". It is parceled as the user, with its class name, followed by the long. The
 * nested creator reads both in that order and passes them through the constructor, which rejects a
 * null user. equals and hashCode cover both fields.
 */
package com.elbelia.core.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.elbelia.forum.model.User;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

public final class LastEdited implements Parcelable {
    @SerializedName("a")
    @NotNull
    private final User editedBy;
    @SerializedName("b")
    private final long lastEditedDateline;

    public LastEdited(@NotNull User editedBy, long lastEditedDateline) {
        Intrinsics.checkNotNullParameter(editedBy, "editedBy");
        this.editedBy = editedBy;
        this.lastEditedDateline = lastEditedDateline;
    }

    @NotNull
    public final User getEditedBy() {
        return editedBy;
    }

    public final long getLastEditedDateline() {
        return lastEditedDateline;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NotNull Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // writeParcelable keeps the User class name, so the reader needs readParcelable with a
        // class loader that can resolve it.
        out.writeParcelable(editedBy, flags);
        out.writeLong(lastEditedDateline);
    }

    @NotNull
    public String toString() {
        return "LastEdited(editedBy=" + editedBy + ", lastEditedDateline=" + lastEditedDateline + ")";
    }

    public int hashCode() {
        // Boxing to Long gives the usual (int)(v ^ (v >>> 32)); for a dateline of 5 and a user
        // hash h, the result is h * 31 + 5.
        return (editedBy.hashCode() * 31) + ((Object) Long.valueOf(lastEditedDateline)).hashCode();
    }

    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LastEdited)) {
            return false;
        }
        LastEdited edited = (LastEdited) other;
        if (!Intrinsics.areEqual(this.editedBy, edited.editedBy)) {
            return false;
        }
        if (this.lastEditedDateline != edited.lastEditedDateline) {
            return false;
        }
        return true;
    }

    private static final class LastEditedCreator implements Parcelable.Creator<LastEdited> {
        @Override
        @NotNull
        public final LastEdited createFromParcel(@NotNull Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The user is read before the long, matching the write order; a null user here makes
            // the constructor check throw.
            return new LastEdited((User) parcel.readParcelable(LastEdited.class.getClassLoader()), parcel.readLong());
        }

        @Override
        @NotNull
        public final LastEdited[] newArray(int size) {
            return new LastEdited[size];
        }
    }

    @NotNull
    public static final Creator<LastEdited> CREATOR = new LastEditedCreator();
}
