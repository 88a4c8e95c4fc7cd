/*
 * Holds a list of tag strings and an int total, mapped from JSON by Gson under the short keys "a"
 * and "b", and passed between components as a Parcelable. @Expose marks both fields for a Gson
 * instance configured to honour it. The Parcel form is the list written with writeStringList,
 * followed by the int. TagCollectionCreator rebuilds the list with createStringArrayList and then
 * reads the total.
 */
package com.elbelia.forum.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

public final class TagCollection implements Parcelable {
    @NotNull
    public static final Creator<TagCollection> CREATOR = new TagCollectionCreator();

    @Expose
    @SerializedName("a")
    @NotNull
    private final List<String> tags;

    @Expose
    @SerializedName("b")
    private final int total;

    public TagCollection(@NotNull List<String> tags, int total) {
        super();
        // The list reference is stored as given, so later changes to the caller's list show
        // through getTags().
        this.tags = tags;
        this.total = total;
    }

    /**
     * Returns the stored list itself, not a copy.
     */
    @NotNull
    public final List<String> getTags() {
        return this.tags;
    }

    public final int getTotal() {
        return this.total;
    }

    public int describeContents() {
        return 0;
    }

    public boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        } else {
            if (!(o instanceof TagCollection)) {
                return false;
            } else {
                TagCollection collection = (TagCollection)o;
                // List equality compares elements in order, so the same tags in a different order
                // make two collections unequal.
                if (!Intrinsics.areEqual((Object)this.tags, (Object)collection.tags)) {
                    return false;
                } else {
                    return this.total == collection.total;
                }
            }
        }
    }

    public int hashCode() {
        // Combines as tags.hashCode() * 31 + total. For example, an empty list (hash 1) with total
        // 5 gives 36.
        int result = this.tags.hashCode() * 31;
        return result + this.total;
    }

    @NotNull
    public String toString() {
        return "TagCollection(tags=" + this.tags + ", total=" + this.total + ")";
    }

    public void writeToParcel(@NotNull Parcel out, int flags) {
        out.writeStringList(this.tags);
        out.writeInt(this.total);
    }

    public static final class TagCollectionCreator implements Creator<TagCollection> {
        @NotNull
        public final TagCollection createFromParcel(@NotNull Parcel parcel) {
            // Arguments are evaluated left to right, so the list is read before the total,
            // matching writeToParcel.
            return new TagCollection(parcel.createStringArrayList(), parcel.readInt());
        }

        @NotNull
        public final TagCollection[] newArray(int size) {
            return new TagCollection[size];
        }
    }
}
