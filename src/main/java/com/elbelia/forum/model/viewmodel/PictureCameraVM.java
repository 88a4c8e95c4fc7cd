/*
 * Stateless MediaVM whose type is always PICTURE_CAMERA; its parcel form is a single int that the
 * reader consumes and discards before building a fresh instance.
 */
package com.elbelia.forum.model.viewmodel;

import android.os.Parcel;

import org.jetbrains.annotations.NotNull;

import unnamed.CameraMediaType;

public final class PictureCameraVM extends MediaVM {
    @NotNull
    public static final Creator<PictureCameraVM> CREATOR = new PictureCameraVM.ParcelCreator();

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NotNull Parcel dest, int flags) {
        // A fixed placeholder int; createFromParcel must read exactly this one int so anything
        // written after it stays aligned.
        dest.writeInt(1);
    }

    public PictureCameraVM() {
        super(CameraMediaType.PICTURE_CAMERA, null);
    }

    public static final class ParcelCreator implements Creator<PictureCameraVM> {
        @Override
        @NotNull
        public final PictureCameraVM createFromParcel(@NotNull Parcel parcel) {
            parcel.readInt();
            return new PictureCameraVM();
        }

        @Override
        @NotNull
        public final PictureCameraVM[] newArray(int size) {
            return new PictureCameraVM[size];
        }
    }
}
