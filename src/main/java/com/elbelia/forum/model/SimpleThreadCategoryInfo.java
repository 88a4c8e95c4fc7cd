/*
 * Immutable description of a category (id, level, name, path and description), optionally tied to
 * a thread id and a thread type, and passed between components as a Parcelable. The five-argument
 * constructor leaves the thread part empty, with a null id and type 0, while the seven-argument
 * constructor sets it. Both forms share one Parcel layout, so a category-only instance round-trips
 * with its null thread id and zero type intact.
 */
package com.elbelia.forum.model;

import android.os.Parcel;
import android.os.Parcelable;

public class SimpleThreadCategoryInfo implements Parcelable {
    private final String categoryName;
    private final String categoryPath;
    private final String categoryDescription;
    private final String categoryId;
    /**
     * Stored as a plain int, with no range enforced here.
     */
    private final int categoryLevel;
    /** The thread the category is given for (the reply and edit forms); null for a category alone. */
    private final String threadId;
    /**
     * Set to 0 by the category-only constructor; the shown code gives no meaning to any other
     * value.
     */
    private final int threadType;

    public SimpleThreadCategoryInfo(String categoryId, int categoryLevel, String categoryName, String categoryPath,
            String categoryDescription) {
        this.categoryId = categoryId;
        this.categoryLevel = categoryLevel;
        this.categoryName = categoryName;
        this.categoryPath = categoryPath;
        this.categoryDescription = categoryDescription;
        // The thread part is left empty here, and a Parcel round trip of such an instance restores
        // exactly these values.
        this.threadId = null;
        this.threadType = 0;
    }

    /** The category of one thread, as the post forms (EditPostActivity, EditPostFactory) read it. */
    public SimpleThreadCategoryInfo(String categoryId, int categoryLevel, String categoryName, String categoryPath,
            String categoryDescription, String threadId, int threadType) {
        this.categoryId = categoryId;
        this.categoryLevel = categoryLevel;
        this.categoryName = categoryName;
        this.categoryPath = categoryPath;
        this.categoryDescription = categoryDescription;
        this.threadId = threadId;
        this.threadType = threadType;
    }

    public String getThreadId() {
        return threadId;
    }

    public int getThreadType() {
        return threadType;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getCategoryPath() {
        return categoryPath;
    }

    public String getCategoryDescription() {
        return categoryDescription;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public int getCategoryLevel() {
        return categoryLevel;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is id, level, name, path, description, thread id, thread type. That follows
        // the constructor's parameters rather than the field declarations, and the Parcel
        // constructor reads in this exact sequence.
        dest.writeString(this.categoryId);
        dest.writeInt(this.categoryLevel);
        dest.writeString(this.categoryName);
        dest.writeString(this.categoryPath);
        dest.writeString(this.categoryDescription);
        // writeString accepts null, so a category-only instance writes a null thread id and
        // readString returns null for it.
        dest.writeString(this.threadId);
        dest.writeInt(this.threadType);
    }

    protected SimpleThreadCategoryInfo(Parcel in) {
        // Each final field is assigned exactly once here, in the write order used above.
        this.categoryId = in.readString();
        this.categoryLevel = in.readInt();
        this.categoryName = in.readString();
        this.categoryPath = in.readString();
        this.categoryDescription = in.readString();
        this.threadId = in.readString();
        this.threadType = in.readInt();
    }

    public static final Parcelable.Creator<SimpleThreadCategoryInfo> CREATOR = new Parcelable.Creator<SimpleThreadCategoryInfo>() {
        @Override
        public SimpleThreadCategoryInfo createFromParcel(Parcel source) {
            return new SimpleThreadCategoryInfo(source);
        }

        @Override
        public SimpleThreadCategoryInfo[] newArray(int size) {
            return new SimpleThreadCategoryInfo[size];
        }
    };
}
