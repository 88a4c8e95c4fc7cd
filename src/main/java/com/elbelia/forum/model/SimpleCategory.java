/*
 * Immutable id-and-name pair for a category, built from two strings or copied from a Category, and
 * passed between components as a Parcelable. Its Parcel form is just the two strings, id first and
 * then name. SimpleCategoryCreator reads them back in that same order as the constructor's two
 * arguments. equals, hashCode and toString all cover both fields.
 */
package com.elbelia.forum.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

public final class SimpleCategory implements Parcelable {
    @NotNull
    public static final Creator<SimpleCategory> CREATOR = new SimpleCategoryCreator();

    @NotNull
    private final String categoryId;

    @NotNull
    private final String categoryName;

    public SimpleCategory(@NotNull String id, @NotNull String name) {
        super();
        this.categoryId = id;
        this.categoryName = name;
    }

    @NotNull
    public final String getCategoryId() {
        return this.categoryId;
    }

    @NotNull
    public final String getCategoryName() {
        return this.categoryName;
    }

    public SimpleCategory(@NotNull Category category) {
        // Copies only the given category's id and name into the new pair.
        this(category.getId(), category.getName());
    }

    public int describeContents() {
        return 0;
    }

    public boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        } else {
            if (!(o instanceof SimpleCategory)) {
                return false;
            } else {
                SimpleCategory category = (SimpleCategory)o;
                // Intrinsics.areEqual is null-tolerant equality, so this comparison does not throw
                // if a field is null.
                if (!Intrinsics.areEqual((Object)this.categoryId, (Object)category.categoryId)) {
                    return false;
                } else {
                    return Intrinsics.areEqual((Object)this.categoryName, (Object)category.categoryName);
                }
            }
        }
    }

    public int hashCode() {
        // Combines as id.hashCode() * 31 + name.hashCode(). For example, id "a" (97) and name "b"
        // (98) give 97 * 31 + 98 = 3105.
        int result = this.categoryId.hashCode() * 31;
        return result + this.categoryName.hashCode();
    }

    @NotNull
    public String toString() {
        return "SimpleCategory(id=" + this.categoryId + ", name=" + this.categoryName + ")";
    }

    public void writeToParcel(@NotNull Parcel out, int flags) {
        out.writeString(this.categoryId);
        out.writeString(this.categoryName);
    }

    public static final class SimpleCategoryCreator implements Creator<SimpleCategory> {
        @NotNull
        public final SimpleCategory createFromParcel(@NotNull Parcel parcel) {
            // Java evaluates arguments left to right, so the first readString() becomes the id and
            // the second the name, matching writeToParcel.
            return new SimpleCategory(parcel.readString(), parcel.readString());
        }

        @NotNull
        public final SimpleCategory[] newArray(int size) {
            return new SimpleCategory[size];
        }
    }
}
