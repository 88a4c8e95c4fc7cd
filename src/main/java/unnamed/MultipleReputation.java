/*
 * A Gson-mapped value that holds a total and a list of PostContext entries, stored under the JSON
 * keys "a" and "b". Equality, hashing and toString all cover both fields.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class MultipleReputation {

    @SerializedName("a")
    private final int totalReputation;

    @SerializedName("b")
    @NotNull
    private final List<PostContext> reputations;

    public MultipleReputation(int totalReputation, @NotNull List<? extends PostContext> reputations) {
        Intrinsics.checkNotNullParameter(reputations, "reputations");
        this.totalReputation = totalReputation;
        // The list is stored as given, without a copy, so changes the caller makes to it later
        // show through getReputations.
        this.reputations = (List<PostContext>) reputations;
    }

    @NotNull
    public final List<PostContext> getReputations() {
        return reputations;
    }

    public final int getTotalReputation() {
        return totalReputation;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MultipleReputation)) {
            return false;
        }
        MultipleReputation multipleReputation = (MultipleReputation) obj;
        if (totalReputation != multipleReputation.totalReputation) {
            return false;
        }
        // Lists compare element by element in order, so the same entries in a different order are
        // not equal.
        if (Intrinsics.areEqual(reputations, multipleReputation.reputations)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Example: a total of 3 and a list hash of 10 give 3 * 31 + 10 = 103.
        int i = totalReputation * 31;
        return i + reputations.hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        return "MultipleReputation(totalReputation=" + totalReputation + ", reputations=" + reputations + ")";
    }
}
