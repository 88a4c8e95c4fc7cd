/*
 * Extends a bank-account form with a one-time code. The builder is seeded from an existing
 * BankAccountPostForm, takes the code through setOtpCode, and build hands itself to the protected
 * constructor. Parcelling writes the parent's fields first and the code last, and the Parcel
 * constructor reads them back in that same order, so the two must change together.
 */
package com.elbelia.core.data.model.form;

import android.os.Parcel;
import android.os.Parcelable;

public class BankAccountOtpPostForm extends BankAccountPostForm {

    private String otpCode;

    protected BankAccountOtpPostForm(BankAccountOtpPostFormBuilder builder) {
        super(builder);
        // The parent constructor has already copied the shared fields from the builder, so only
        // the code is added here.
        otpCode = builder.otpCode;
    }

    public String getOtpCode() {
        return otpCode;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(getOtpCode());
    }

    protected BankAccountOtpPostForm(Parcel in) {
        super(in);
        otpCode = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<BankAccountOtpPostForm> CREATOR = new Parcelable.Creator<BankAccountOtpPostForm>() {
        @Override
        public BankAccountOtpPostForm createFromParcel(Parcel source) {
            return new BankAccountOtpPostForm(source);
        }

        @Override
        public BankAccountOtpPostForm[] newArray(int size) {
            return new BankAccountOtpPostForm[size];
        }
    };

    public static class BankAccountOtpPostFormBuilder extends BankAccountPostForm.BankAccountPostFormBuilder {
        private String otpCode;

        /**
         * Copies bank id, account name, account number and password from the given form. The code
         * stays null until setOtpCode is called.
         */
        public BankAccountOtpPostFormBuilder(BankAccountPostForm form) {
            setBankId(form.getBankId());
            setAccountName(form.getAccountName());
            setAccountNumber(form.getAccountNumber());
            setPassword(form.getPassword());
        }

        public BankAccountOtpPostFormBuilder setOtpCode(String otpCode) {
            this.otpCode = otpCode;
            return this;
        }

        @Override
        public BankAccountOtpPostForm build() {
            return new BankAccountOtpPostForm(this);
        }
    }
}
