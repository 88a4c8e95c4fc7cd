/*
 * Four values never change after construction: the account id, a nested Bank and two strings. They
 * are compared, hashed and parceled together. The nested Bank is compared through its own equals
 * and written as a nested Parcelable, so a change to Bank's fields or parcel layout carries into
 * this type. Reading a parcel rebuilds the account in write order: id, bank, holder name, number.
 */
package com.elbelia.forum.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

/**
 * One of the user's bank accounts (v1/user/bank_accounts): the bank, the holder's name and the
 * account number, under the names the add and edit forms send them ("name", "account").
 * getHolderName/getAccountHolderName and getNumber/getAccountNumber are the same values under
 * the names different screens use. The edit form takes it as a parcelable argument.
 */
public class BankAccount implements Parcelable {
    @SerializedName("id")
    private final String id;
    @SerializedName("bank")
    private final Bank bank;
    @SerializedName("name")
    private final String holderName;
    @SerializedName("account")
    private final String number;

    public BankAccount(String id, Bank bank, String holderName, String number) {
        this.id = id;
        this.bank = bank;
        this.holderName = holderName;
        this.number = number;
    }

    public String getId() {
        return id;
    }

    public Bank getBank() {
        return bank;
    }

    public String getHolderName() {
        return holderName;
    }

    public String getAccountHolderName() {
        return holderName;
    }

    public String getNumber() {
        return number;
    }

    public String getAccountNumber() {
        return number;
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) return true;
        // getClass rather than instanceof means an instance of a subclass is never equal to a
        // plain BankAccount.
        if (o == null || getClass() != o.getClass()) return false;

        BankAccount that = (BankAccount) o;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so accounts
        // with a missing bank or number still compare without throwing.
        return Intrinsics.areEqual(id, that.id) && Intrinsics.areEqual(bank, that.bank)
                && Intrinsics.areEqual(holderName, that.holderName) && Intrinsics.areEqual(number, that.number);
    }

    @Override
    public int hashCode() {
        // Fields are folded in declaration order with 31 as the multiplier, and a null counts as
        // 0. An account whose four fields are all null hashes to 0.
        int result = id != null ? id.hashCode() : 0;
        result = 31 * result + (bank != null ? bank.hashCode() : 0);
        result = 31 * result + (holderName != null ? holderName.hashCode() : 0);
        result = 31 * result + (number != null ? number.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "BankAccount{id='" + id + "', bank=" + bank + ", holderName='" + holderName + "', number='" + number + "'}";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        // writeParcelable records the Bank's class name before its fields, or a null marker when
        // bank is null. For that marker, readParcelable later returns null.
        dest.writeParcelable(bank, flags);
        dest.writeString(holderName);
        dest.writeString(number);
    }

    public static final Parcelable.Creator<BankAccount> CREATOR = new Parcelable.Creator<BankAccount>() {
        @Override
        public BankAccount createFromParcel(Parcel in) {
            // Bank's class loader lets readParcelable resolve the class name that writeToParcel
            // stored ahead of the nested bank.
            return new BankAccount(in.readString(), in.readParcelable(Bank.class.getClassLoader()), in.readString(),
                    in.readString());
        }

        @Override
        public BankAccount[] newArray(int size) {
            return new BankAccount[size];
        }
    };
}
