/*
 * Carries a pair of strings, set once by the constructor or read from a parcel, with value
 * equality and Parcelable support. Both are written and read in the same order, firstValue then
 * secondValue.
 */
package com.elbelia.core.data.model.form;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public class PostForm implements Parcelable {
    private final String firstValue;
    private final String secondValue;

    public PostForm(String firstValue, String secondValue) {
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    public String getSecondValue() {
        return secondValue;
    }

    public String getFirstValue() {
        return firstValue;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        PostForm postForm = (PostForm) o;

        // Equal only when both values match under the null-safe Intrinsics.areEqual. The class
        // check before it makes subclass instances unequal to a plain PostForm.
        return !(!Intrinsics.areEqual(firstValue, postForm.firstValue) || !Intrinsics.areEqual(secondValue, postForm.secondValue));

    }

    @Override
    public int hashCode() {
        // For PostForm("a", "b") the result is 97 * 31 + 98 = 3105. A null value contributes 0.
        int result = firstValue != null ? firstValue.hashCode() : 0;
        result = 31 * result + (secondValue != null ? secondValue.hashCode() : 0);
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Null values are allowed and come back as null when read.
        dest.writeString(this.firstValue);
        dest.writeString(this.secondValue);
    }

    protected PostForm(Parcel in) {
        this.firstValue = in.readString();
        this.secondValue = in.readString();
    }

    public static final Parcelable.Creator<PostForm> CREATOR =
            new Parcelable.Creator<PostForm>() {
                @Override
                public PostForm createFromParcel(Parcel source) {
                    return new PostForm(source);
                }

                @Override
                public PostForm[] newArray(int size) {
                    return new PostForm[size];
                }
            };
}
