package com.elbelia.forum.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

/**
 * Immutable record of who last edited something and when. The constructor requires a non-null
 * editor. The editor is written with writeParcelable and read back with this class's class loader,
 * followed by the dateline as a long. equals, hashCode and toString use both fields.
 */
public final class LastEdited implements Parcelable {

    @SerializedName("a")
    private @NotNull final User editedBy;

    @SerializedName("b")
    private final long lastEditedDateline;

    public LastEdited(@NotNull User editedBy, long lastEditedDateline) {
        // A parcel that yields a null User also fails here, because createFromParcel passes its
        // read straight into this constructor.
        Intrinsics.checkNotNullParameter(editedBy, "editedBy");
        this.editedBy = editedBy;
        this.lastEditedDateline = lastEditedDateline;
    }

    public final @NotNull User getEditedBy() {
        return editedBy;
    }

    public final long getLastEditedDateline() {
        return lastEditedDateline;
    }

    public int describeContents() {
        return 0;
    }

    public boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof LastEdited)) {
            return false;
        } else {
            LastEdited edited = (LastEdited) o;
            if (!Intrinsics.areEqual(this.editedBy, edited.editedBy)) {
                return false;
            } else {
                return this.lastEditedDateline == edited.lastEditedDateline;
            }
        }
    }

    public int hashCode() {
        // Long.hashCode folds the two 32-bit halves of the dateline together with XOR before it is
        // added to 31 times the editor's hash.
        return 31 * this.editedBy.hashCode() + Long.hashCode(this.lastEditedDateline);
    }

    @NotNull
    public String toString() {
        return "LastEdited(editedBy=" + this.editedBy + ", lastEditedDateline=" + this.lastEditedDateline + ")";
    }

    public void writeToParcel(@NotNull Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // The editor goes first, and createFromParcel reads it before the long, so these two
        // writes must not be reordered.
        out.writeParcelable(this.editedBy, flags);
        out.writeLong(this.lastEditedDateline);
    }

    public static final class LastEditedCreator implements Creator<LastEdited> {

        public @NotNull LastEdited createFromParcel(@NotNull Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The class loader passed to readParcelable is used to find User's CREATOR. The User
            // read must finish before readLong, which the left-to-right argument order ensures.
            return new LastEdited((User) parcel.readParcelable(LastEdited.class.getClassLoader()), parcel.readLong());
        }

        public @NotNull LastEdited[] newArray(int size) {
            return new LastEdited[size];
        }
    }

    public static final Creator<LastEdited> CREATOR = new LastEditedCreator();
}
