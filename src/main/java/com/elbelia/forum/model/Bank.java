/*
 * An immutable pair of strings that Gson fills from the "code" and "name" keys and that is passed
 * between screens in a Parcel. equals and hashCode both use the two fields and accept nulls. The
 * parcel carries the two strings in the order that CREATOR reads them back.
 */
package com.elbelia.forum.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

/**
 * A bank that a bank account can be held at: its code (the id the bank lists and the account
 * forms use) and its display name.
 */
public class Bank implements Parcelable {
    @SerializedName("code")
    private final String code;
    @SerializedName("name")
    private final String name;

    public Bank(String code, String name) {
        this.code = code;
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    /**
     * Returns the same field as getName. Neither getter substitutes anything when name is null.
     */
    public String getBankName() {
        return name;
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) return true;
        // This uses getClass rather than instanceof, so an instance of a subclass never equals a
        // plain Bank.
        if (o == null || getClass() != o.getClass()) return false;

        Bank bank = (Bank) o;
        return Intrinsics.areEqual(code, bank.code) && Intrinsics.areEqual(name, bank.name);
    }

    @Override
    public int hashCode() {
        // A null field hashes as 0, which matches equals treating two nulls as equal. A Bank with
        // both fields null hashes to 0.
        int result = code != null ? code.hashCode() : 0;
        result = 31 * result + (name != null ? name.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "Bank{code='" + code + "', name='" + name + "'}";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(code);
        dest.writeString(name);
    }

    public static final Parcelable.Creator<Bank> CREATOR = new Parcelable.Creator<Bank>() {
        @Override
        public Bank createFromParcel(Parcel in) {
            // The first readString fills code and the second fills name, because Java evaluates
            // constructor arguments left to right, as writeToParcel wrote them.
            return new Bank(in.readString(), in.readString());
        }

        @Override
        public Bank[] newArray(int size) {
            return new Bank[size];
        }
    };
}
