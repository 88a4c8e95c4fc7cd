/*
 * Stateless MediaVM whose type is always VIDEO_CAMERA; its parcel form is a single int that the
 * reader consumes and discards before building a fresh instance.
 */
package com.elbelia.forum.model.viewmodel;

import android.os.Parcel;

import org.jetbrains.annotations.NotNull;

import unnamed.CameraMediaType;

public final class VideoCameraVM extends MediaVM {
    @NotNull
    public static final Creator<VideoCameraVM> CREATOR = new VideoCameraVM.ParcelCreator();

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

    public VideoCameraVM() {
        super(CameraMediaType.VIDEO_CAMERA, null);
    }

    public static final class ParcelCreator implements Creator<VideoCameraVM> {
        @Override
        @NotNull
        public final VideoCameraVM createFromParcel(@NotNull Parcel parcel) {
            parcel.readInt();
            return new VideoCameraVM();
        }

        @Override
        @NotNull
        public final VideoCameraVM[] newArray(int size) {
            return new VideoCameraVM[size];
        }
    }
}
