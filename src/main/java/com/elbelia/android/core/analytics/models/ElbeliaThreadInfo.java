/*
 * Holds an immutable description of one thread: four required strings for thread and community
 * identity plus optional media type and category enums. It supplies value equality, a matching
 * hash and a readable toString. It can also be parcelled: writeToParcel and ThreadInfoCreator
 * share one field order, with a presence flag in front of each optional enum.
 */
package com.elbelia.android.core.analytics.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.ThreadCategory;
import unnamed.ThreadMediaType;

/**
 * Encapsulates detailed info about a thread for analytics purposes.
 */
public final class ElbeliaThreadInfo implements Parcelable {

    @NotNull
    public String getThreadId() {
        return threadId;
    }

    @NotNull
    private final String threadId;

    @NotNull
    public String getThreadTitle() {
        return threadTitle;
    }

    @NotNull
    private final String threadTitle;

    @NotNull
    public String getCommunityId() {
        return communityId;
    }

    @NotNull
    private final String communityId;

    @NotNull
    public String getCommunityName() {
        return communityName;
    }

    @NotNull
    private final String communityName;

    @Nullable
    public ThreadMediaType getThreadMediaType() {
        return threadMediaType;
    }

    /**
     * Null means no media type; it is parcelled as a 0 flag with no string after it.
     */
    @Nullable
    private final ThreadMediaType threadMediaType;

    @Nullable
    public ThreadCategory getThreadCategory() {
        return threadCategory;
    }

    @Nullable
    private final ThreadCategory threadCategory;

    /**
     * The four strings are expected non-null, since equals and hashCode call methods on them
     * without checks; only the two enum arguments may be null.
     */
    public ElbeliaThreadInfo(@NotNull String threadId,
                            @NotNull String threadTitle,
                            @NotNull String communityId,
                            @NotNull String communityName,
                            @Nullable ThreadMediaType threadMediaType,
                            @Nullable ThreadCategory threadCategory) {
        this.threadId = threadId;
        this.threadTitle = threadTitle;
        this.communityId = communityId;
        this.communityName = communityName;
        this.threadMediaType = threadMediaType;
        this.threadCategory = threadCategory;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        // check for self-comparison
        if (this == o) {
            return true;
        }

        // instanceof is false for null, so from here o is a non-null ElbeliaThreadInfo.
        if (!(o instanceof ElbeliaThreadInfo)) {
            return false;
        }

        // safe since we checked instanceof
        final ElbeliaThreadInfo that = (ElbeliaThreadInfo) o;

        // compare significant fields
        return threadId.equals(that.threadId)
                && threadTitle.equals(that.threadTitle)
                && communityId.equals(that.communityId)
                && communityName.equals(that.communityName)
                && threadMediaType == that.threadMediaType
                && threadCategory == that.threadCategory;
    }

    @Override
    public int hashCode() {
        // Starts from the threadId hash and folds in each later field as 31 * result + hash. Null
        // enums add 0. It uses the same six fields as equals, so equal objects always hash alike.
        int result = threadId.hashCode();

        result = 31 * result + threadTitle.hashCode();
        result = 31 * result + communityId.hashCode();
        result = 31 * result + communityName.hashCode();
        result = 31 * result + (threadMediaType != null ? threadMediaType.hashCode() : 0);
        result = 31 * result + (threadCategory != null ? threadCategory.hashCode() : 0);

        return result;
    }

    @Override
    public String toString() {
        return "ElbeliaThreadInfo(" +
                "threadId=" + threadId +
                ", threadTitle=" + threadTitle +
                ", communityId=" + communityId +
                ", communityName=" + communityName +
                ", threadMediaType=" + threadMediaType +
                ", threadCategory=" + threadCategory +
                ')';
    }

    @NotNull
    public static final Creator<ElbeliaThreadInfo> CREATOR = new ThreadInfoCreator();

    /**
     * Order must match the reads in createFromParcel: four strings, then for each optional enum an
     * int flag (0 absent, 1 present) followed by the constant name only when present. For example,
     * a null media type with a category set writes ..., 0, 1, category name.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(threadId);
        dest.writeString(threadTitle);
        dest.writeString(communityId);
        dest.writeString(communityName);
        if (threadMediaType == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeString(threadMediaType.name());
        }

        if (threadCategory == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeString(threadCategory.name());
        }
    }

    public static final class ThreadInfoCreator implements Creator<ElbeliaThreadInfo> {

        @Override
        public ElbeliaThreadInfo createFromParcel(Parcel source) {
            // Java evaluates arguments left to right, so the reads consume the parcel in the order
            // writeToParcel wrote it. Each flag read decides whether the following string is read
            // at all.
            return new ElbeliaThreadInfo(
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readInt() == 0 ? null : ThreadMediaType.valueOf(source.readString()),
                    source.readInt() == 0 ? null : ThreadCategory.valueOf(source.readString())
            );
        }

        @Override
        public ElbeliaThreadInfo[] newArray(int size) {
            return new ElbeliaThreadInfo[size];
        }
    }
}
