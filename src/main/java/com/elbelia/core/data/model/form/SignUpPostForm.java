/*
 * Holds a username, password and identifier for sign-up, all non-null and fixed after
 * construction. It parcels the three strings in that order. Its creator reads them back in the
 * same order and passes them through the checking constructor, so a null read from the parcel
 * raises an exception instead of producing a form with a null field.
 */
package com.elbelia.core.data.model.form;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class SignUpPostForm implements Parcelable {
    @NotNull
    private final String username;

    @NotNull
    private final String password;

    @NotNull
    private final String identifier;

    public SignUpPostForm(@NotNull String username, @NotNull String password, @NotNull String identifier) {
        // Each check names its parameter, so the failure message says which of the three values
        // was null.
        Intrinsics.checkNotNullParameter(username, "username");
        Intrinsics.checkNotNullParameter(password, "password");
        Intrinsics.checkNotNullParameter(identifier, "identifier");
        this.username = username;
        this.password = password;
        this.identifier = identifier;
    }

    @NotNull
    public final String getIdentifier() {
        return this.identifier;
    }

    @NotNull
    public final String getPassword() {
        return this.password;
    }

    @NotNull
    public final String getUsername() {
        return this.username;
    }

    @Override public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NotNull Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");

        out.writeString(this.username);
        out.writeString(this.password);
        out.writeString(this.identifier);
    }

    @NotNull
    public static final Parcelable.Creator<SignUpPostForm> CREATOR = new SignUpPostForm.SignUpPostFormCreator();

    public static final class SignUpPostFormCreator implements Parcelable.Creator<SignUpPostForm> {
        @Override
        @NotNull
        public final SignUpPostForm createFromParcel(@NotNull Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");

            // Java evaluates arguments left to right, so these reads land in username, password
            // and identifier in the order they were written.
            return new SignUpPostForm(parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        @NotNull
        public final SignUpPostForm[] newArray(int size) {
            return new SignUpPostForm[size];
        }
    }
}
