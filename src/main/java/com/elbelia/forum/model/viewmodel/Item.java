/*
 * Parcelable value object for an item with a name, description, availability flag, timestamp and
 * quantity; the Parcel constructor and writeToParcel must keep the same field order, and equals
 * and hashCode cover all five fields.
 */
package com.elbelia.forum.model.viewmodel;

import android.os.Parcel;
import android.os.Parcelable;

public class Item implements Parcelable {
    public static final Creator<Item> CREATOR = new Creator<Item>() {
        @Override
        public Item createFromParcel(Parcel in) {
            return new Item(in);
        }

        @Override
        public Item[] newArray(int size) {
            return new Item[size];
        }
    };

    private int quantity;
    private long timestamp;
    private boolean available;
    private String name;
    private String description;

    /**
     * Reads name, description, available, timestamp and quantity in writeToParcel's order; any
     * nonzero byte reads back as true.
     */
    protected Item(Parcel in) {
        name = in.readString();
        description = in.readString();
        available = in.readByte() != 0;
        timestamp = in.readLong();
        quantity = in.readInt();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Item item = (Item) o;

        if (available != item.available) return false;
        if (timestamp != item.timestamp) return false;
        if (quantity != item.quantity) return false;
        // Intrinsics.areEqual treats two nulls as equal and otherwise defers to equals.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(name, item.name)) return false;
        return kotlin.jvm.internal.Intrinsics.areEqual(description, item.description);
    }

    @Override
    public int hashCode() {
        int result = name != null ? name.hashCode() : 0;
        result = 31 * result + (description != null ? description.hashCode() : 0);
        result = 31 * result + (available ? 1 : 0);
        // Folds the 64-bit timestamp into an int by XOR-ing its high and low halves.
        result = 31 * result + (int) (timestamp ^ (timestamp >>> 32));
        result = 31 * result + quantity;
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(description);
        // The boolean travels as a single byte, 1 or 0.
        dest.writeByte((byte) (available ? 1 : 0));
        dest.writeLong(timestamp);
        dest.writeInt(quantity);
    }
}
