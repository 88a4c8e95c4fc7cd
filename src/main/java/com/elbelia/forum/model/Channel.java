/*
 * Holds seven values that Gson fills from single-letter keys and that never change after
 * construction. The constructor requires all six strings to be non-null, which lets hashCode skip
 * null checks. equals and hashCode cover all seven values. The parcel carries the six strings
 * followed by the flag as an int, in the order the constructor takes its parameters.
 */
package com.elbelia.forum.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

/**
 * A channel (a group of communities) as the drawer, the home tabs and the pickers show it;
 * isShown says whether the channel is listed to the user.
 */
public final class Channel implements Parcelable {

    /**
     * Single-letter keys are the JSON field names; renaming them breaks Gson parsing.
     */
    @NotNull
    @SerializedName("a")
    private final String id;
    @NotNull
    @SerializedName("b")
    private final String name;
    @NotNull
    @SerializedName("c")
    private final String description;
    @NotNull
    @SerializedName("d")
    private final String color;
    @NotNull
    @SerializedName("e")
    private final String hoverColor;
    @NotNull
    @SerializedName("f")
    private final String iconUrl;
    @SerializedName("g")
    private final boolean isShown;

    public Channel(@NotNull String id, @NotNull String name, @NotNull String description, @NotNull String color,
                   @NotNull String hoverColor, @NotNull String iconUrl, boolean isShown) {
        // Each check throws a NullPointerException naming the parameter when a null reaches this
        // constructor from Java. As a result, no Channel built here holds a null string.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(color, "color");
        Intrinsics.checkNotNullParameter(hoverColor, "hoverColor");
        Intrinsics.checkNotNullParameter(iconUrl, "iconUrl");

        this.id = id;
        this.name = name;
        this.description = description;
        this.color = color;
        this.hoverColor = hoverColor;
        this.iconUrl = iconUrl;
        this.isShown = isShown;
    }

    @NotNull
    public final String getColor() {
        return color;
    }

    @NotNull
    public final String getDescription() {
        return description;
    }

    @NotNull
    public final String getHoverColor() {
        return hoverColor;
    }

    @NotNull
    public final String getIconUrl() {
        return iconUrl;
    }

    @NotNull
    public final String getId() {
        return id;
    }

    @NotNull
    public final String getName() {
        return name;
    }

    public final boolean isShown() {
        return isShown;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        // Channel is final, so instanceof accepts exactly the Channel class, and null also fails
        // this test.
        if (!(other instanceof Channel)) {
            return false;
        }

        Channel castedOther = (Channel) other;
        // Fields are compared one at a time, and the first difference ends the check. isShown is
        // compared last, as a primitive.
        if (!Intrinsics.areEqual(id, castedOther.id)) return false;
        if (!Intrinsics.areEqual(name, castedOther.name)) return false;
        if (!Intrinsics.areEqual(description, castedOther.description)) return false;
        if (!Intrinsics.areEqual(color, castedOther.color)) return false;
        if (!Intrinsics.areEqual(hoverColor, castedOther.hoverColor)) return false;
        if (!Intrinsics.areEqual(iconUrl, castedOther.iconUrl)) return false;
        return isShown == castedOther.isShown;
    }

    @Override
    public int hashCode() {
        // There are no null guards because the constructor rejects null strings. The flag
        // contributes 1 or 0 after the six string hashes.
        int result = id.hashCode();
        result = 31 * result + name.hashCode();
        result = 31 * result + description.hashCode();
        result = 31 * result + color.hashCode();
        result = 31 * result + hoverColor.hashCode();
        result = 31 * result + iconUrl.hashCode();
        result = 31 * result + (isShown ? 1 : 0);
        return result;
    }

    @NotNull
    @Override
    public String toString() {
        return "Channel(id=" + id + ", name=" + name + ", description=" + description + ", color=" + color +
                ", hoverColor=" + hoverColor + ", iconUrl=" + iconUrl + ", isShown=" + isShown + ')';
    }

    @Override
    public void writeToParcel(@NotNull Parcel out, int flags) {
        // Throws when the framework passes a null parcel, before anything is written.
        Intrinsics.checkNotNullParameter(out, "out");

        out.writeString(this.id);
        out.writeString(this.name);
        out.writeString(this.description);
        out.writeString(this.color);
        out.writeString(this.hoverColor);
        out.writeString(this.iconUrl);
        // The flag is written as 1 or 0, and CREATOR treats any non-zero int as true.
        out.writeInt(this.isShown ? 1 : 0);
    }

    public static final Creator<Channel> CREATOR = new Creator<Channel>() {
        @NotNull
        @Override
        public Channel createFromParcel(@NotNull Parcel parcel) {
            // A null in any string slot of the parcel makes the constructor's checks throw.
            // Reading then fails instead of producing a Channel with a null field.
            Intrinsics.checkNotNullParameter(parcel, "parcel");

            // Arguments are evaluated left to right, so the reads follow the write order.
            return new Channel(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                    parcel.readString(), parcel.readString(), parcel.readInt() != 0);
        }

        @NotNull
        @Override
        public Channel[] newArray(int size) {
            // Returns an array of nulls of the given size for the framework to fill.
            return new Channel[size];
        }
    };
}
