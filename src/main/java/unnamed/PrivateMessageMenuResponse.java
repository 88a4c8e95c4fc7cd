package unnamed;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

/**
 * Folder list plus total and maximum message counts. Equality and hashing use all three.
 */
public final class PrivateMessageMenuResponse {

    @NotNull
    private final List<MenuItem2> folders;
    private final int maximumPrivateMessages;
    private final int totalPrivateMessages;

    /**
     * The count arguments come as total, then maximum. The folders argument is checked under the
     * name "folders".
     */
    public PrivateMessageMenuResponse(@NotNull List<? extends MenuItem2> foldersInfo, int totalPrivateMessages, int maximumPrivateMessages) {
        Intrinsics.checkNotNullParameter(foldersInfo, "folders");
        this.folders = (List<MenuItem2>) foldersInfo;
        this.totalPrivateMessages = totalPrivateMessages;
        this.maximumPrivateMessages = maximumPrivateMessages;
    }

    @NotNull
    public final List<MenuItem2> getFolders() {
        return this.folders;
    }

    public final int getMaximumPrivateMessages() {
        return this.maximumPrivateMessages;
    }

    public final int getTotalPrivateMessages() {
        return this.totalPrivateMessages;
    }

    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        // Uses instanceof, which is enough because the class is final.
        if (!(other instanceof PrivateMessageMenuResponse)) {
            return false;
        }
        PrivateMessageMenuResponse otherResponse = (PrivateMessageMenuResponse) other;
        return Intrinsics.areEqual(this.folders, otherResponse.folders) &&
                this.totalPrivateMessages == otherResponse.totalPrivateMessages &&
                this.maximumPrivateMessages == otherResponse.maximumPrivateMessages;
    }

    /**
     * Same field order as equals. Example: an empty folder list hashes to 1, so total 3 and
     * maximum 10 give (1 * 31 + 3) * 31 + 10 = 1064.
     */
    public int hashCode() {
        List<MenuItem2> list = this.folders;
        return ((list.hashCode() * 31) + this.totalPrivateMessages) * 31 + this.maximumPrivateMessages;
    }

    @NotNull
    public String toString() {
        List<MenuItem2> list = this.folders;
        int i = this.totalPrivateMessages;
        // The label reads MultiplePrivateMessageFolder, not this class's name, so logs show that
        // name.
        return "MultiplePrivateMessageFolder(folders=" + list + ", totalPrivateMessages=" + i + ", maximumPrivateMessages=" + this.maximumPrivateMessages + ")";
    }
}
