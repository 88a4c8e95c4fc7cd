/*
 * Immutable value holder pairing a request id and a hash with a title. All three are non-null
 * strings and together define equality, hashing and the printed form.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class SelectedTitle {
    @NotNull
    private final String requestId;
    @NotNull
    private final String hash;
    @NotNull
    private final String title;

    public SelectedTitle(@NotNull String requestId, @NotNull String hash, @NotNull String title) {
        Intrinsics.checkNotNullParameter(requestId, "requestId");
        Intrinsics.checkNotNullParameter(hash, "hash");
        Intrinsics.checkNotNullParameter(title, "title");
        this.requestId = requestId;
        this.hash = hash;
        this.title = title;
    }

    @NotNull
    public final String getHash() {
        return hash;
    }

    @NotNull
    public final String getRequestId() {
        return requestId;
    }

    @NotNull
    public final String getTitle() {
        return title;
    }

    @Override
    public boolean equals(@Nullable Object o) {
        // Two instances are equal only when all three strings are equal; a null or another type
        // returns false.
        if (this == o) {
            return true;
        }
        if (!(o instanceof SelectedTitle)) {
            return false;
        }
        SelectedTitle other = (SelectedTitle) o;
        if (!Intrinsics.areEqual(requestId, other.requestId)) {
            return false;
        }
        if (!Intrinsics.areEqual(hash, other.hash)) {
            return false;
        }
        if (!Intrinsics.areEqual(title, other.title)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the three hashes with multiplier 31, so equal instances hash equally; for example
        // hashes 1, 2 and 3 give (1*31+2)*31+3 = 1026.
        return (requestId.hashCode() * 31 + hash.hashCode()) * 31 + title.hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        return "SelectedTitle(requestId=" + requestId + ", hash=" + hash + ", title=" + title + ")";
    }
}
