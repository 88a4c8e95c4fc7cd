/*
 * Describes a channel with six required strings and a mutable integer order. It is created
 * directly, filled by Gson from single-letter JSON keys, or restored from an Android Parcel. The
 * constructor rejects null strings, and hashCode depends on that by calling hashCode on each
 * string without a null check. equals and hashCode both include order. A Channel whose order is
 * changed after it is put into a hash-based collection will no longer be found there.
 */
package com.elbelia.core.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Model of Channel entity
 */
public final class Channel implements Parcelable {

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
    /**
     * order is the only non-final field; setOrder changes it after construction.
     */
    @SerializedName("g")
    private int order;

    public Channel(@NotNull String id, @NotNull String name, @NotNull String description, @NotNull String color,
                   @NotNull String hoverColor, @NotNull String iconUrl, int order) {
        // Each check throws immediately when its argument is null, so the constructor never
        // produces a Channel with a missing string. The checks run before any field is assigned.
        Intrinsics.checkNotNullExpressionValue(id, "id");
        Intrinsics.checkNotNullExpressionValue(name, "name");
        Intrinsics.checkNotNullExpressionValue(description, "description");
        Intrinsics.checkNotNullExpressionValue(color, "color");
        Intrinsics.checkNotNullExpressionValue(hoverColor, "hoverColor");
        Intrinsics.checkNotNullExpressionValue(iconUrl, "iconUrl");

        this.id = id;
        this.name = name;
        this.description = description;
        this.color = color;
        this.hoverColor = hoverColor;
        this.iconUrl = iconUrl;
        this.order = order;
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

    public final int getOrder() {
        return order;
    }

    public final void setOrder(int order) {
        this.order = order;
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

        // Because the class is final there can be no subclass, so instanceof gives the same
        // symmetric result that a getClass comparison would.
        if (!(other instanceof Channel)) {
            return false;
        }

        Channel castedOther = (Channel) other;
        if (!Intrinsics.areEqual(id, castedOther.id)) return false;
        if (!Intrinsics.areEqual(name, castedOther.name)) return false;
        if (!Intrinsics.areEqual(description, castedOther.description)) return false;
        if (!Intrinsics.areEqual(color, castedOther.color)) return false;
        if (!Intrinsics.areEqual(hoverColor, castedOther.hoverColor)) return false;
        if (!Intrinsics.areEqual(iconUrl, castedOther.iconUrl)) return false;
        return order == castedOther.order;
    }

    @Override
    public int hashCode() {
        int result = id.hashCode();
        result = 31 * result + name.hashCode();
        result = 31 * result + description.hashCode();
        result = 31 * result + color.hashCode();
        result = 31 * result + hoverColor.hashCode();
        result = 31 * result + iconUrl.hashCode();
        result = 31 * result + order;
        return result;
    }

    @NotNull
    @Override
    public String toString() {
        return "Channel(id=" + id + ", name=" + name + ", description=" + description + ", color=" + color +
                ", hoverColor=" + hoverColor + ", iconUrl=" + iconUrl + ", order=" + order + ')';
    }

    @Override
    public void writeToParcel(@NotNull Parcel out, int flags) {
        // Throws before anything is written if out is null, so a failed call leaves no partial
        // data in the parcel.
        Intrinsics.checkNotNullExpressionValue(out, "out");

        out.writeString(this.id);
        out.writeString(this.name);
        out.writeString(this.description);
        out.writeString(this.color);
        out.writeString(this.hoverColor);
        out.writeString(this.iconUrl);
        out.writeInt(this.order);
    }

    static {
        new ChannelCompanion(null);
    }

    /**
     * Reads six strings and then one int, in the same order that writeToParcel writes them and the
     * constructor takes them. A null string read from the parcel reaches the constructor checks
     * and makes the restore throw.
     */
    public static final Creator<Channel> CREATOR = new Creator<Channel>() {
        @NotNull
        @Override
        public Channel createFromParcel(@NotNull Parcel parcel) {
            Intrinsics.checkNotNullExpressionValue(parcel, "parcel");

            return new Channel(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                    parcel.readString(), parcel.readString(), parcel.readInt());
        }

        @NotNull
        @Override
        public Channel[] newArray(int size) {
            return new Channel[size];
        }
    };

    public static final class ChannelCompanion {
        private ChannelCompanion() {
        }

        public ChannelCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
