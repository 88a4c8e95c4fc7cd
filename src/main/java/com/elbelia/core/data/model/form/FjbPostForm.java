package com.elbelia.core.data.model.form;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The form of a marketplace post that LapakPostForm extends; LapakPostForm's parcel data follows
 * what this writes.
 */
public class FjbPostForm implements Parcelable {

    protected FjbPostForm(Parcel in) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
