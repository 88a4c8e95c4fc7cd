/*
 * Extends a post form with a picture id and a picture index, and carries both across Android
 * Parcel boundaries. Instances are built only from a Parcel through CREATOR, because the
 * constructor is private. The parent fields go first and the two ints follow, so reading and
 * writing must keep the same order. equals and hashCode add both ints to the parent's result.
 */
package com.elbelia.core.data.model.form;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public class PostPictureForm extends PostForm {

    public static final Parcelable.Creator<PostPictureForm> CREATOR = new Parcelable.Creator<PostPictureForm>() {
        @Override
        public PostPictureForm createFromParcel(Parcel source) {
            return new PostPictureForm(source);
        }

        @Override
        public PostPictureForm[] newArray(int size) {
            return new PostPictureForm[size];
        }
    };

    private final int pictureId;
    private final int pictureIndex;

    /**
     * The reads must mirror writeToParcel: parent fields, then pictureId, then pictureIndex.
     * Swapping any step shifts every later value.
     */
    private PostPictureForm(Parcel in) {
        super(in);
        pictureId = in.readInt();
        pictureIndex = in.readInt();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The exact class check keeps a PostForm and a PostPictureForm from ever being equal, even
        // when their parent fields match.
        if (o == null || getClass() != o.getClass()) return false;

        PostPictureForm that = (PostPictureForm) o;

        // Both ints are boxed for Intrinsics.areEqual, which compares them by value.
        return super.equals(o) &&
                Intrinsics.areEqual(pictureId, that.pictureId) &&
                Intrinsics.areEqual(pictureIndex, that.pictureIndex);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + pictureId;
        result = 31 * result + pictureIndex;
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeInt(pictureId);
        out.writeInt(pictureIndex);
    }
}
