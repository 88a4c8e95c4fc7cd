/*
 * Holds eight values describing one forum thread for analytics: its author, the thread info
 * object, when it was created, a label, font size, channel id and name, and a category. The
 * constructor rejects null for every reference parameter, and all fields are final, so the values
 * never change after construction. equals and hashCode both cover all eight fields in declaration
 * order, so two instances built from equal values compare equal and hash alike. toString lists
 * every field for logging.
 */
package unnamed;

import com.elbelia.android.core.analytics.models.ElbeliaThreadInfo;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ThreadDetailInfo {
    @NotNull
    private final String author;
    @NotNull
    private final ElbeliaThreadInfo threadInfo;
    /**
     * Creation time in seconds since the Unix epoch, not milliseconds; as a primitive it needs no
     * null check.
     */
    private final long threadCreatedDateEpochSecond;
    @NotNull
    private final ThreadAnalyticLabel threadAnalyticLabel;
    @NotNull
    private final ThreadFontSize threadFontSize;
    @NotNull
    private final String channelId;
    @NotNull
    private final String channelName;
    @NotNull
    private final ThreadCategory threadCategory;

    /**
     * Seven reference parameters are checked; the long timestamp cannot be null and is stored as
     * given.
     */
    public ThreadDetailInfo(@NotNull String author, @NotNull ElbeliaThreadInfo threadInfo, long threadCreatedDateEpochSecond, @NotNull ThreadAnalyticLabel threadAnalyticLabel, @NotNull ThreadFontSize threadFontSize, @NotNull String channelId, @NotNull String channelName, @NotNull ThreadCategory threadCategory) {
        Intrinsics.checkNotNullParameter(author, "author");
        Intrinsics.checkNotNullParameter(threadInfo, "threadInfo");
        Intrinsics.checkNotNullParameter(threadAnalyticLabel, "threadAnalyticLabel");
        Intrinsics.checkNotNullParameter(threadFontSize, "threadFontSize");
        Intrinsics.checkNotNullParameter(channelId, "channelId");
        Intrinsics.checkNotNullParameter(channelName, "channelName");
        Intrinsics.checkNotNullParameter(threadCategory, "threadCategory");
        this.author = author;
        this.threadInfo = threadInfo;
        this.threadCreatedDateEpochSecond = threadCreatedDateEpochSecond;
        this.threadAnalyticLabel = threadAnalyticLabel;
        this.threadFontSize = threadFontSize;
        this.channelId = channelId;
        this.channelName = channelName;
        this.threadCategory = threadCategory;
    }

    @NotNull
    public final String getAuthor() {
        return this.author;
    }

    @NotNull
    public final String getChannelId() {
        return this.channelId;
    }

    @NotNull
    public final String getChannelName() {
        return this.channelName;
    }

    @NotNull
    public final ThreadAnalyticLabel getThreadAnalyticLabel() {
        return this.threadAnalyticLabel;
    }

    @NotNull
    public final ThreadCategory getThreadCategory() {
        return this.threadCategory;
    }

    /**
     * Fields are compared in declaration order, and the first mismatch returns false.
     */
    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ThreadDetailInfo)) {
            return false;
        }
        ThreadDetailInfo other = (ThreadDetailInfo) obj;
        if (!Intrinsics.areEqual(this.author, other.author)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.threadInfo, other.threadInfo)) {
            return false;
        }
        // The timestamp is compared as a primitive with !=.
        if (this.threadCreatedDateEpochSecond != other.threadCreatedDateEpochSecond) {
            return false;
        }
        if (!Intrinsics.areEqual(this.threadAnalyticLabel, other.threadAnalyticLabel)) {
            return false;
        }
        // Font size and category are compared by reference with !=, so equality here requires the
        // same instance; the other object fields use Intrinsics.areEqual.
        if (this.threadFontSize != other.threadFontSize) {
            return false;
        }
        if (!Intrinsics.areEqual(this.channelId, other.channelId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.channelName, other.channelName)) {
            return false;
        }
        if (this.threadCategory != other.threadCategory) {
            return false;
        }
        return true;
    }

    public final long getThreadCreatedDateEpochSecond() {
        return this.threadCreatedDateEpochSecond;
    }

    @NotNull
    public final ThreadFontSize getThreadFontSize() {
        return this.threadFontSize;
    }

    @NotNull
    public final ElbeliaThreadInfo getThreadInfo() {
        return this.threadInfo;
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier fold over the same eight fields that equals checks, so objects
        // that are equal always hash alike. Long.hashCode XORs the high and low 32 bits, so an
        // epoch second such as 1000000000, which fits in 31 bits, contributes itself. The int
        // arithmetic wraps silently on overflow.
        return (((((((((((((this.author.hashCode() * 31) + this.threadInfo.hashCode()) * 31) + Long.hashCode(this.threadCreatedDateEpochSecond)) * 31) + this.threadAnalyticLabel.hashCode()) * 31) + this.threadFontSize.hashCode()) * 31) + this.channelId.hashCode()) * 31) + this.channelName.hashCode()) * 31) + this.threadCategory.hashCode();
    }

    @NotNull
    @Override
    public String toString() {
        // The output is labelled ElbeliaThreadDetailInfo, not with this class's name, so search
        // logs for that label.
        return "ElbeliaThreadDetailInfo(author=" + this.author + ", threadInfo=" + this.threadInfo + ", threadCreatedDateEpochSecond=" + this.threadCreatedDateEpochSecond + ", threadAnalyticLabel=" + this.threadAnalyticLabel + ", threadFontSize=" + this.threadFontSize + ", channelId=" + this.channelId + ", channelName=" + this.channelName + ", threadCategory=" + this.threadCategory + ")";
    }
}
