/*
 * Gson model for one error detail with four nullable strings: key, rule, message and input. Value
 * equality and hashCode both cover all four fields in the same order, so equal objects always hash
 * alike.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class NewErrorDetailResponse {

    @SerializedName("key")
    @Expose
    @Nullable
    private String key;

    @SerializedName("rule")
    @Expose
    @Nullable
    private String rule;

    @SerializedName("message")
    @Expose
    @Nullable
    private String message;

    @SerializedName("input")
    @Expose
    @Nullable
    private String input;

    @Nullable
    public final String getInput() {
        return input;
    }

    @Nullable
    public final String getKey() {
        return key;
    }

    @Nullable
    public final String getMessage() {
        return message;
    }

    @Nullable
    public final String getRule() {
        return rule;
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NewErrorDetailResponse)) {
            return false;
        }
        NewErrorDetailResponse other = (NewErrorDetailResponse) o;
        // Intrinsics.areEqual treats two nulls as equal and null versus a value as unequal, so
        // partially filled responses compare without throwing.
        if (!Intrinsics.areEqual(key, other.key)) {
            return false;
        }
        if (!Intrinsics.areEqual(rule, other.rule)) {
            return false;
        }
        if (!Intrinsics.areEqual(message, other.message)) {
            return false;
        }
        if (!Intrinsics.areEqual(input, other.input)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the four fields in order, multiplying by 31 after each, with a null field counting
        // as 0. Example: key "a" (hash 97) with the rest null gives 97·31 = 3007, then 93217, then
        // 2889727.
        int result = (key == null ? 0 : key.hashCode()) * 31;
        result = (result + (rule == null ? 0 : rule.hashCode())) * 31;
        result = (result + (message == null ? 0 : message.hashCode())) * 31;
        return result + (input != null ? input.hashCode() : 0);
    }

    @Override
    @NotNull
    public String toString() {
        // Lists the fields in the same order equals checks them; a null field prints as "null".
        return "NewErrorDetailResponse(key=" + key + ", rule=" + rule + ", message=" + message + ", input=" + input + ")";
    }
}
