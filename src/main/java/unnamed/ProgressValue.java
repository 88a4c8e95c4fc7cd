/*
 * Immutable progress reading made of a description, a unit, a current count and a target count.
 * Equality and hashing both cover all four fields, so instances that match field by field act as
 * the same key in hash-based collections. No range is enforced: the current count may exceed the
 * target, and either may be zero or negative.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class ProgressValue {
    @NotNull
    private final String description;
    @NotNull
    private final String unit;
    private final int currentValue;
    private final int targetValue;

    public ProgressValue(
            @NotNull String description,
            @NotNull String unit,
            int currentValue,
            int targetValue
    ) {
        // Rejecting null description or unit here is what lets equals and hashCode dereference
        // them without null checks.
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(unit, "unit");

        this.description = description;
        this.unit = unit;
        this.currentValue = currentValue;
        this.targetValue = targetValue;
    }

    public final int getCurrentValue() {
        return currentValue;
    }

    public final int getTargetValue() {
        return targetValue;
    }

    @NotNull
    public final String getUnit() {
        return unit;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ProgressValue)) {
            return false;
        } else {
            ProgressValue that = (ProgressValue)other;
            // Strings are compared by content through areEqual, and the two counts by plain int
            // comparison.
            if (!Intrinsics.areEqual(this.description, that.description)) {
               return false;
            } else if (!Intrinsics.areEqual(this.unit, that.unit))    {
               return false;
            } else if (this.currentValue != that.currentValue) {
               return false;
            } else {
               return this.targetValue == that.targetValue;
            }
        }
    }

    @Override
    public int hashCode() {
        // Folds the fields with multiplier 31. With string hashes h1 and h2, current 3 and target
        // 10, the result is ((h1*31 + h2)*31 + 3)*31 + 10, and int overflow wraps silently.
        int result = this.description.hashCode();
        result = result * 31 + this.unit.hashCode();
        result = result * 31 + this.currentValue;
        result = result * 31 + this.targetValue;
        return result;
    }

    @Override
    @NotNull
    public String toString() {
        return "CreateCommunityPermissionChecklist(description=" +
                this.description + ", unit=" + this.unit + ", currentValue=" + this.currentValue
                + ", targetValue=" + this.targetValue + ")";
    }
}
