/*
 * Describes a redeem request made of an amount, a bank account id and a password, where neither
 * string may be null. The constructor rejects null strings, and the Parcel creator builds through
 * that constructor, so a parcel that yields a null string also fails on read. The three values are
 * written and read in one order: amount, bank account id, password. Equality, hashing and toString
 * cover all three fields.
 */
package com.elbelia.core.data.model.form;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

public final class RedeemPostForm implements Parcelable {
    private long amount;

    @NotNull
    private String bankAccountId;
    @NotNull
    private String password;

    public RedeemPostForm(long amount, @NotNull String bankAccountId, @NotNull String password) {
        // Both string arguments go through Intrinsics.checkNotNullParameter with their parameter names before any field is
        // assigned.
        Intrinsics.checkNotNullParameter(bankAccountId, "bankAccountId");
        Intrinsics.checkNotNullParameter(password, "password");
        this.amount = amount;
        this.bankAccountId = bankAccountId;
        this.password = password;
    }

    public final long getAmount() {
        return amount;
    }

    @NotNull
    public final String getBankAccountId() {
        return bankAccountId;
    }

    @NotNull
    public final String getPassword() {
        return password;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }

        // The class is final, so this instanceof test accepts only RedeemPostForm instances and
        // behaves like an exact class check.
        if (!(other instanceof RedeemPostForm)) {
            return false;
        }

        RedeemPostForm that = (RedeemPostForm) other;

        // The primitive amount is compared first, then the two strings through Intrinsics.areEqual.
        if (this.amount != that.amount) {
            return false;
        }
        if (!Intrinsics.areEqual(bankAccountId, that.bankAccountId)) {
            return false;
        }
        if (!Intrinsics.areEqual(password, that.password)) {
            return false;
        }
        return true;
    }

    @Override public int hashCode() {
        // Long.hashCode folds the long as (int)(amount ^ (amount >>> 32)), so an amount of 50000
        // hashes to 50000 before the strings are mixed in with the multiplier 31.
        int result = Long.hashCode(this.amount);

        // No null guard is needed here because the constructor already refused null strings.
        result = (31 * result) + bankAccountId.hashCode();
        result = (31 * result) + password.hashCode();

        return result;
    }

    @Override
    @NotNull
    public String toString() {
        // Produces text of the form RedeemPostForm(amount=..., bankAccountId=..., password=...),
        // with each field printed as stored.
        StringBuilder sb = new StringBuilder();

        sb.append("RedeemPostForm");
        sb.append("(amount=" + this.amount);
        sb.append(", bankAccountId=" + this.bankAccountId);
        sb.append(", password=" + this.password);
        sb.append(")");

        return sb.toString();
    }

    @Override public void writeToParcel(@NotNull Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");

        out.writeLong(this.amount);
        out.writeString(this.bankAccountId);
        out.writeString(this.password);
    }

    public static final class RedeemPostFormCreator implements Parcelable.Creator<RedeemPostForm> {
        @Override
        @NotNull
        public final RedeemPostForm createFromParcel(@NotNull Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");

            // Arguments are evaluated left to right, so the reads match writeToParcel's order. A
            // null string read from the parcel makes the constructor throw.
            return new RedeemPostForm(parcel.readLong(), parcel.readString(), parcel.readString());
        }

        @Override
        @NotNull
        public final RedeemPostForm[] newArray(int size) {
            return new RedeemPostForm[size];
        }
    }

    @NotNull
    public static final Parcelable.Creator<RedeemPostForm> CREATOR = new RedeemPostForm.RedeemPostFormCreator();
}
