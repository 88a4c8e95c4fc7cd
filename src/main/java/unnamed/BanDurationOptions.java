/*
 * Holds the choices for a ban's duration: an optional default, an optional permanent choice and a
 * non-null list of other choices. The fields are final and have only getters, and equals, hashCode
 * and toString all work on the three values.
 */
package unnamed;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class BanDurationOptions {

    @Nullable
    private final String permanentOption;

    @Nullable
    private final String defaultOption;

    @NotNull
    private final List<String> otherOptions;

    /**
     * The argument order is default, permanent, then others, which differs from the field order.
     * Only otherOptions is checked for null, and the list reference is stored as passed.
     */
    public BanDurationOptions(@Nullable String defaultOption, @Nullable String permanentOption, @NotNull List<String> otherOptions) {
        Intrinsics.checkNotNullParameter(otherOptions, "otherOptions");
        this.defaultOption = defaultOption;
        this.permanentOption = permanentOption;
        this.otherOptions = otherOptions;
    }

    @Nullable
    public final String getDefaultOption() {
        return this.defaultOption;
    }

    @NotNull
    public final List<String> getOtherOptions() {
        return this.otherOptions;
    }

    @Nullable
    public final String getPermanentOption() {
        return this.permanentOption;
    }

    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BanDurationOptions)) {
            return false;
        }
        BanDurationOptions banDurationOptions = (BanDurationOptions) obj;
        // Two instances are equal when all three values match. Two null strings count as equal,
        // and the lists are compared with their own equals.
        return Intrinsics.areEqual(this.defaultOption, banDurationOptions.defaultOption) && Intrinsics.areEqual(this.permanentOption, banDurationOptions.permanentOption) && Intrinsics.areEqual(this.otherOptions, banDurationOptions.otherOptions);
    }

    public int hashCode() {
        String str = this.defaultOption;
        // A null string hashes as 0. For example, both options null and an empty list give (0 * 31
        // + 0) * 31 + 1 = 1.
        int iHashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.permanentOption;
        return ((iHashCode + (str2 != null ? str2.hashCode() : 0)) * 31) + this.otherOptions.hashCode();
    }

    @NotNull
    public String toString() {
        // The permanent option is labelled "permanent=" here, not by its field name.
        return "BanDurationOptions(defaultOption=" + this.defaultOption + ", permanent=" + this.permanentOption + ", otherOptions=" + this.otherOptions + ")";
    }
}
