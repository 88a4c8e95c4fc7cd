/*
 * Defines two picker modes, Video and AllMedia, as parcelable singletons, each fixing a list of
 * camera entries, a selection string and a directory id exposed through getters. Neither mode
 * writes its fields into a parcel: writeToParcel stores one placeholder int, and the matching
 * creator reads it back and returns the existing INSTANCE. An unparcelled value is therefore the
 * same object as the one put in, which lets the activity compare a read extra against
 * AllMedia.INSTANCE with areEqual.
 */
package com.elbelia.android.feature.mediapicker;

import android.os.Parcel;
import android.os.Parcelable;

import com.elbelia.forum.model.viewmodel.MediaVM;
import com.elbelia.forum.model.viewmodel.PictureCameraVM;
import com.elbelia.forum.model.viewmodel.VideoCameraVM;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class PickMediaType implements Parcelable {
    @NotNull
    private final List<MediaVM> mediaViewModels;
    @NotNull
    private final String selection;
    @NotNull
    private final String directoryId;

    @NotNull
    public final String getDirectoryId() {
        return this.directoryId;
    }

    @NotNull
    public final List<MediaVM> getMediaViewModels() {
        return this.mediaViewModels;
    }

    @NotNull
    public final String getSelection() {
        return this.selection;
    }

    /**
     * The list is stored as given, with only a cast to the element type.
     */
    private PickMediaType(List<? extends MediaVM> mediaViewModels, String selection, String directoryId) {
        this.mediaViewModels = (List<MediaVM>) mediaViewModels;
        this.selection = selection;
        this.directoryId = directoryId;
    }

    /**
     * Public entry the two subclasses call; the marker argument is ignored.
     */
    public PickMediaType(List mediaViewModels, String selection, String directoryId, DefaultConstructorMarker marker) {
        this(mediaViewModels, selection, directoryId);
    }

    public static final class Video extends PickMediaType {
        @NotNull
        public static final PickMediaType.Video INSTANCE = new PickMediaType.Video();
        @NotNull
        public static final Creator<PickMediaType.Video> CREATOR = new PickMediaType.Video.VideoCreator();

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(@NotNull Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            // Only a placeholder int goes into the parcel; the creator knows the mode by itself,
            // so no field data is written.
            out.writeInt(1);
        }

        private Video() {
            // Video has no camera entries, only its selection string and its own directory id.
            super(CollectionsKt.emptyList(), "media_type=3", "com.elbelia.forum.ALL_VIDEOS_DIRECTORY_ID", null);
        }

        public static final class VideoCreator implements Creator<PickMediaType.Video> {
            @Override
            @NotNull
            public PickMediaType.Video createFromParcel(@NotNull Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Reads the placeholder so the parcel position matches what writeToParcel wrote,
                // then returns the singleton instead of building a new object.
                parcel.readInt();
                return PickMediaType.Video.INSTANCE;
            }

            @Override
            @NotNull
            public PickMediaType.Video[] newArray(int size) {
                return new PickMediaType.Video[size];
            }
        }
    }

    public static final class AllMedia extends PickMediaType {
        @NotNull
        public static final PickMediaType.AllMedia INSTANCE = new PickMediaType.AllMedia();
        @NotNull
        public static final Creator<PickMediaType.AllMedia> CREATOR = new PickMediaType.AllMedia.AllMediaCreator();

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(@NotNull Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            out.writeInt(1);
        }

        private AllMedia() {
            // AllMedia lists a video camera entry before a picture camera entry, and its selection
            // joins two media_type terms with OR.
            super(CollectionsKt.listOf(new MediaVM[]{new VideoCameraVM(), new PictureCameraVM()}), "media_type=1 OR media_type=3", "com.elbelia.forum.ALL_MEDIA_DIRECTORY_ID", null);
        }

        public static final class AllMediaCreator implements Creator<PickMediaType.AllMedia> {
            @Override
            @NotNull
            public PickMediaType.AllMedia createFromParcel(@NotNull Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Same scheme as the Video creator: the int is consumed and discarded, and the one
                // shared instance is returned.
                parcel.readInt();
                return PickMediaType.AllMedia.INSTANCE;
            }

            @Override
            @NotNull
            public PickMediaType.AllMedia[] newArray(int size) {
                return new PickMediaType.AllMedia[size];
            }
        }
    }
}
