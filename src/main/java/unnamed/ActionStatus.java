/*
 * Holds a single success flag that Gson reads from the JSON field "success". Equality, hashing and
 * the string form all depend on that flag alone.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Generic DTO that wrap response with successful value
 */
public final class ActionStatus {

    /**
     * Gson sets this field by reflection. With no setter or constructor argument, it stays false
     * unless the JSON supplies true.
     */
    @SerializedName("success")
    private boolean success;

    public final boolean isSuccess() {
        return this.success;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) return true;
        if (!(other instanceof ActionStatus)) return false;

        final ActionStatus obj = (ActionStatus)other;
        return this.success == obj.success;
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(success);
    }

    @NotNull
    @Override
    public String toString() {
        return "SuccessResponse(success=" + this.success + ')';
    }
}
