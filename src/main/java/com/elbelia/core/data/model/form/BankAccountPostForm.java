/*
 * Holds the six strings of an add-bank-account request and carries them between components as a
 * Parcelable. Two builders fill the same builder fields: the parent sets the id, holder name,
 * number and password, and Builder adds the bank and branch names. build hands either one to the
 * protected constructor, which copies all six. writeToParcel and the Parcel constructor share one
 * fixed field order, and that order is the parcel format.
 */
package com.elbelia.core.data.model.form;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Form for adding a bank account: the bank, the holder's name, the account number and the user's
 * password. BankAccountViewModel builds it with Builder (bank and branch by name);
 * BankAccountOtpPostForm copies it through BankAccountPostFormBuilder and appends its code to the
 * parcel after these fields.
 */
public class BankAccountPostForm implements Parcelable {

    /**
     * Fields the builder never set stay null; writeString and readString carry a null through the
     * parcel.
     */
    private String bankId;
    private String bankName;
    private String accountName;
    private String accountNumber;
    private String branchName;
    private String password;

    public static class BankAccountPostFormBuilder {
        /**
         * These are package-private, so the Builder subclass and the form's constructor read and
         * write them directly.
         */
        String bankId;
        String bankName;
        String accountName;
        String accountNumber;
        String branchName;
        String password;

        public BankAccountPostFormBuilder setBankId(String bankId) {
            this.bankId = bankId;
            return this;
        }

        public BankAccountPostFormBuilder setAccountName(String accountName) {
            this.accountName = accountName;
            return this;
        }

        public BankAccountPostFormBuilder setAccountNumber(String accountNumber) {
            this.accountNumber = accountNumber;
            return this;
        }

        public BankAccountPostFormBuilder setPassword(String password) {
            this.password = password;
            return this;
        }

        /**
         * The form copies the builder's current values, so later setter calls do not change forms
         * already built.
         */
        public BankAccountPostForm build() {
            return new BankAccountPostForm(this);
        }
    }

    /**
     * The builder of the add-account screen, which names the bank and the branch.
     */
    public static class Builder extends BankAccountPostFormBuilder {
        /**
         * Builder's own setters return Builder, so they chain with each other. The inherited
         * setBankId and setPassword return the parent type, so a chain that also needs bankName or
         * branchName must call those first.
         */
        public Builder bankName(String bankName) {
            this.bankName = bankName;
            return this;
        }

        public Builder accountName(String accountName) {
            this.accountName = accountName;
            return this;
        }

        public Builder accountNumber(String accountNumber) {
            this.accountNumber = accountNumber;
            return this;
        }

        public Builder branchName(String branchName) {
            this.branchName = branchName;
            return this;
        }
    }

    /**
     * The bank and branch names stay null when the form comes from the parent builder, which has
     * no setter for them.
     */
    protected BankAccountPostForm(BankAccountPostFormBuilder builder) {
        this.bankId = builder.bankId;
        this.bankName = builder.bankName;
        this.accountName = builder.accountName;
        this.accountNumber = builder.accountNumber;
        this.branchName = builder.branchName;
        this.password = builder.password;
    }

    public String getBankId() {
        return bankId;
    }

    public String getAccountName() {
        return accountName;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public String getPassword() {
        return password;
    }

    @Override public int describeContents() {
        return 0;
    }

    /**
     * This order is the parcel format: data added by a subclass must come after it, and any change
     * here must be repeated in the Parcel constructor.
     */
    @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.bankId);
        dest.writeString(this.bankName);
        dest.writeString(this.accountName);
        dest.writeString(this.accountNumber);
        dest.writeString(this.branchName);
        dest.writeString(this.password);
    }

    /**
     * Reads fields in the order writeToParcel wrote them.
     */
    protected BankAccountPostForm(Parcel in) {
        this.bankId = in.readString();
        this.bankName = in.readString();
        this.accountName = in.readString();
        this.accountNumber = in.readString();
        this.branchName = in.readString();
        this.password = in.readString();
    }

    /**
     * Android looks up this public static CREATOR field to rebuild the form. It always creates the
     * base class, so a subclass needs its own.
     */
    public static final Parcelable.Creator<BankAccountPostForm> CREATOR =
            new Parcelable.Creator<BankAccountPostForm>() {
                @Override public BankAccountPostForm createFromParcel(Parcel source) {
                    return new BankAccountPostForm(source);
                }

                @Override public BankAccountPostForm[] newArray(int size) {
                    return new BankAccountPostForm[size];
                }
            };
}
