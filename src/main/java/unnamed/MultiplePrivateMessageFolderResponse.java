/*
 * Gson model for a response listing private message folders plus a meta block with overall message
 * counts. Fields are marked @Expose and bound to JSON keys by @SerializedName.
 * PrivateMessageFolderResponse is the per-folder type handed to ApiPayload, and
 * PrivateMessageFolderMeta holds the counts. Each class builds equals, hashCode and toString from
 * its own fields alone, so the outer class compares only meta and nothing inherited from
 * ApiPayload.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class MultiplePrivateMessageFolderResponse extends ApiPayload<MultiplePrivateMessageFolderResponse.PrivateMessageFolderResponse> {
    @Expose
    @SerializedName("meta")
    @NotNull
    private MultiplePrivateMessageFolderResponse.PrivateMessageFolderMeta meta;

    @NotNull
    public final MultiplePrivateMessageFolderResponse.PrivateMessageFolderMeta getMeta() {
        return this.meta;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof MultiplePrivateMessageFolderResponse)) {
            return false;
        } else {
            MultiplePrivateMessageFolderResponse response = (MultiplePrivateMessageFolderResponse) other;
            // areEqual treats two nulls as equal, so this comparison does not throw on a missing
            // meta.
            return Intrinsics.areEqual(this.meta, response.meta);
        }
    }

    @Override
    public int hashCode() {
        // The hash comes from meta alone, matching equals; it calls meta.hashCode directly, so
        // meta must be non-null here.
        return this.meta.hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        return "MultiplePrivateMessageFolderResponse(meta=" + this.meta + ")";
    }

    /**
     * One folder entry; its counts stay 0 when the JSON omits them.
     */
    public static final class PrivateMessageFolderResponse {
        @Expose
        @SerializedName("folder_id")
        @NotNull
        private String folderId;
        @Expose
        @SerializedName("folder_name")
        @NotNull
        private String folderName;
        @Expose
        @SerializedName("total_message_unread")
        private int totalMessageUnread;
        @Expose
        @SerializedName("total_message")
        private int totalMessage;

        @NotNull
        public final String getFolderId() {
            return this.folderId;
        }

        @NotNull
        public final String getFolderName() {
            return this.folderName;
        }

        public final int getTotalMessage() {
            return this.totalMessage;
        }

        public final int getTotalMessageUnread() {
            return this.totalMessageUnread;
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof MultiplePrivateMessageFolderResponse.PrivateMessageFolderResponse)) {
                return false;
            } else {
                MultiplePrivateMessageFolderResponse.PrivateMessageFolderResponse folder = (MultiplePrivateMessageFolderResponse.PrivateMessageFolderResponse) other;
                // The integer counts are compared before the strings, which go through null-safe
                // areEqual.
                if (this.totalMessage != folder.totalMessage) {
                    return false;
                } else if (this.totalMessageUnread != folder.totalMessageUnread) {
                    return false;
                } else if (!Intrinsics.areEqual(this.folderName, folder.folderName)) {
                    return false;
                } else {
                    return Intrinsics.areEqual(this.folderId, folder.folderId);
                }
            }
        }

        @Override
        public int hashCode() {
            // Standard 31-multiplier hash over the same four fields equals uses, in the same
            // order. Example: totalMessage 5 and totalMessageUnread 2 give 5 * 31 + 2 = 157. That
            // is then multiplied by 31 and added to folderName's hash, and the step repeats for
            // folderId, so both strings must be non-null.
            int result = this.totalMessage;
            result = result * 31 + this.totalMessageUnread;
            result = result * 31 + this.folderName.hashCode();
            return result * 31 + this.folderId.hashCode();
        }

        @Override
        @NotNull
        public String toString() {
            return "PrivateMessageFolderResponse(totalMessage=" + this.totalMessage + ", totalMessageUnread=" + this.totalMessageUnread + ", folderName=" + this.folderName + ", folderId=" + this.folderId + ")";
        }
    }

    /**
     * Overall counts; both stay 0 when absent from the JSON.
     */
    public static final class PrivateMessageFolderMeta {
        @Expose
        @SerializedName("max_private_messages")
        private int maxPrivateMessages;
        @Expose
        @SerializedName("total_private_messages")
        private int totalPrivateMessages;

        public final int getMaxPrivateMessages() {
            return this.maxPrivateMessages;
        }

        public final int getTotalPrivateMessages() {
            return this.totalPrivateMessages;
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof MultiplePrivateMessageFolderResponse.PrivateMessageFolderMeta)) {
                return false;
            } else {
                MultiplePrivateMessageFolderResponse.PrivateMessageFolderMeta meta = (MultiplePrivateMessageFolderResponse.PrivateMessageFolderMeta) other;
                // Equal only when both counts match.
                if (this.totalPrivateMessages != meta.totalPrivateMessages) {
                    return false;
                } else {
                    return this.maxPrivateMessages == meta.maxPrivateMessages;
                }
            }
        }

        @Override
        public int hashCode() {
            // Example: totalPrivateMessages 10 and maxPrivateMessages 50 hash to 10 * 31 + 50 =
            // 360. Swapping the two values gives 50 * 31 + 10 = 1560, so field order matters.
            int result = this.totalPrivateMessages;
            return result * 31 + this.maxPrivateMessages;
        }

        @Override
        @NotNull
        public String toString() {
            // The label printed for maxPrivateMessages is maximumPrivateMessages.
            return "PrivateMessageFolderMeta(totalPrivateMessages=" + this.totalPrivateMessages + ", maximumPrivateMessages=" + this.maxPrivateMessages + ")";
        }
    }
}
