/*
 * Value object for a private message menu: a folder list together with total and maximum message
 * counts. All three fields feed equals, hashCode and toString, so two responses with equal folder
 * lists and equal counts compare equal and hash alike.
 */
package unnamed;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class PrivateMessageMenuResponse {

    @NotNull
    private final List<PrivateMessageMenuItem> folders;
    private final int maximumPrivateMessages;
    private final int totalPrivateMessages;

    public PrivateMessageMenuResponse(@NotNull List<? extends PrivateMessageMenuItem> foldersInfo, int totalPrivateMessages, int maximumPrivateMessages) {
        // Throws when foldersInfo is null and reports the parameter as folders; the two counts are
        // taken as given, with no range check.
        Intrinsics.checkNotNullParameter(foldersInfo, "folders");
        // The unchecked cast only drops the wildcard; the caller's list object itself is what gets
        // stored.
        this.folders = (List<PrivateMessageMenuItem>) foldersInfo;
        this.totalPrivateMessages = totalPrivateMessages;
        this.maximumPrivateMessages = maximumPrivateMessages;
    }

    @NotNull
    public final List<PrivateMessageMenuItem> getFolders() {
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
        if (!(other instanceof PrivateMessageMenuResponse)) {
            return false;
        }
        PrivateMessageMenuResponse otherResponse = (PrivateMessageMenuResponse) other;
        return Intrinsics.areEqual(this.folders, otherResponse.folders) &&
                this.totalPrivateMessages == otherResponse.totalPrivateMessages &&
                this.maximumPrivateMessages == otherResponse.maximumPrivateMessages;
    }

    public int hashCode() {
        List<PrivateMessageMenuItem> list = this.folders;
        // Folds the fields as (folders * 31 + total) * 31 + maximum in wrapping int arithmetic;
        // for example, folders hash 2, total 5 and maximum 100 give (62 + 5) * 31 + 100 = 2177.
        return ((list.hashCode() * 31) + this.totalPrivateMessages) * 31 + this.maximumPrivateMessages;
    }

    @NotNull
    public String toString() {
        List<PrivateMessageMenuItem> list = this.folders;
        int i = this.totalPrivateMessages;
        return "MultiplePrivateMessageFolder(folders=" + list + ", totalPrivateMessages=" + i + ", maximumPrivateMessages=" + this.maximumPrivateMessages + ")";
    }
}
