/*
 * Wraps a category as a list entry with an id, name, update time, selection flag and count,
 * converting from timed category values and passing between Android components as a Parcelable.
 * fromCategory takes the id and name from the wrapped Category and the wrapper's timestamp as
 * lastUpdated; fromCategories applies that to each element in order. Only selected can change
 * after construction, through setSelected, and because equals and hashCode include it, toggling
 * selection changes an item's equality and hash.
 */
package com.elbelia.core.data.model.viewmodel;

import android.os.Parcel;
import android.os.Parcelable;

import com.elbelia.core.data.model.Category;

import java.util.ArrayList;
import java.util.List;

import unnamed.EqualityHelper;
import kotlin.time.TimedValue;

public class Item implements Parcelable {
    private String categoryId;
    private String categoryName;
    private boolean selected;
    private long lastUpdated;
    private int count;

    /**
     * Leaves lastUpdated and count at 0 and selected at false.
     */
    public Item(String categoryId, String categoryName) {
        this.categoryId = categoryId;
        this.categoryName = categoryName;
    }

    public Item(String categoryId, String categoryName, long lastUpdated) {
        this.categoryId = categoryId;
        this.categoryName = categoryName;
        this.lastUpdated = lastUpdated;
    }

    public static Item fromCategory(TimedValue<Category> category) {
        return new Item(category.getValue().getId(), category.getValue().getName(), category.getTimestamp());
    }

    /**
     * A null list returns null rather than an empty list, while an empty list returns a new empty
     * list.
     */
    public static List<Item> fromCategories(List<TimedValue<Category>> categories) {
        if (categories == null) {
            return null;
        }

        List<Item> items = new ArrayList<>();
        for (TimedValue<Category> category : categories) {
            items.add(fromCategory(category));
        }
        return items;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    /**
     * Compares all five fields, so two items for the same category differ if their selection,
     * count or update time differ.
     */
    @Override public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        Item item = (Item) o;
        if (selected != item.selected) {
            return false;
        }
        if (lastUpdated != item.lastUpdated) {
            return false;
        }
        if (count != item.count) {
            return false;
        }
        if (!EqualityHelper.areEqual(categoryId, item.categoryId)) {
            return false;
        }
        return EqualityHelper.areEqual(categoryName, item.categoryName);
    }

    public long getLastUpdated() {
        return lastUpdated;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override public int hashCode() {
        int result = (categoryId != null ? categoryId.hashCode() : 0);
        result = 31 * result + (categoryName != null ? categoryName.hashCode() : 0);
        result = 31 * result + (selected ? 1 : 0);
        // Folds the 64-bit time into an int by XOR-ing its two halves; for example, lastUpdated
        // 4294967297, that is 2^32 + 1, gives 1 ^ 1 and folds to 0.
        result = 31 * result + (int) (lastUpdated ^ (lastUpdated >>> 32));
        result = 31 * result + count;
        return result;
    }

    //parcelable
    @Override public int describeContents() {
        return 0;
    }

    @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.categoryId);
        dest.writeString(this.categoryName);
        // selected travels as one byte, 1 or 0, and the Parcel constructor treats any non-zero
        // byte as true; the five fields must be read back in this write order.
        dest.writeByte(this.selected ? (byte) 1 : (byte) 0);
        dest.writeLong(this.lastUpdated);
        dest.writeInt(this.count);
    }

    protected Item(Parcel in) {
        this.categoryId = in.readString();
        this.categoryName = in.readString();
        this.selected = in.readByte() != 0;
        this.lastUpdated = in.readLong();
        this.count = in.readInt();
    }

    public static final Parcelable.Creator<Item> CREATOR = new Parcelable.Creator<Item>() {
        @Override public Item createFromParcel(Parcel source) {
            return new Item(source);
        }

        @Override public Item[] newArray(int size) {
            return new Item[size];
        }
    };
}
