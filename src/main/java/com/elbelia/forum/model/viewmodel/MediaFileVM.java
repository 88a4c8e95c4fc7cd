/*
 * Describes one media file entry with an id, path, title, type, duration and a changeable
 * selection flag, as the file-backed kind of MediaVM. The full constructor passes the type up to
 * MediaVM and keeps its own copy. The mask constructor swaps chosen arguments for defaults and
 * then delegates to it. Parceling writes six fields, and ParcelCreator reads them back in the same
 * order, with the type carried by its enum constant name.
 */
package com.elbelia.forum.model.viewmodel;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.CameraMediaType;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class MediaFileVM extends MediaVM {
    @NotNull
    public static final Parcelable.Creator<MediaFileVM> CREATOR = new ParcelCreator();
    private final long duration;
    @NotNull
    private final String path;
    @NotNull
    private final String id;
    @NotNull
    private final CameraMediaType fileType;
    @NotNull
    private final String title;
    /**
     * Only mutable field, yet it takes part in equals and hashCode, so changing it while the
     * object sits in a hash-based collection leaves it filed under its old hash.
     */
    private boolean selected;

    // Bits of defaultsMask pick the default for title, isSelected and duration
    public MediaFileVM(String id, String path, String title, CameraMediaType type, boolean isSelected, long duration, int defaultsMask, DefaultConstructorMarker marker) {
        // Bit 4 swaps title for an empty title, bit 0x10 forces isSelected to false, bit 0x20
        // forces duration to 0, and other bits have no effect; mask 0x24 keeps isSelected but
        // empties the title and zeroes the duration.
        this(id, path, (defaultsMask & 4) != 0 ? "" : title, type, (defaultsMask & 0x10) != 0 ? false : isSelected, (defaultsMask & 0x20) != 0 ? 0L : duration);
    }

    public final long getDuration() {
        return this.duration;
    }

    @NotNull
    public final String getPath() {
        return this.path;
    }

    @NotNull
    public final CameraMediaType getFileType() {
        return this.fileType;
    }

    public final boolean isSelected() {
        return this.selected;
    }

    public final void setSelected(boolean selected) {
        this.selected = selected;
    }

    public MediaFileVM(@NotNull String id, @NotNull String path, @NotNull String title, @NotNull CameraMediaType type, boolean isSelected, long duration) {


        // fileType holds the same value as the type passed to the parent, so getFileType and
        // getMediaType agree.
        super(type, (DefaultConstructorMarker) null);


        this.id = id;
        this.path = path;
        this.title = title;
        this.fileType = type;
        this.selected = isSelected;
        this.duration = duration;

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        // instanceof is enough because the class is final; fileType is an enum, so != below
        // compares identity.
        if (this == other) {
            return true;
        } else if (!(other instanceof MediaFileVM)) {
            return false;
        } else {
            MediaFileVM that = (MediaFileVM) other;
            if (!Intrinsics.areEqual(this.id, that.id)) {
                return false;
            } else if (!Intrinsics.areEqual(this.path, that.path)) {
                return false;
            } else if (!Intrinsics.areEqual(this.title, that.title)) {
                return false;
            } else if (this.fileType != that.fileType) {
                return false;
            } else if (this.selected != that.selected) {
                return false;
            } else {
                return this.duration == that.duration;
            }
        }
    }

    @Override
    public int hashCode() {
        int result = this.id.hashCode();
        result = result * 31 + this.path.hashCode();
        result = result * 31 + this.title.hashCode();
        result = result * 31 + this.fileType.hashCode();
        // Boolean.hashCode gives 1231 for true and 1237 for false.
        result = result * 31 + Boolean.hashCode(this.selected);
        return result * 31 + Long.hashCode(this.duration);
    }

    @Override
    @NotNull
    public String toString() {
        return "MediaFileVM(id=" + this.id + ", path=" + this.path + ", title=" + this.title + ", type=" + this.fileType + ", isSelected=" + this.selected + ", duration=" + this.duration + ')';
    }

    @Override
    public void writeToParcel(@NotNull Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.path);
        dest.writeString(this.title);
        // The type is written by constant name; valueOf on the reading side throws
        // IllegalArgumentException for a name the enum lacks.
        dest.writeString(this.fileType.name());
        dest.writeInt(this.selected ? 1 : 0);
        dest.writeLong(this.duration);
    }

    public static final class ParcelCreator implements Creator<MediaFileVM> {
        @Override
        @NotNull
        public final MediaFileVM createFromParcel(@NotNull Parcel parcel) {
            // Java evaluates arguments left to right, so the reads run in writeToParcel's order:
            // id, path, title, type name, selected as an int where nonzero means true, then
            // duration.
            return new MediaFileVM(parcel.readString(), parcel.readString(), parcel.readString(),
                    CameraMediaType.valueOf(parcel.readString()), parcel.readInt() != 0, parcel.readLong());
        }

        @Override
        @NotNull
        public final MediaFileVM[] newArray(int size) {
            return new MediaFileVM[size];
        }
    }
}
