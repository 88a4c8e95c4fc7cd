/*
 * Describes an event with a required id and title plus optional start and end times, location
 * name, image, link and sticky flag, filled by Gson from JSON keys. The mask constructor defaults
 * only the optional parameters to null. Parceling writes each nullable number or Boolean as a
 * presence int followed by the value, writes strings directly, and writes the image as a nested
 * Parcelable. ParcelCreator reverses this in the same order, so the write sequence and the read
 * sequence must always change together.
 */
package com.elbelia.forum.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class Event implements Parcelable {
    @SerializedName("a")
    @NotNull
    private final String id;

    @SerializedName("b")
    @NotNull
    private final String title;

    /**
     * Start and end times are boxed, so either one can be null independently of the other.
     */
    @SerializedName("c")
    @Nullable
    private final Long startTimestamp;

    @SerializedName("d")
    @Nullable
    private final Long endTimestamp;

    @SerializedName("e")
    @Nullable
    private final String locationName;

    @SerializedName("f")
    @Nullable
    private final Image image;

    @SerializedName("g")
    @Nullable
    private final String link;

    /**
     * Boxed so the flag has three states: null, true and false.
     */
    @SerializedName("h")
    @Nullable
    private final Boolean isSticky;

    @Nullable
    public final Long getEndTimestamp() {
        return this.endTimestamp;
    }

    @NotNull
    public final String getId() {
        return this.id;
    }

    @Nullable
    public final Image getImage() {
        return this.image;
    }

    @Nullable
    public final String getLink() {
        return this.link;
    }

    @Nullable
    public final String getLocationName() {
        return this.locationName;
    }

    @Nullable
    public final Long getStartTimestamp() {
        return this.startTimestamp;
    }

    @NotNull
    public final String getTitle() {
        return this.title;
    }

    @Nullable
    public final Boolean isSticky() {
        return this.isSticky;
    }

    public Event(@NotNull String id, @NotNull String title, @Nullable Long startTimestamp, @Nullable Long endTimestamp, @Nullable String locationName, @Nullable Image image, @Nullable String link, @Nullable Boolean isSticky) {
        this.id = id;
        this.title = title;
        this.startTimestamp = startTimestamp;
        this.endTimestamp = endTimestamp;
        this.locationName = locationName;
        this.image = image;
        this.link = link;
        this.isSticky = isSticky;
    }

    // Each set bit in mask replaces the matching optional argument with null.
    public /* synthetic */ Event(String id, String title, Long startTimestamp, Long endTimestamp, String locationName, Image image, String link, Boolean isSticky, int mask, DefaultConstructorMarker marker) {
        // Bits 1 and 2 would belong to id and title but are never checked, so those two are always
        // passed through. Example: mask 12 (4+8) nulls both timestamps and keeps everything else.
        this(id, title, (mask & 4) != 0 ? null : startTimestamp, (mask & 8) != 0 ? null : endTimestamp,
                (mask & 16) != 0 ? null : locationName, (mask & 32) != 0 ? null : image,
                (mask & 64) != 0 ? null : link, (mask & 128) != 0 ? null : isSticky);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof Event)) {
            return false;
        } else {
            Event other = (Event) obj;
            if (!Intrinsics.areEqual(this.id, other.id)) {
                return false;
            } else if (!Intrinsics.areEqual(this.title, other.title)) {
                return false;
            } else if (!Intrinsics.areEqual(this.startTimestamp, other.startTimestamp)) {
                return false;
            } else if (!Intrinsics.areEqual(this.endTimestamp, other.endTimestamp)) {
                return false;
            } else if (!Intrinsics.areEqual(this.locationName, other.locationName)) {
                return false;
            } else if (!Intrinsics.areEqual(this.image, other.image)) {
                return false;
            } else if (!Intrinsics.areEqual(this.link, other.link)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.isSticky, other.isSticky);
            }
        }
    }

    @Override
    public int hashCode() {
        // id and title are hashed directly; each nullable field contributes 0 when null, in the
        // same field order that equals compares.
        int result = this.id.hashCode();
        result = result * 31 + this.title.hashCode();
        Long timestamp = this.startTimestamp;
        result = result * 31 + (timestamp == null ? 0 : timestamp.hashCode());
        timestamp = this.endTimestamp;
        result = result * 31 + (timestamp == null ? 0 : timestamp.hashCode());
        String text = this.locationName;
        result = result * 31 + (text == null ? 0 : text.hashCode());
        Image image = this.image;
        result = result * 31 + (image == null ? 0 : image.hashCode());
        text = this.link;
        result = result * 31 + (text == null ? 0 : text.hashCode());
        Boolean sticky = this.isSticky;
        result = result * 31 + (sticky == null ? 0 : sticky.hashCode());
        return result;
    }

    @NotNull
    @Override
    public String toString() {
        return "Event(id=" + this.id + ", title=" + this.title + ", startTimestamp=" + this.startTimestamp + ", endTimestamp=" + this.endTimestamp + ", locationName=" + this.locationName + ", image=" + this.image + ", link=" + this.link + ", isSticky=" + this.isSticky + ")";
    }

    @Override
    public void writeToParcel(@NotNull Parcel out, int flags) {
        out.writeString(this.id);
        out.writeString(this.title);
        Long timestamp = this.startTimestamp;
        // Example: a null startTimestamp writes only the int 0, while a value of 1000 writes the
        // int 1 and then the long 1000; the reader reads the long only after seeing a nonzero
        // marker.
        if (timestamp != null) {
            out.writeInt(1);
            out.writeLong(timestamp);
        } else {
            out.writeInt(0);
        }

        timestamp = this.endTimestamp;
        if (timestamp != null) {
            out.writeInt(1);
            out.writeLong(timestamp);
        } else {
            out.writeInt(0);
        }

        out.writeString(this.locationName);
        // writeParcelable records the image's class name before its data, and readParcelable uses
        // that name to pick the creator; a null image is written as a null marker and read back as
        // null.
        out.writeParcelable(this.image, flags);
        out.writeString(this.link);
        Boolean sticky = this.isSticky;
        if (sticky != null) {
            out.writeInt(1);
            // Two ints encode three states: 0 alone for null, or 1 followed by 1 for true or 0 for
            // false.
            out.writeInt(sticky ? 1 : 0);
        } else {
            out.writeInt(0);
        }

    }

    @NotNull
    public static final Parcelable.Creator<Event> CREATOR = new ParcelCreator();

    public static final class ParcelCreator implements Creator<Event> {
        @NotNull
        @Override
        public final Event createFromParcel(@NotNull Parcel parcel) {
            // Reads follow the write order: id, title, start marker and value, end marker and
            // value, locationName, image, link, then sticky marker and value; left-to-right
            // argument evaluation keeps them in step. The Event class loader is passed so that the
            // image's class can be found.
            Event event = new Event(parcel.readString(), parcel.readString(), parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong()), parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong()), parcel.readString(), (Image) parcel.readParcelable(Event.class.getClassLoader()), parcel.readString(), parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0));
            return event;
        }

        @NotNull
        @Override
        public final Event[] newArray(int size) {
            return new Event[size];
        }
    }
}
