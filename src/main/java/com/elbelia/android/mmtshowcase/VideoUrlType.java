/*
 * Defines two string-valued singleton kinds, All ("all") and SameCommunity ("same_community"),
 * that can travel through a Parcel. Each kind writes a single int and, when read back, consumes
 * that int and returns its shared INSTANCE, so identity comparisons still hold after parceling.
 */
package com.elbelia.android.mmtshowcase;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class VideoUrlType implements Parcelable {

    @NotNull
    private final String value;

    /**
     * The marker argument is ignored; it only selects this overload, which forwards to the private
     * constructor.
     */
    public VideoUrlType(String value, DefaultConstructorMarker marker) {
        this(value);
    }

    @NotNull
    public final String getValue() {
        return this.value;
    }

    private VideoUrlType(String value) {
        this.value = value;
    }

    public static final class All extends VideoUrlType {

        @NotNull
        public static final VideoUrlType.All INSTANCE = new VideoUrlType.All();
        @NotNull
        public static final Parcelable.Creator<VideoUrlType.All> CREATOR = new VideoUrlType.All.AllCreator();

        private All() {
            super("all", null);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(@NotNull Parcel parcel, int flags) {
            // Writes a placeholder 1 that createFromParcel reads back; it carries no state,
            // because every All is INSTANCE.
            parcel.writeInt(1);
        }

        public static final class AllCreator implements Creator<VideoUrlType.All> {

            @Override
            @NotNull
            public VideoUrlType.All createFromParcel(@NotNull Parcel parcel) {
                // The int must be consumed even though it is unused, so that later reads from the
                // same parcel stay aligned with what was written.
                parcel.readInt();
                return VideoUrlType.All.INSTANCE;
            }

            @Override
            @NotNull
            public VideoUrlType.All[] newArray(int size) {
                return new VideoUrlType.All[size];
            }
        }
    }

    public static final class SameCommunity extends VideoUrlType {

        @NotNull
        public static final VideoUrlType.SameCommunity INSTANCE = new VideoUrlType.SameCommunity();
        @NotNull
        public static final Parcelable.Creator<VideoUrlType.SameCommunity> CREATOR = new VideoUrlType.SameCommunity.SameCommunityCreator();

        private SameCommunity() {
            super("same_community", null);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(@NotNull Parcel parcel, int flags) {
            // Uses the same one-int format as All.
            parcel.writeInt(1);
        }

        public static final class SameCommunityCreator implements Creator<VideoUrlType.SameCommunity> {

            @Override
            @NotNull
            public VideoUrlType.SameCommunity createFromParcel(@NotNull Parcel parcel) {
                // Consumes the placeholder int and returns the singleton, just as All does.
                parcel.readInt();
                return VideoUrlType.SameCommunity.INSTANCE;
            }

            @Override
            @NotNull
            public VideoUrlType.SameCommunity[] newArray(int size) {
                return new VideoUrlType.SameCommunity[size];
            }
        }
    }
}
