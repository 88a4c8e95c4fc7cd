/*
 * Holds one thread page record (thread, page number, starter name, two long times, type and
 * community) as a DBFlow BaseModel. Callers fill a Record.Builder and call build, and the Record
 * constructor copies each value through the Builder's static accessors; the builder's ownerId ends
 * up in the title field. Record itself exposes only getters, and equals, hashCode and toString all
 * cover the same nine fields.
 */
package unnamed;

import com.raizlabs.android.dbflow.structure.BaseModel;
import kotlin.jvm.internal.Intrinsics;

public class Record extends BaseModel {

    /**
     * Package-private with no setters in Record; values arrive from the Builder or stay at their
     * defaults.
     */
    String communityId;

    String communityName;

    long date;

    int pageNumber;

    String threadId;

    String threadStarterUserName;

    int threadType;

    long timestamp;

    String title;

    /**
     * The builder's ownerId is stored as title, so getTitle returns whatever setOwnerId received;
     * the Builder offers no title setter.
     */
    Record(Builder builder) {
        this.title = Builder.getOwnerId(builder);
        this.threadId = Builder.getThreadId(builder);
        this.pageNumber = Builder.getPageNumber(builder);
        this.threadStarterUserName = Builder.getThreadStarterUserName(builder);
        this.date = Builder.getDate(builder);
        this.timestamp = Builder.getTimestamp(builder);
        this.threadType = Builder.getThreadType(builder);
        this.communityId = Builder.getCommunityId(builder);
        this.communityName = Builder.getCommunityName(builder);
    }

    /**
     * Leaves every field at its default: null strings and zero numbers.
     */
    Record() {
    }

    public String getTitle() {
        return this.title;
    }

    public String getThreadId() {
        return this.threadId;
    }

    public int getPageNumber() {
        return this.pageNumber;
    }

    public String getThreadStarterUserName() {
        return this.threadStarterUserName;
    }

    public long getDate() {
        return this.date;
    }

    public long getTimestamp() {
        return this.timestamp;
    }

    public int getThreadType() {
        return this.threadType;
    }

    public String getCommunityId() {
        return this.communityId;
    }

    public String getCommunityName() {
        return this.communityName;
    }

    /**
     * Mutable and reusable: each setter returns the same builder for chaining, and unset values
     * stay null or zero. Each build copies the current values into a new Record, so later setter
     * calls do not change Records already built.
     */
    public static class Builder {

        private String communityId;
        private String communityName;
        private long date;

        private int pageNumber;
        private String ownerId;

        private String threadId;
        private String threadStarterUserName;
        private int threadType;

        private long timestamp;

        /**
         * Static accessors let Record's constructor read the private builder fields.
         */
        static String getOwnerId(Builder builder) {
            return builder.ownerId;
        }

        static String getCommunityName(Builder builder) {
            return builder.communityName;
        }

        static long getDate(Builder builder) {
            return builder.date;
        }

        static int getPageNumber(Builder builder) {
            return builder.pageNumber;
        }

        static String getThreadId(Builder builder) {
            return builder.threadId;
        }

        static String getThreadStarterUserName(Builder builder) {
            return builder.threadStarterUserName;
        }

        static int getThreadType(Builder builder) {
            return builder.threadType;
        }

        static long getTimestamp(Builder builder) {
            return builder.timestamp;
        }

        static String getCommunityId(Builder builder) {
            return builder.communityId;
        }

        public Builder() {
        }

        public Record.Builder setCommunityId(String communityId) {
            this.communityId = communityId;
            return this;
        }

        public Record.Builder setCommunityName(String communityName) {
            this.communityName = communityName;
            return this;
        }

        public Record.Builder setDate(long date) {
            this.date = date;
            return this;
        }

        public Record.Builder setPageNumber(int pageNumber) {
            this.pageNumber = pageNumber;
            return this;
        }

        public Record.Builder setThreadId(String threadId) {
            this.threadId = threadId;
            return this;
        }

        public Record.Builder setThreadStarterUserName(String threadStarterUserName) {
            this.threadStarterUserName = threadStarterUserName;
            return this;
        }

        public Record.Builder setThreadType(int threadType) {
            this.threadType = threadType;
            return this;
        }

        public Record.Builder setTimestamp(long timestamp) {
            this.timestamp = timestamp;
            return this;
        }

        public Record.Builder setOwnerId(String ownerId) {
            this.ownerId = ownerId;
            return this;
        }

        public Record build() {
            return new Record(this);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses getClass rather than instanceof, so a subclass instance never equals a plain
        // Record. Intrinsics.areEqual treats two null strings as equal.
        if (o == null || getClass() != o.getClass()) return false;

        Record record = (Record) o;

        if (pageNumber != record.pageNumber) return false;
        if (date != record.date) return false;
        if (timestamp != record.timestamp) return false;
        if (!Intrinsics.areEqual(threadId, record.threadId))
            return false;
        if (!Intrinsics.areEqual(title, record.title)) return false;
        if (!Intrinsics.areEqual(threadStarterUserName, record.threadStarterUserName))
            return false;
        if (!Intrinsics.areEqual(communityId, record.communityId))
            return false;
        if (!Intrinsics.areEqual(communityName, record.communityName))
            return false;
        return threadType == record.threadType;
    }

    @Override
    public int hashCode() {
        // Folds the same nine fields as equals with multiplier 31, starting from threadId's hash
        // or 0. Overflow wraps silently: with threadId null, pageNumber 2 and everything else null
        // or 0, the value reaches 1775007362 after communityId and wraps to -809346626 after
        // communityName.
        int result = 0;
        if (threadId != null) {
            result = threadId.hashCode();
        }
        result = 31 * result + pageNumber;
        result = 31 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + (threadStarterUserName != null ? threadStarterUserName.hashCode() : 0);
        // Folds the 64-bit value into 32 bits by xoring its high half into its low half, as
        // Long.hashCode does.
        result = 31 * result + (int) (date ^ (date >>> 32));
        result = 31 * result + (int) (timestamp ^ (timestamp >>> 32));
        result = 31 * result + threadType;
        result = 31 * result + (communityId != null ? communityId.hashCode() : 0);
        result = 31 * result + (communityName != null ? communityName.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Labelled SavedPages rather than Record; strings are quoted and nulls print as null.
        return "SavedPages{" +
                "threadId='" + threadId + '\'' +
                ", pageNumber=" + pageNumber +
                ", title='" + title + '\'' +
                ", threadStarterUserName='" + threadStarterUserName + '\'' +
                ", date=" + date +
                ", timestamp=" + timestamp +
                ", threadType=" + threadType +
                ", communityId='" + communityId + '\'' +
                ", communityName='" + communityName + '\'' +
                '}';
    }
}
